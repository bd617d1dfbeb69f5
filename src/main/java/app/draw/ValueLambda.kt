/*
 * Replays a showIntervalCost call for one interval label and cost. It sets the lowest bit of the
 * stored flags and ignores the incoming changed value.
 */
package app.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.parking.ui.showIntervalCost

internal class ValueLambda(
    private val interval: String,
    private val cost: Double,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        showIntervalCost(interval, cost, composer, updateChangedFlags(flags or 1))
}

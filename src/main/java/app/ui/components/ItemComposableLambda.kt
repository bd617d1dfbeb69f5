/*
 * Stores every argument of a TimerStatus call and repeats that call whenever it is invoked with a
 * Composer and an Int, so the same timer content can be drawn again later with identical inputs.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import widgets.TimerStatus

class ItemComposableLambda(
    val modifier: Modifier,
    val firstValue: Int,
    val secondValue: Int,
    val text: String,
    val style: FeatureSwitchClickListener,
    val colorA: Long,
    val colorB: Long,
    val colorC: Long,
    val changedFlags: Int,
    val extraFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The stored arguments go in their stored order; changedFlags gets bit 0 set before
        // updateChangedFlags, so 4 becomes 5, and extraFlags passes as stored.
        TimerStatus(
            modifier,
            firstValue,
            secondValue,
            text,
            style,
            colorA,
            colorB,
            colorC,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags,
        )
        return Unit
    }
}

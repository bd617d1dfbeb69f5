/*
 * Redraws one of three label composables from a stored group, flags and label. The two-argument
 * invoke casts its arguments to a Composer and an Int and hands them to the typed invoke, which
 * picks the target by kind.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.compose.util.ButtonRow
import widgets.StatusLabel

class LabelledComposableLambda(
    val group: Int,
    val changedFlags: Int,
    val kind: Int,
    val label: String,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(
            p1 as Composer,
            (p2 as Number).toInt(),
        )
        return Unit
    }

    // Restarts the labelled composable picked by kind
    fun invoke(composer: Composer, changed: Int) {
        // kind 0 calls StatusLabel and 1 calls ButtonRow.ButtonLabel, while every other value,
        // negatives included, falls to OfferLabel; each gets changedFlags with bit 0 set.
        when (kind) {
            0 -> StatusLabel(group,

                updateChangedFlags(changedFlags or 1),
                composer, label)

            1 -> ButtonRow.ButtonLabel(group,

                updateChangedFlags(changedFlags or 1),
                composer, label)

            else -> OfferLabel(group,
                updateChangedFlags(changedFlags or 1),
                composer, label)
        }
    }
}

/*
 * Holds a SubscriptionOffer and flags and, when called with a Composer, draws that offer again
 * through one of two composables chosen by kind. The generic invoke only casts and forwards to the
 * typed one.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import subscription2.SubscriptionOffer
import app.compose.util.ButtonRow

class ModelComposableLambda(
    val model: SubscriptionOffer,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(
            p1 as Composer,
            (p2 as Number).toInt(),
        )
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Only kind 0 reaches ButtonRow.OfferButtons and any other value shows OfferDetails, each
        // receiving changedFlags or 1 through updateChangedFlags.
        when (kind) {
            0 -> ButtonRow.OfferButtons(model,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            else -> OfferDetails(model,
                composer,
                updateChangedFlags(
                    changedFlags or 1,
                ),
            )
        }
    }
}

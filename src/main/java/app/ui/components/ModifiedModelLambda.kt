/*
 * Redraws a screen composable for a stored Modifier and SubscriptionOffer, choosing SmsCodeScreen
 * or CardsScreen by kind. The untyped invoke casts its two arguments and delegates to the typed
 * invoke, which passes the composer, the adjusted changed flags and extraFlags as stored.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import subscription2.SubscriptionOffer

class ModifiedModelLambda(
    val modifier: Modifier,
    val model: SubscriptionOffer,
    val changedFlags: Int,
    val extraFlags: Int,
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
        // kind 0 selects SmsCodeScreen and all other values select CardsScreen; with changedFlags
        // 6, either screen receives updateChangedFlags(7).
        when (kind) {
            0 -> SmsCodeScreen(modifier,

                model,
                composer,
                updateChangedFlags(
                    changedFlags or 1,
                ),
                extraFlags,
            )

            else -> CardsScreen(
                modifier,
                model,
                composer,
                updateChangedFlags(
                    changedFlags or 1,
                ),
                extraFlags,
            )
        }
    }
}

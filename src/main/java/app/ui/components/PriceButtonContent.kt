/*
 * Supplies three composable bodies for a SubscriptionOffer, selected by kind. Kind 0 runs in a
 * RowScope and draws the offer price as button text, while kind 1 and every other value run in an
 * AnimatedVisibilityScope and go to renderVisibleContent. Each branch reads typography from
 * ThemeLocals.darkLocal and colors from ThemeLocals.lightLocal, each read in its own replaceable
 * group. Callers pass the scope, the Composer and then the changed Int, in that order.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callavo.R
import dimens.TransitionSpec
import subscription2.SubscriptionOffer
import theme.ThemeLocals
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.jvm.internal.Lambda

class PriceButtonContent(
    val model: SubscriptionOffer,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                // This value drives the early return below: 16 masked with 0x51 stays 16 and
                // allows a skip, while 17 stays 17 and forces the price to be drawn.
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: leave the content as it is
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The resource string serves as the DecimalFormat pattern, with a space as the
                // grouping separator. The amount goes through toInt first, so 1999.99 shows as
                // 1999, or as "1 999" if the pattern groups thousands.
                val s = stringResource(
                    R.string.cost_string_no_decimal,
                )
                val symbols = DecimalFormatSymbols()
                symbols.groupingSeparator = ' '
                val s1 = DecimalFormat(s, symbols)
                    .format(
                        model.amount
                            .toInt(),
                    )
                val s2 = java.lang
                    .String.format(
                        s1,
                    )
                // Typography supplies the button style and colors supplies buttonText for the
                // price Text below.
                composer.startReplaceableGroup(-392739274)
                val typography = ThemeLocals.darkLocal.current
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-955251281)
                val colors = ThemeLocals.lightLocal.current
                composer.endReplaceableGroup()
                Text(
                    text = s2,
                    modifier = Modifier.padding(
                        end = TransitionSpec.priceEndPadding,
                    ),
                    color = colors.buttonText,
                    style = typography
                        .button,
                )
            }

            // Kind 1 and the fallback both call renderVisibleContent, which tests kind again; the
            // third argument is not read on these paths.
            1 -> renderVisibleContent(
                p1 as AnimatedVisibilityScope,
                p2 as Composer,
            )

            else -> renderVisibleContent(
                p1 as AnimatedVisibilityScope,
                p2 as Composer,
            )
        }
    }

    // Kind 1 lists every zone name, any other kind shows the description
    fun renderVisibleContent(scope: AnimatedVisibilityScope, composer: Composer) {
        if (kind == 1) {
            Column(
                modifier = Modifier,
            ) {
                // An empty zoneList leaves the Column with no children; each zone adds one Text
                // spaced by TransitionSpec.lineTopPadding.
                for (item in model.zoneList) {
                    composer.startReplaceableGroup(-392739274)
                    val typography = ThemeLocals.darkLocal.current
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-955251281)
                    val colors = ThemeLocals.lightLocal.current
                    composer.endReplaceableGroup()
                    Text(
                        text = item.name,
                        modifier = Modifier.padding(
                            top = TransitionSpec.lineTopPadding,
                        ),
                        color = colors.bodyText,
                        style = typography
                            .body,
                    )
                }
            }
        } else {
            composer.startReplaceableGroup(-392739274)
            val typography = ThemeLocals.darkLocal.current
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-955251281)
            val colors = ThemeLocals.lightLocal.current
            composer.endReplaceableGroup()
            Text(
                text = model.description,
                modifier = Modifier.padding(
                    top = TransitionSpec.lineTopPadding,
                ),
                color = colors.bodyText,
                style = typography
                    .body,
            )
        }
    }
}

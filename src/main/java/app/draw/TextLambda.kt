/*
 * Keeps the arguments of one TextLambdaContent call (title, subtitle, BillingType style, tag and
 * weight) so the composer can run it again.
 */
package app.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import subscription2.BillingType

internal class TextLambda(
    private val title: String,
    private val subtitle: String,
    private val style: BillingType,
    private val tag: String,
    private val weight: Double,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The composer's changed argument is not used. The stored flags get their lowest bit set
     * before they go through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TextLambdaContent(
            title = title,
            subtitle = subtitle,
            style = style,
            tag = tag,
            weight = weight,
            composer = composer,
            changed = updateChangedFlags(flags or 1)
        )
    }
}

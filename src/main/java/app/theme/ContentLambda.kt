/*
 * Defers a call to one of three composables, chosen by kind. It hands over the captured values,
 * the enabled flag, the composer and flags updated from the captured ones. Kind 0 draws a tariff
 * row from a modifier and a pricing model. Kind 1 draws a toggle section from a content callback
 * and a three-argument function. Other kinds draw UiStateContent from a modifier and a callback.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import parking.TariffPricingModel
import app.parking.ui.tariffRow
import app.ui.common.ToggleSection
import app.ui.components.UiStateContent

class ContentLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val flags: Int,
    val flags2: Int,
    val content: Any?,
    val state: Any?,
) : (Composer, Int) -> Unit {
    /**
     * kind is passed in here, so callers must pair it with content and state of matching types.
     */
    constructor(
        content: Modifier,
        state: Any?,
        enabled: Boolean,
        flags: Int,
        flags2: Int,
        kind: Int,
    ) : this(
        kind,
        enabled,
        flags,
        flags2,
        content,
        state,
    )

    /**
     * This constructor always sets kind to 1, so objects built with it only ever run the
     * ToggleSection branch.
     */
    constructor(
        enabled: Boolean,
        content: () -> Unit,
        state: Function3<Any?, Any?, Any?, Unit>,
        flags: Int,
        flags2: Int,
    ) : this(
        kind = 1,
        enabled = enabled,
        flags = flags,
        flags2 = flags2,
        content = content,
        state = state,
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> tariffRow(
                content as Modifier,
                state as TariffPricingModel,
                enabled,
                composer,
                updateChangedFlags(flags or 1),
                flags2,
            )
            1 -> ToggleSection(
                enabled,
                content as () -> Unit,
                state as Function3<Any?, Any?, Any?, Unit>,
                composer,
                updateChangedFlags(flags or 1),
                flags2,
            )
            else -> UiStateContent(
                content as Modifier,
                state as (Any?) -> Unit,
                enabled,
                composer,
                updateChangedFlags(flags or 1),
                flags2,
            )
        }
    }
}

/*
 * Calls onConfirm with the license URL and type in mode 0, otherwise with the conditions URL and
 * type; a null onConfirm does nothing.
 */
package app.cars

import app.promotion.PromotionInfo

class ParamAction(private val mode: Int, private val onConfirm: ((Any?, Any?) -> Unit)?, private val state: PromotionInfo): () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            onConfirm?.invoke(state.partnerLicenseUrl, state.partnerLicenseUrlType)
        } else {
            onConfirm?.invoke(state.partnerConditionsUrl, state.partnerConditionsUrlType)
        }
    }
}

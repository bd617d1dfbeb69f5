/*
 * Wraps PromotionsApi.getPromotions in a cold flow. Each collection fetches the list once and
 * emits it, mapped to PromotionInfo, inside Done; if the call or the mapping throws, it emits
 * Failure with the error instead.
 */
package promotions

import app.promotion.PromotionInfo
import app.results.Done
import app.results.Failure
import app.results.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** The partners' promotions, once per collection; a failure is a [Failure]. */
class GetPartnerPromotionsUseCase internal constructor(private val api: PromotionsApi) {
    operator fun invoke(): Flow<UiState<List<PromotionInfo>>> = flow<UiState<List<PromotionInfo>>> {
        emit(Done(api.getPromotions().data.map {
            // A missing license or conditions name or link becomes an empty string.
            PromotionInfo(
                it.id, it.targetUrl, it.slug, it.bannerUrl, it.partnerName, it.partnerAdditionalInfo,
                it.partnerLicenseName.orEmpty(), it.partnerLicenseUrl.orEmpty(),
                it.partnerConditionsName.orEmpty(), it.partnerConditionsUrl.orEmpty(),
                it.partnerLicenseUrlType, it.partnerConditionUrlType,
            )
        }))
    }.catch { emit(Failure(it)) }
}

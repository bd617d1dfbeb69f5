/*
 * Sends the promotion's slug as a metric, then sets its target URL as the success state; if the
 * send throws, the state stays unchanged.
 */
package app.webview

import app.promotion.PromotionInfo

class PromotionMetricsSender(
    private val viewModel: PromotionViewModel,
    private val request: PromotionInfo
) {

    suspend fun send() {
        val info = request
        viewModel.sendPromotionMetricsUseCase.repository.sendPromotionMetrics(info.slug)
        viewModel.uiStateFlow.value = TargetLinkSuccess(info.targetUrl)
    }

}

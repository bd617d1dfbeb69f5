/*
 * Holds the navigator and the metrics use case that the promotion helpers reach through it, plus
 * the screen state, which starts as None.
 */
package app.webview

import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import app.promotion.SendPromotionMetricsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromotionViewModel(
    val navigator: Navigator,
    val sendPromotionMetricsUseCase: SendPromotionMetricsUseCase
) : ViewModel() {

    val uiStateFlow = MutableStateFlow<TargetLinkResult>(TargetLinkResult.None)
    val uiState = uiStateFlow.asStateFlow()

}

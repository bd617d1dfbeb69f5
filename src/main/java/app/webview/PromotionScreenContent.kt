/*
 * Shows the promotion screen for a fragment, either directly (mode 0) or after first reporting the
 * promotion taken from the fragment's arguments. The setup mode launches the metrics send and then
 * renders a mode 0 instance inside the theme, which observes the state that the send updates.
 */
package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.callavo.main_page.presentation.openPromotion.OpenPromotionFragment
import app.promotion.PromotionInfo
import app.promotionscreen.PromotionScreen
import app.theme2.HippoTheme
import kotlinx.coroutines.launch

class PromotionScreenContent(
    private val Fragment: OpenPromotionFragment,
    private val mode: Int,
) {
    @Composable
    fun Content() {
        when (mode) {
            0 -> {

                PromotionScreen(
                    uiState = Fragment.viewModel.uiState.collectAsState().value,
                    onBackClick = BackClickAdapter(Fragment.viewModel)
                )
            }
            else -> {
                // A missing argument bundle or a missing key becomes an empty string, and the send
                // still runs with that value.
                val promotionUrl =
                    Fragment.arguments?.getString("arg_promotion_url") ?: ""
                val promotionSlug =
                    Fragment.arguments?.getString("arg_promotion_slug") ?: ""

                val viewModel = Fragment.viewModel
                // Only the link and the slug; the mask (1017) gives the other fields their defaults.
                val promotionInfo = PromotionInfo(
                    null, promotionUrl, promotionSlug, null, null, null, null, null, null, null, 1017
                )
                // Keyed on the url and slug, so a recomposition with the same pair does not
                // resend; launching in viewModelScope lets the send outlive this composition.
                LaunchedEffect(promotionUrl, promotionSlug) {
                    viewModel.viewModelScope.launch {
                        PromotionMetricsSender(viewModel, promotionInfo).send()
                    }
                }

                HippoTheme {
                    PromotionScreenContent(Fragment, 0).Content()
                }
            }
        }

    }
}

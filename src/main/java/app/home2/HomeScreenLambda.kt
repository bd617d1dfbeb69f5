/*
 * Wraps a call to homeScreen as a (Composer, Int) -> Unit so it can be run later with a composer.
 * The UI state, thirteen function values and three integer flags are stored at construction and
 * forwarded in that order.
 */
package app.home2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.promotion.PromotionInfo
import app.session2.ParkingSession
import app.results.UiState

class HomeScreenLambda(
    private val uiState: UiState<MainPageUiState>,
    private val onFindParkingClick: () -> Unit,
    private val onCardSelected: (ParkingSession) -> Unit,
    private val onActiveSessionClick: () -> Unit,
    private val onSessionSelected: (ParkingSession) -> Unit,
    private val onActiveSessionAction: () -> Unit,
    private val onLoadMoreClick: () -> Unit,
    private val onAddSubscriptionClick: () -> Unit,
    private val onDismissPromotion: () -> Unit,
    private val onPromotionSelected: (PromotionInfo) -> Unit,
    private val onSubscriptionSelected: (ParkingSession) -> Unit,
    private val onPromotionClick: () -> Unit,
    private val onCardTap: () -> Unit,
    private val content: (PromotionInfo, String) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
    private val scrollFlag: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // The changedFlags argument is ignored. The stored changed value gets its lowest bit set
        // (4 becomes 5), then it and defaultFlags pass through updateChangedFlags, while
        // scrollFlag is forwarded unchanged.
        homeScreen(
            uiState,
            onFindParkingClick,
            onCardSelected,
            onActiveSessionClick,
            onSessionSelected,
            onActiveSessionAction,
            onLoadMoreClick,
            onAddSubscriptionClick,
            onDismissPromotion,
            onPromotionSelected,
            onSubscriptionSelected,
            onPromotionClick,
            onCardTap,
            content,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(defaultFlags),
            scrollFlag,
        )
    }
}

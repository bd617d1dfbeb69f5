package app.home2

import app.models.Car
import app.models.UserAccount
import app.promotion.PromotionInfo
import app.results.JoinUiStateInitial
import app.results.UiState
import app.session2.ParkingSession
import subscription2.Subscription
import ui.controls.RefreshType

/**
 * What the home page shows: the account and its cars, the active sessions, the subscriptions and
 * the partner promotions (each of the last two loads on its own), and whether a payment card is
 * bound.
 */
data class MainPageUiState(
    val account: UserAccount,
    val sessions: List<ParkingSession> = emptyList(),
    val subscriptions: UiState<List<Subscription>> = JoinUiStateInitial,
    val cars: List<Car> = emptyList(),
    val promotionsState: UiState<List<PromotionInfo>> = JoinUiStateInitial,
    val hasPaymentMethods: Boolean = false,
    val refreshType: RefreshType = RefreshType.FULL,
    val isEnabledFeatureMyCars: Boolean = false,
)

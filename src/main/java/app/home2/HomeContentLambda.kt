/*
 * Renders the home screen's scrollable body from one UiState. It shows a loading placeholder while
 * the state is initial, and an error view whose retry asks for a FULL refresh on Failure. On Done
 * it stacks promotions, the find-parking button, active session cards, cars, a payment banner and
 * subscriptions. Every user action leaves through the constructor callbacks, and the only state
 * kept here is which promotion's bottom sheet is open.
 */
package app.home2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callavo.R
import app.promotion.PromotionInfo
import ui.controls.RefreshType
import app.session2.ParkingSession
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import subscription2.Subscription

/**
 * The content lambda captures these constructor values, so each instance always draws the same
 * uiState, and showing a newer state needs a new instance.
 */
class HomeContentLambda(
    private val uiState: UiState<MainPageUiState>,
    private val onRefresh: (RefreshType) -> Unit,
    private val onFindParkingClick: () -> Unit,
    private val onAddCarClick: () -> Unit,
    private val onCarClick: () -> Unit,
    private val onAddPaymentMethodClick: () -> Unit,
    private val onAddSubscriptionClick: () -> Unit,
    private val onPromotionAction: (PromotionInfo, String) -> Unit,
    private val onPromotionClick: (PromotionInfo) -> Unit,
    private val onSessionClick: () -> Unit,
    private val onSessionAction: (ParkingSession) -> Unit,
    private val onSubscriptionClick: (Subscription) -> Unit,
) {

    // Content of the pull-to-refresh container on the home screen
    val content: @Composable ColumnScope.() -> Unit = {
        when (val state = uiState) {
            is JoinUiStateInitial -> LoadingContent()
            is Done -> {
                val data: MainPageUiState = state.data
                val sessions = data.sessions
                val subscriptionsState = data.subscriptions
                val cars = data.cars

                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                ) {
                    Spacer(Modifier.height(SectionSpacing))

                    // Promotions carry their own UiState, and both Initial and Failure draw
                    // nothing, so a failed promotions load leaves only the top spacer.
                    when (val promotionsState = data.promotionsState) {
                        is JoinUiStateInitial -> Unit
                        is Failure -> Unit
                        is Done -> {
                            // The selection is remembered inside the Done branch, so it survives
                            // recomposition but is dropped once promotionsState stops being Done.
                            val selectedPromotion = remember { mutableStateOf<PromotionInfo?>(null) }
                            val promotion = selectedPromotion.value
                            // The sheet exists only while a promotion is selected, and dismissing
                            // it clears the selection. Its height is capped at 90% of the screen,
                            // so an 800dp screen allows at most 720dp.
                            if (promotion != null) {
                                PromotionBottomSheet(
                                    modifier = Modifier.heightIn(
                                        max = (LocalConfiguration.current.screenHeightDp * 0.9).dp,
                                    ),
                                    onDismissRequest = { selectedPromotion.value = null },
                                    content = { PromotionDetails(promotion, onPromotionAction) },
                                )
                            }
                            // An empty promotion list skips both the row and the spacer after it.
                            if (promotionsState.data.isNotEmpty()) {
                                // The row is inset by PromotionsPadding plus ScreenPadding on each
                                // side, and cards are ScreenPadding apart.
                                LazyRow(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentPadding = PaddingValues(horizontal = PromotionsPadding + ScreenPadding),
                                    horizontalArrangement = Arrangement.spacedBy(ScreenPadding),
                                ) {
                                    // A card click opens the sheet locally and also reports the
                                    // promotion through onPromotionClick.
                                    items(promotionsState.data) { item ->
                                        PromotionCard(
                                            promotion = item,
                                            onClick = {
                                                selectedPromotion.value = item
                                                onPromotionClick(item)
                                            },
                                        )
                                    }
                                }
                                Spacer(Modifier.height(ScreenPadding))
                            }
                        }
                    }

                    PrimaryButton(
                        modifier = Modifier.padding(horizontal = ScreenPadding).fillMaxWidth(),
                        text = stringResource(R.string.find_parking),
                        icon = { FindParkingIcon() },
                        onClick = { onFindParkingClick() },
                    )
                    Spacer(Modifier.height(ScreenPadding))

                    // The map is used only to emit one card per session, so an empty list draws no
                    // cards while the spacers around it stay. Each card gets a callback that asks
                    // for a FULL refresh.
                    sessions.map { session ->
                        ActiveSessionCard(
                            Modifier.padding(horizontal = ScreenPadding),
                            session,
                            onSessionClick,
                            onSessionAction,
                            { onRefresh(RefreshType.FULL) },
                        )
                    }
                    Spacer(Modifier.height(ScreenPadding))

                    // The flag is read once, when HomeDataLoader first builds homeData, and later
                    // copies keep it, so it stays fixed for this view model.
                    if (data.isEnabledFeatureMyCars) {
                        MyCarsSection(
                            Modifier.padding(horizontal = ScreenPadding),
                            cars,
                            onAddCarClick,
                            onCarClick,
                        )
                    } else {
                        // This fallback passes no car-click callback, so a car can only be added
                        // here, not opened.
                        CarsSection(
                            Modifier.padding(horizontal = ScreenPadding),
                            cars,
                            onAddCarClick,
                        )
                    }
                    Spacer(Modifier.height(ScreenPadding))

                    // hasPaymentMethods is true when the card list is non-empty, so the banner,
                    // with an extra SectionSpacing above it, appears only when there are no cards.
                    if (!data.hasPaymentMethods) {
                        Spacer(Modifier.height(SectionSpacing))
                        PaymentMethodBanner(
                            Modifier.padding(horizontal = ScreenPadding),
                            onAddPaymentMethodClick,
                        )
                    }
                    // This spacer is always added, so without the banner two ScreenPadding gaps
                    // sit directly between the cars and the subscriptions.
                    Spacer(Modifier.height(ScreenPadding))

                    // Initial and Failure draw nothing here and also skip BottomSpacing, which
                    // only the Done branch adds.
                    when (subscriptionsState) {
                        is Failure -> Unit
                        is Done -> {
                            // An empty subscription list shows an invitation card that calls
                            // onAddSubscriptionClick, and a non-empty one shows a title over a
                            // horizontal row.
                            if (subscriptionsState.data.isEmpty()) {
                                EmptySubscriptionsCard(
                                    Modifier.padding(horizontal = ScreenPadding),
                                    onAddSubscriptionClick,
                                )
                            } else {
                                Text(
                                    text = stringResource(R.string.my_subscriptions),
                                    modifier = Modifier.padding(horizontal = ScreenPadding),
                                    style = AppTheme.typography.subtitle,
                                    color = AppTheme.colors.textPrimary,
                                )
                                Spacer(Modifier.height(SectionSpacing))
                                LazyRow(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentPadding = PaddingValues(horizontal = ScreenPadding),
                                ) {
                                    // Each card's click passes its own subscription to
                                    // onSubscriptionClick.
                                    items(subscriptionsState.data) { subscription ->
                                        SubscriptionCard(
                                            subscription = subscription,
                                            onClick = { onSubscriptionClick(subscription) },
                                        )
                                    }
                                }
                            }
                            Spacer(Modifier.height(BottomSpacing))
                        }
                        is JoinUiStateInitial -> Unit
                    }
                }
            }
            is Failure -> ErrorContent(onRetry = { onRefresh(RefreshType.FULL) })
        }
    }
}

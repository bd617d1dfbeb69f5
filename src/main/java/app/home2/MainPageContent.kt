/*
 * Draws the home page from the view model's state and turns each user action into a screen change
 * or a view-model call. MainPageContent collects the state, starts one full load, and passes the
 * state and its callbacks to HomeContentLambda, which supplies the content to draw. Most callbacks
 * navigate with the view model's navigator. The session, subscription and promotion-page actions
 * instead call ParkingFunctionRef with kinds 1, 0 and 2. The smaller composables below build on
 * HomeCard, a rounded clickable card, and PromotionDetails hands each link back together with its
 * URL.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.models.Car
import app.navigation.screens.OpenPromotionLicenseScreen
import app.nav.screens.FindParkingScreen
import app.promotion.PromotionInfo
import app.screens2.SubscriptionsScreen
import app.screens3.SessionsScreen
import app.session2.ParkingSession
import app.ui.theme.AppTheme
import com.callavo.R
import app.payment.options.PaymentOptionsScreen
import screens.CarNumberScreen
import screens.MyCarsScreen
import subscription2.Subscription
import ui.controls.RefreshType

/**
 * ScreenPadding is the inner padding of every HomeCard, of ErrorContent and of PromotionDetails.
 * SectionSpacing is the end gap after each subscription card.
 */
val ScreenPadding = 16.dp
val SectionSpacing = 8.dp
val PromotionsPadding = 0.dp
val BottomSpacing = 24.dp

/**
 * The home page: loads on first show and draws [HomeContentLambda]'s content; its actions open
 * the screens they name through the view model's navigator.
 */
@Composable
fun MainPageContent(viewModel: HomeViewModel) {
    // Each new value of the view model's state flow recomposes the page with the fresh state.
    val uiState by viewModel.uiState.collectAsState()
    // The Unit key runs this load once each time the page enters composition, not on every
    // recomposition. Later refreshes come through onRefresh, which passes on whatever refresh type
    // the caller asks for.
    LaunchedEffect(Unit) { viewModel.loadPage(RefreshType.FULL) }
    val navigator = viewModel.navigator
    // Promotion links are told apart only by their URL string. A URL equal to the promotion's
    // target URL, or to the empty string when it has none, goes to ParkingFunctionRef with kind 2.
    // Any other URL opens the licence screen with that URL.
    val content = HomeContentLambda(
        uiState = uiState,
        onRefresh = { viewModel.loadPage(it) },
        onFindParkingClick = { navigator.navigate(FindParkingScreen.INSTANCE) },
        onAddCarClick = { navigator.navigate(CarNumberScreen()) },
        onCarClick = { navigator.navigate(MyCarsScreen.instance) },
        onAddPaymentMethodClick = { navigator.navigate(PaymentOptionsScreen) },
        onAddSubscriptionClick = { navigator.navigate(SubscriptionsScreen(0)) },
        // A card opens its promotion's sheet, which the promotion's page would cover: the sheet's first action
        // opens the page, the others the licence and the conditions.
        onPromotionAction = { promotion, url ->
            if (url == promotion.targetUrl.orEmpty()) ParkingFunctionRef(viewModel, 2)(promotion)
            else navigator.navigate(OpenPromotionLicenseScreen(url))
        },
        onPromotionClick = {},
        onSessionClick = { navigator.navigate(SessionsScreen(false)) },
        onSessionAction = { ParkingFunctionRef(viewModel, 1)(it) },
        onSubscriptionClick = { ParkingFunctionRef(viewModel, 0)(it) },
    ).content
    // The content is called inside the column, so whatever it emits stacks vertically on the
    // theme's background.
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) { content() }
}

/**
 * A spinner centred on a screen-filling box.
 */
@Composable
fun LoadingContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun ErrorContent(onRetry: () -> Unit) {
    // The message and the retry button are centred across the width and sit at the top, not the
    // vertical centre.
    Column(Modifier.fillMaxSize().padding(ScreenPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.technical_error_try_later), style = AppTheme.typography.body)
        // The button only calls onRetry; the caller decides what to reload.
        TextButton(onClick = onRetry) { Text(stringResource(R.string.update_retry_btn)) }
    }
}

@Composable
fun FindParkingIcon() {
    // A 12 dp filled circle in the theme's on-primary colour.
    Box(Modifier.size(12.dp).background(AppTheme.colors.onPrimary, CircleShape))
}

/** A rounded card with a title line and the lines under it; the whole card is clickable. */
@Composable
private fun HomeCard(modifier: Modifier, title: String, lines: List<String>, onClick: () -> Unit) {
    // The background and click handler come before the padding, so the padding lies inside the
    // card: it is coloured and takes taps too. The card colour is fixed rather than taken from the
    // theme.
    Column(
        modifier.fillMaxWidth().background(Color(0xFFEFF3FA), RoundedCornerShape(12.dp)).clickable(onClick = onClick)
            .padding(ScreenPadding),
    ) {
        Text(title, style = AppTheme.typography.subtitle, color = AppTheme.colors.textPrimary)
        // Each entry becomes its own text line; an empty list leaves only the title.
        lines.forEach { Text(it, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary) }
    }
}

/** An open session: its car, area and amount; the card opens the sessions, its button the payment. */
@Composable
fun ActiveSessionCard(
    modifier: Modifier,
    session: ParkingSession,
    onSessionClick: () -> Unit,
    onSessionAction: (ParkingSession) -> Unit,
    onRefresh: () -> Unit,
) {
    Column(modifier) {
        // listOfNotNull drops the area line when the session has no area. The amount is formatted
        // with two decimals in the device locale, so 150.5 shows as "150.50 ₽" or "150,50 ₽".
        HomeCard(Modifier, session.number, listOfNotNull(session.area?.name, "%.2f ₽".format(session.amount)), onSessionClick)
        // The pay button hands over the session itself, separately from the card's own click.
        TextButton(onClick = { onSessionAction(session) }) { Text(stringResource(R.string.home_pay_session)) }
    }
}

@Composable
fun MyCarsSection(modifier: Modifier, cars: List<Car>, onAddCarClick: () -> Unit, onCarClick: () -> Unit) {
    Column(modifier) {
        // The card lists every car number and opens the car list; adding a car is a separate
        // button below it.
        HomeCard(Modifier, stringResource(R.string.home_my_cars), cars.map { it.carNumber }, onCarClick)
        TextButton(onClick = onAddCarClick) { Text(stringResource(R.string.home_add_car)) }
    }
}

@Composable
fun CarsSection(modifier: Modifier, cars: List<Car>, onAddCarClick: () -> Unit) {
    // The whole card, titled with the add-car text and listing the current numbers, triggers
    // onAddCarClick.
    HomeCard(modifier, stringResource(R.string.home_add_car), cars.map { it.carNumber }, onAddCarClick)
}

@Composable
fun PaymentMethodBanner(modifier: Modifier, onClick: () -> Unit) {
    // One line of explanatory text under the add-card title.
    HomeCard(modifier, stringResource(R.string.home_add_card), listOf(stringResource(R.string.home_add_card_text)), onClick)
}

@Composable
fun EmptySubscriptionsCard(modifier: Modifier, onClick: () -> Unit) {
    // A title-only card.
    HomeCard(modifier, stringResource(R.string.home_add_subscription), emptyList(), onClick)
}

@Composable
fun SubscriptionCard(subscription: Subscription, onClick: () -> Unit) {
    // This padding comes before the card's background, so it stays outside the card as a blank gap
    // on its end side.
    HomeCard(Modifier.padding(end = SectionSpacing), subscription.offer.name, listOf(subscription.number), onClick)
}

@Composable
fun PromotionCard(promotion: PromotionInfo, onClick: () -> Unit) {
    // The partner's name is the title and its extra information the single line.
    HomeCard(Modifier, promotion.partnerName, listOf(promotion.partnerAdditionalInfo), onClick)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromotionBottomSheet(modifier: Modifier, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    // The sheet calls onDismissRequest when the user dismisses it, for example by swiping it down
    // or tapping outside it.
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier) { content() }
}

/** The partner, its text, and its page, licence and conditions links, each handed to [onAction] with its URL. */
@Composable
fun PromotionDetails(promotion: PromotionInfo, onAction: (PromotionInfo, String) -> Unit) {
    Column(Modifier.padding(ScreenPadding)) {
        Text(promotion.partnerName, style = AppTheme.typography.title)
        Text(promotion.partnerAdditionalInfo, style = AppTheme.typography.body)
        // A null target URL is sent as the empty string; the caller's URL comparison still
        // recognises it as the page action.
        TextButton(onClick = { onAction(promotion, promotion.targetUrl.orEmpty()) }) { Text(stringResource(R.string.promotion_open)) }
        // The licence and conditions buttons are labelled with the promotion's own link names.
        TextButton(onClick = { onAction(promotion, promotion.partnerLicenseUrl) }) { Text(promotion.partnerLicenseName) }
        TextButton(onClick = { onAction(promotion, promotion.partnerConditionsUrl) }) { Text(promotion.partnerConditionsName) }
    }
}

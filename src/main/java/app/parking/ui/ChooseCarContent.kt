/*
 * Picks what the choose-car screen shows from a UiState. Done's data is cast to ChooseCarUiState
 * and drawn by ChooseCarContent, Failure shows the error text with a retry button, and any other
 * state shows a spinner. ChooseCarContent stacks the subscription summary, the car list from
 * carItems, a hint and a Next button. A tapped list item passes its car to select. Next hands the
 * offer and the first selected car to paid.
 */
package app.parking.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.dimens.Dimens
import app.models.Car
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import car.carItems
import carlist.CarListItem
import com.callavo.R
import common.SubscriptionSummary
import subscription2.SubscriptionOffer

/**
 * The choose-car screen for its state: loading, an error with Try again, or the account's cars to
 * choose one for the subscription. Next hands the offer and the chosen car on.
 */
@Composable
fun UiStateContent(
    state: UiState<*>,
    retry: () -> Unit,
    cdNumberScreen: () -> Unit,
    select: (Car) -> Unit,
    paid: (SubscriptionOffer, Car) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        // Only Done and Failure are matched by type, so loading or any other state falls through
        // to the centered spinner.
        when (state) {
            is Done<*> -> {
                val uiState = state.data as ChooseCarUiState
                // Next looks up the first item marked selected. With none selected, paid is never
                // called, and the button is disabled in that case anyway.
                ChooseCarContent(uiState, onAdd = cdNumberScreen, onCarSelected = { select(it.car) }, onNext = {
                    @Suppress("UNCHECKED_CAST")
                    (uiState.cars as List<CarListItem>).firstOrNull { it.isSelected }?.let { paid(uiState.subscriptionModel, it.car) }
                })
            }
            is Failure -> Column(Modifier.align(Alignment.Center).padding(Dimens.topPadding)) {
                Text(stringResource(R.string.technical_error_try_later))
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.try_again), retry)
            }
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The suppression covers the cast of state.cars. The element type is not checked at runtime, so a
 * wrong element type would only fail when an item is read.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChooseCarContent(
    state: ChooseCarUiState,
    onAdd: (() -> Unit)? = null,
    onCarSelected: ((CarListItem) -> Unit)? = null,
    onNext: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.paddingMedium),
    ) {
        SubscriptionSummary(subscription = state.subscriptionModel)
        Spacer(modifier = Modifier.height(Dimens.paddingLarge))
        Text(
            text = stringResource(R.string.choose_car),
            style = AppTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(Dimens.paddingMedium))
        // As the column's only weighted child, the list takes all the height left after the fixed
        // items, whatever the weight value.
        LazyColumn(modifier = Modifier.weight(0.5f)) {
            carItems(state, onCarSelected, onAdd)
        }
        Spacer(modifier = Modifier.height(Dimens.paddingMedium))
        Text(
            text = stringResource(R.string.choose_car_hint),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        // Keyed on onNext, the same click lambda is kept until onNext changes. A null onNext makes
        // the click do nothing.
        val onNextClick: () -> Unit = remember(onNext) { { onNext?.invoke() } }
        // Enabled only while at least one car is selected, the same condition that onNext needs to
        // find a car.
        PrimaryButton(
            modifier = Modifier
                .padding(top = Dimens.paddingMedium)
                .fillMaxWidth(),
            text = stringResource(R.string.next),
            enabled = (state.cars as List<CarListItem>).any { it.isSelected },
            onClick = onNextClick,
        )
    }
}

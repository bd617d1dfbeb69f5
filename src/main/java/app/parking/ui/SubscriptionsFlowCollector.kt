/*
 * Combines the account and subscription flows from the view model's use cases into the car list
 * state. Once both flows have emitted, each new emission maps the account's cars to unselected
 * CarListItems under the current selectedOffer and publishes the result as Done. The subscriptions
 * value itself is never read.
 */
package app.parking.ui

import carlist.CarListItem
import app.models.Car
import app.results.Done
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class SubscriptionsFlowCollector(private val viewModel: ChooseCarViewModel) {
    suspend fun collect() {
        val accountFlow = viewModel.loadAccountDataUseCase()
        val subscriptionsFlow = viewModel.getMySubscriptionsUseCase()
        // Each new emission rebuilds every item with isSelected false, which clears any selection
        // made by SelectCarFunction.
        combine(accountFlow, subscriptionsFlow) { account, _ ->
            viewModel.selectedOffer?.let { offer ->
                ChooseCarUiState(
                    offer,
                    account.carList.map { car ->
                        CarListItem(
                            car = car as Car,
                            isSelected = false,
                        )
                    }
                )
            }
        }.onEach { state ->
            if (state != null) {
                // A null result, meaning no offer yet, leaves the previous state in place.
                viewModel.carsMutable.value = Done(state)
            }
        }.collect()
    }
}

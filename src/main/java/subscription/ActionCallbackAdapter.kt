/*
 * A no-argument callback that, by its variant, runs one action on the view model it holds.
 * Variants 0 and 3 read the current Done state and open the payment screen for the selected card,
 * or the add-card screen when that card is null. Variant 1 reloads the subscription data on the IO
 * dispatcher, variant 2 opens the car-number editor, and any other variant goes back. Each branch
 * casts the receiver to the type its variant expects, so a mismatch throws ClassCastException.
 */
package subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.BankCard
import app.addcard.AddCardScreen
import app.payment.PaymentScreen
import app.payment.PaymentType
import app.results.Done
import carlist.CarListItem
import screens.EditCarNumberScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// variant selects the view model action this adapter forwards to
class ActionCallbackAdapter(
    private val receiver: ViewModel,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val viewModel: BuySubscriptionsViewModel = receiver as BuySubscriptionsViewModel
                // The cast throws ClassCastException unless the state is Done, for example while
                // the initial or a Failure state is shown.
                val existingState = viewModel.mutableUiState.value as Done<*>
                val buySubscriptionsUiState: BuySubscriptionsUiState =
                    existingState.data as BuySubscriptionsUiState
                @Suppress("UNCHECKED_CAST")
                val selectedCard = (buySubscriptionsUiState.bankCards as List<Pair<BankCard?, Boolean>>).first { it.second }
                val bankCard = selectedCard.first
                // An entry that is selected but holds a null card leads to adding a card instead
                // of paying.
                if (bankCard != null) {
                    val modelId = buySubscriptionsUiState.subscriptionModel.id
                    val number = viewModel.number
                    val paymentType = if (viewModel.isRefreshing) {
                        PaymentType.SUBSCRIPTION_FROM_MAIN
                    } else {
                        PaymentType.SUBSCRIPTION
                    }
                    viewModel.navigator.navigate(
                        PaymentScreen(paymentType, bankCard.id, modelId, number)
                    )
                } else {
                    viewModel.navigator.navigate(AddCardScreen)
                }
            }
            1 -> {
                val viewModel: BuySubscriptionsViewModel = receiver as BuySubscriptionsViewModel
                // Runs the same loader as loadData but does not reset the state to initial first,
                // so the current content stays on screen until the combined flows emit or fail.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    LoadSubscriptionsCoroutine(viewModel).invoke(this)
                }
            }
            2 -> {
                val viewModel: AccountViewModel = receiver as AccountViewModel
                viewModel.navigator.navigate(EditCarNumberScreen(null, null))
            }
            3 -> {
                val viewModel: AccountViewModel = receiver as AccountViewModel
                // As in variant 0, this throws unless the account data is already Done.
                val existingState2 = viewModel.accountDataFlow.value as Done<*>
                val oldBuySubscriptionsUiState: OldBuySubscriptionsUiState =
                    existingState2.data as OldBuySubscriptionsUiState
                @Suppress("UNCHECKED_CAST")
                val selectedCard = (oldBuySubscriptionsUiState.bankCards as List<Pair<BankCard?, Boolean>>).first { it.second }
                @Suppress("UNCHECKED_CAST")
                val selectedCarEntry = (oldBuySubscriptionsUiState.cars as List<CarListItem>).first { it.isSelected }
                val bankCard2 = selectedCard.first
                if (bankCard2 != null) {
                    val modelId2 = oldBuySubscriptionsUiState.subscriptionModel.id
                    // Unlike variant 0, the number comes from the selected car and the payment
                    // type is always SUBSCRIPTION.
                    val carNumber = selectedCarEntry.car.carNumber
                    viewModel.navigator.navigate(
                        PaymentScreen(
                            PaymentType.SUBSCRIPTION, bankCard2.id, modelId2, carNumber
                        )
                    )
                } else {
                    viewModel.navigator.navigate(AddCardScreen)
                }
            }
            else -> {
                // Every variant other than 0 to 3, negative ones included, lands here.
                val viewModel: SubscriptionOfferViewModel = receiver as SubscriptionOfferViewModel
                viewModel.navigator.back()
            }
        }
    }
}

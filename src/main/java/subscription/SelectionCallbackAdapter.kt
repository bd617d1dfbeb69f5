/*
 * A one-argument callback that, by its variant, changes selection flags in a view model's Done
 * state or navigates. Variants 0 and 2 pass an Int? card id to applyBankCardSelection, variant 1
 * takes a Car and reselects AccountViewModel's car list, and any other variant takes a Boolean and
 * navigates from SubscriptionOfferViewModel. Updates rebuild the state object around a new list
 * and store a new Done in the flow. When the state is not Done they do nothing.
 */
package subscription

import androidx.lifecycle.ViewModel
import app.card.BankCard
import app.models.Car
import app.results.Done
import app.screens2.AreaSubscriptionsScreen
import app.screens2.ChooseCarSubscriptionScreen
import app.screens2.QuestionnaireSubscriptionScreen
import carlist.CarListItem

// variant selects the view model action this adapter forwards to
class SelectionCallbackAdapter(
    private val receiver: ViewModel,
    val variant: Int
) : (Any?) -> Unit {
    // Marks the bank card with the given id as selected and all others as not selected
    fun applyBankCardSelection(integer: Int?) {
        // Only variant 0 edits BuySubscriptionsViewModel. Every other variant, which in practice
        // means variant 2 from invoke, edits AccountViewModel's account data.
        when (variant) {
            0 -> {
                val viewModel: BuySubscriptionsViewModel = receiver as BuySubscriptionsViewModel
                val uiState = viewModel.mutableUiState
                val currentState = uiState.value
                // A selection made before loading finishes is dropped, because non-Done states are
                // left as they are.
                if (currentState is Done<*>) {
                    val buySubscriptionsUiState: BuySubscriptionsUiState = currentState.data
                        as BuySubscriptionsUiState
                    @Suppress("UNCHECKED_CAST")
                    val cards = buySubscriptionsUiState.bankCards as List<Pair<BankCard?, Boolean>>
                    val newCards = ArrayList<Pair<BankCard?, Boolean>>(cards.size)
                    for (card: Pair<BankCard?, Boolean> in cards) {
                        val bankCard = card.first
                        // With cards of ids 5 and 7 and integer 7, the flags become false, true.
                        // Entries holding a null card are flagged exactly when integer is null,
                        // and duplicate ids are all flagged.
                        newCards.add(card.copy(second = bankCard?.id == integer))
                    }
                    val updatedState = with(buySubscriptionsUiState) {
                        // Every field except the card list is carried over from the old state.
                        BuySubscriptionsUiState(subscriptionModel, session, newCards, carUiModel, extend, paidUntil)
                    }
                    uiState.value = Done(updatedState)
                }
            }
            else -> {
                val accountViewModel = receiver as AccountViewModel
                val flow2 = accountViewModel.accountDataFlow
                if (flow2.value is Done<*>) {
                    val accountDataFlow = accountViewModel.accountDataFlow
                    val accountState = accountDataFlow.value as Done<*>
                    val oldBuySubscriptionsUiState: OldBuySubscriptionsUiState =
                        (accountState.data) as OldBuySubscriptionsUiState
                    @Suppress("UNCHECKED_CAST")
                    val oldBankCards = oldBuySubscriptionsUiState.bankCards as List<Pair<BankCard?, Boolean>>
                    val newOldCards = ArrayList<Pair<BankCard?, Boolean>>(
                        oldBankCards.size
                    )
                    for (c: Pair<BankCard?, Boolean> in oldBankCards) {
                        val b3 = c.first
                        newOldCards.add(c.copy(second = b3?.id == integer))
                    }
                    // Only the bank cards change; subscriptionModel and cars are kept.
                    val updatedOldState = with(oldBuySubscriptionsUiState) { OldBuySubscriptionsUiState(subscriptionModel, cars, newOldCards) }
                    flow2.value = Done(updatedOldState)
                }
            }
        }
    }

    override fun invoke(o: Any?) {
        when (variant) {
            // Variants 0 and 2 share this path but reach different view models, because
            // applyBankCardSelection switches on the same variant.
            0 -> applyBankCardSelection(o as Int?)
            1 -> {
                val car = o as Car
                val accountViewModel = receiver as AccountViewModel
                val flow2 = accountViewModel.accountDataFlow
                if (flow2.value is Done<*>) {
                    val accountState = accountViewModel.accountDataFlow.value as Done<*>
                    val oldBuySubscriptionsUiState: OldBuySubscriptionsUiState =
                        (accountState.data) as OldBuySubscriptionsUiState
                    @Suppress("UNCHECKED_CAST")
                    val cars = oldBuySubscriptionsUiState.cars as List<CarListItem>
                    val newCars = ArrayList<CarListItem>(cars.size)
                    for (item: CarListItem in cars) {
                        val itemCar = item.car
                        // Selection is by carId. With cars 1, 2 and 3 and a picked car 2, the
                        // flags become false, true, false.
                        newCars.add(item.copy(isSelected = itemCar.carId == car.carId))
                    }
                    // Only the car list changes; the bank cards are kept.
                    val updatedOldState = with(oldBuySubscriptionsUiState) { OldBuySubscriptionsUiState(subscriptionModel, newCars, bankCards) }
                    flow2.value = Done(updatedOldState)
                }
            }
            2 -> applyBankCardSelection(o as Int?)
            else -> {
                // A null or non-Boolean argument makes this cast throw.
                val booleanValue = o as Boolean
                val viewModel = receiver as SubscriptionOfferViewModel
                if (booleanValue) {
                    // Reading subscriptionInfo or subscriptionOffer before it is assigned throws
                    // UninitializedPropertyAccessException.
                    val areaId = viewModel.subscriptionInfo.area.id
                    viewModel.navigator.navigate(AreaSubscriptionsScreen(areaId))
                } else {
                    val offer = viewModel.subscriptionOffer
                    // When the offer needs a questionnaire, that screen gets the offer, the
                    // number, true and forceRenew; otherwise the car chooser opens.
                    if (offer.questionnaireRequired) {
                        viewModel.navigator.navigate(
                            QuestionnaireSubscriptionScreen(
                                offer, viewModel.number, true, viewModel.forceRenew
                            )
                        )
                    } else {
                        viewModel.navigator.navigate(ChooseCarSubscriptionScreen(offer))
                    }
                }
            }
        }
    }
}

/*
 * Callback that opens BuySubscriptionScreen for the chosen offer, passing only the car number of
 * the selected Car.
 */
package app.parking.ui

import app.models.Car
import app.screens2.BuySubscriptionScreen
import subscription2.SubscriptionOffer

class OpenPaymentTypeFunction(private val viewModel: ChooseCarViewModel) :
    Function2<SubscriptionOffer, Car, Unit> {
    override fun invoke(subscriptionModel: SubscriptionOffer, car: Car) {
        viewModel.navigator.navigate(
            BuySubscriptionScreen(subscriptionModel, car.carNumber)
        )
    }
}

package app.car

/** What the car number screen does once the view model is done. */
sealed class AddCarNumberEvent {
    object NavigateBackToCarList : AddCarNumberEvent()
}

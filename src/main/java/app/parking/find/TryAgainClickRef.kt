package app.parking.find

/**
 * Exposes the view model as a no-argument callback for the try-again action.
 */
class TryAgainClickRef(private val receiver: FindParkingViewModel) : Function0<Unit> {
    override fun invoke() {
        // The view model's try-again handler has an empty body.
    }
}

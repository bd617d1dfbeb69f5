/*
 * Collects the fragment's view model events until the calling coroutine is cancelled or the flow
 * ends. Each toast error is acknowledged through setToastShowed, and all other events are ignored.
 */
package app.car

import com.callavo.my_cars.presentation.car_number.CarNumberFragment

class LoadCarNumberSuspend(
    private val carNumberFragment: CarNumberFragment
) {

    suspend operator fun invoke() {
            carNumberFragment.viewModel.events.collect { event ->
                when (event) {
                    is CarNumberScreenEvent.ToastError -> {
                        carNumberFragment.viewModel.setToastShowed()
                    }

                    else -> {
                        // no-op
                    }
                }
            }

    }
}

/*
 * A no-argument callback that launches a reload in the view model's own scope.
 */
package app.parking.find

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TryAgainClickRef(private val receiver: FindParkingViewModel) : Function0<Unit> {
    override fun invoke() {
        // Loads again around the fallback position.
        receiver.viewModelScope.launch { receiver.updateUserLocation(false) }
    }
}

/*
 * Adapts one callback signature to two list actions by a fixed kind chosen at construction, so the
 * screen can hold edit and delete handlers of the same type.
 */
package app.mycars

import androidx.lifecycle.viewModelScope
import app.models.Car
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screens.EditCarNumberScreen

// Kind 0 deletes a car number by id, any other kind opens the car for editing.
class CarNumberActionRef(private val kind: Int, private val receiver: MyCarsViewModel) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null id is passed on as is, and deleteCarCoroutine returns early on it.
                val carNumberId = arg as Int?
                receiver.viewModelScope.launch(Dispatchers.IO) {
                    deleteCarCoroutine(receiver, carNumberId)
                }
            }
            else -> {
                // This cast throws on null or a non-Car argument.
                val car = arg as Car
                receiver.navigator.navigate(
                    EditCarNumberScreen(
                        car.carId,
                        car.carNumber,
                    ),
                )
            }
        }
    }
}

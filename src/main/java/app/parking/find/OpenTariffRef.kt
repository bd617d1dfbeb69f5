/*
 * Opens ParkingTariffScreen for the Int it is called with.
 */
package app.parking.find

import app.nav.screens.ParkingTariffScreen

class OpenTariffRef(private val receiver: FindParkingViewModel) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        receiver.navigator.navigate(ParkingTariffScreen(p1, null, true))
    }
}

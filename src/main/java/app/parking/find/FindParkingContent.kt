/*
 * For kind 0, draws FindParkingBody from the view model's state flow, with retry and tariff
 * callbacks. For any other kind, draws a kind-0 instance inside HippoTheme.
 */
package app.parking.find

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.theme2.HippoTheme
import com.callavo.parking.presentation.FindParkingFragment

internal class FindParkingContent(
    private val kind: Int,
    private val fragment: FindParkingFragment
) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            FindParkingBody(
                state = fragment.getMapViewModel().uiStateFlow.collectAsState().value,
                onTryAgain = TryAgainClickRef(fragment.getMapViewModel()),
                onTariffClick = OpenTariffRef(fragment.getMapViewModel())
            )
        } else {
            HippoTheme {
                // Recursion stops after one level because kind 0 never takes this branch.
                FindParkingContent(0, fragment)()
            }
        }
    }
}

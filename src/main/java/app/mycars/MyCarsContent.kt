/*
 * Composes the car list screen from the fragment's view model and hands it state plus callbacks
 * for adding, editing and deleting cars.
 */
package app.mycars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.callavo.my_cars.presentation.MyCarsFragment
import common.ViewModelAction
import app.mycars.MyCarsScreen

@Composable
fun MyCarsContent(fragment: MyCarsFragment) {
    MyCarsBody(fragment)
}

@Composable
private fun MyCarsBody(fragment: MyCarsFragment) {
    val viewModel = fragment.viewModel
    // collectAsState recomposes this body each time the view model emits a new state.
    val state = viewModel.accountFlow.collectAsState().value
    MyCarsScreen(
        state,
        ViewModelAction(viewModel),
        AddCarNumberAction(viewModel),
        CarNumberActionRef(1, viewModel),
        CarNumberActionRef(0, viewModel),
    )
}

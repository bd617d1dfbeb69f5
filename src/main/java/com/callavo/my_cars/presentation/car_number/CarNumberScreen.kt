package com.callavo.my_cars.presentation.car_number

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import app.car.AddCarNumberViewModel
import app.car.ApplyCarNumberSuspend
import app.car.CarNumberActionRef
import app.car.CarNumberScreenWrapper
import kotlinx.coroutines.launch

/**
 * The car number screen of the view model: saving adds the car or, with a car id, gives it the
 * new number; once saved it goes back to the list.
 */
@Composable
internal fun CarNumberScreen(viewModel: AddCarNumberViewModel) {
    val uiState = viewModel.uiState.collectAsState().value
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) {
        // The one event, NavigateBackToCarList, comes once the number is saved.
        viewModel.events.collect { viewModel.navigator.back() }
    }
    CarNumberScreenWrapper(
        uiState,
        "",
        { CarNumberActionRef(viewModel, 0)() },
        { CarNumberActionRef(viewModel, 1)() },
        { plate -> scope.launch { ApplyCarNumberSuspend(viewModel, plate)() } },
        { CarNumberActionRef(viewModel, 3)() },
        { CarNumberActionRef(viewModel, 4)() },
        { CarNumberActionRef(viewModel, 2)() },
        { CarNumberActionRef(viewModel, 1)() },
    )
}

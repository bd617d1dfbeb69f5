/*
 * Reads the fragment's lazily created view model and collects its UiState flow as Compose state.
 * Each new state recomposes UiStateContent, and UI events are sent back to onUiEvent.
 */
package app.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.parking.ui.UiStateContent
import app.theme2.HippoTheme
import com.callavo.parking.presentation.parking_tariffs.ParkingTariffFragment

/**
 * Composable for rendering the tariff screen content with UI state collection.
 */
@Composable
internal fun TariffScreenContent(
    fragment: ParkingTariffFragment
) {
    HippoTheme {
        val viewModel = fragment.tariffViewModelLazy.value
        val uiState by viewModel.uiStateFlow.collectAsState()

        UiStateContent(
            uiState = uiState,
            onEvent = viewModel::onUiEvent
        )
    }
}

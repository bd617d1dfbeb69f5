package app.parking.find

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.Dimens
import app.parking.ui.ErrorBlock
import app.parking.ui.LoadingIndicator
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R
import parking.ParkingArea

/**
 * The find-parking screen: the map of the areas around the position; a tapped marker opens its
 * area's card, whose button opens the area's tariffs.
 */
@Composable
fun FindParkingBody(state: UiState<*>, onTryAgain: () -> Unit, onTariffClick: (Int) -> Unit) {
    when (state) {
        is Done -> {
            val data = state.data as FindParkingUiState
            val selected = remember { mutableStateOf<ParkingArea?>(null) }
            Box(Modifier.fillMaxSize()) {
                // A new lastUpdate moves the camera to the loaded position.
                FindParkingMapContent(data.areas as List<ParkingArea>, data.latitude, data.longitude, data.lastUpdate, { selected.value = it }, {})
                selected.value?.let { area ->
                    AreaCard(area, Modifier.align(Alignment.BottomCenter), { selected.value = null }, { onTariffClick(area.id) })
                }
            }
        }
        is Failure -> ErrorBlock(onRetry = onTryAgain)
        else -> LoadingIndicator()
    }
}

/** An area's name and address, with buttons to open its tariffs and to close the card. */
@Composable
private fun AreaCard(area: ParkingArea, modifier: Modifier, onClose: () -> Unit, onTariffs: () -> Unit) {
    Column(
        modifier.fillMaxWidth().background(AppTheme.colors.background).padding(Dimens.topPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        Text(area.name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        area.address?.let { Text(it, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body) }
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
            PrimaryButton(Modifier, stringResource(R.string.area_tariffs), onTariffs)
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        }
    }
}

/*
 * Lays out three tonal buttons in a column spaced by Dimens.spacingSmall, each labelled from a
 * string resource. The caller's modifier sets where the column goes. No state is kept; each click
 * is only forwarded to its callback.
 */
package app.parking.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.Dimens
import com.callavo.R

/**
 * The map's buttons, top to bottom: zoom in, zoom out, my location.
 */
@Composable
fun MapControls(modifier: Modifier, onZoomIn: () -> Unit, onZoomOut: () -> Unit, onLocationClick: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        FilledTonalButton(onClick = onZoomIn) { Text(stringResource(R.string.map_zoom_in)) }
        FilledTonalButton(onClick = onZoomOut) { Text(stringResource(R.string.map_zoom_out)) }
        FilledTonalButton(onClick = onLocationClick) { Text(stringResource(R.string.map_my_location)) }
    }
}

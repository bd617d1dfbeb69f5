/*
 * Shows the account's cars from a UI state: one row per car when the state is Done, then either an
 * error with a retry or a spinner, and an add button held at the bottom. Each car row is drawn by
 * CarNumberButtonContent, which gets the edit callback and a delete callback that forwards the
 * car's id.
 */
package app.mycars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.car.CarNumberButtonContent
import app.cars2.MyCarsUiState
import app.models.Car
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R

/**
 * The cars of the account, each with its edit and delete actions where the server allows them,
 * and the button that adds one. A failed load or delete offers to load again.
 */
@Composable
fun MyCarsScreen(
    state: UiState<*>,
    onReload: () -> Unit,
    onAdd: () -> Unit,
    onEdit: (Car) -> Unit,
    onDelete: (Int?) -> Unit,
) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
        // Any state other than Done gives null here. A Done whose data is not MyCarsUiState throws
        // ClassCastException.
        val cars = (state as? Done)?.data as MyCarsUiState?
        cars?.carList?.forEach { car ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The delete callback forwards only carId, which may be null.
                CarNumberButtonContent(1, car as Car, onEdit, { it: Car -> onDelete(it.carId) }).renderContent(this)
            }
        }
        // The error takes precedence over the spinner. A Done with showErrorDialog set shows the
        // message under the car rows it still lists.
        if (state is Failure || cars?.showErrorDialog == true) {
            Text(stringResource(R.string.technical_error_try_later), color = AppTheme.colors.textPrimary)
            TextButton(onClick = onReload) { Text(stringResource(R.string.retry)) }
        } else if (cars == null) {
            // The spinner appears only when there is neither data nor an error.
            CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
        // The weighted spacer takes the leftover height, which keeps the add button at the bottom.
        Spacer(Modifier.weight(1f))
        PrimaryButton(Modifier.fillMaxWidth().height(52.dp), stringResource(R.string.add_auto), onClick = onAdd)
    }
}

/*
 * Adds to a lazy list one selectable row per car, with a radio button and the car's number, then
 * one text that calls onAdd. Either callback may be null, and then taps on its rows do nothing.
 */
package car

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parking.ui.ChooseCarUiState
import app.ui.theme.AppTheme
import carlist.CarListItem
import com.callavo.R

/** A row for each of the account's cars, to choose one, and a row that adds a car. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.carItems(state: ChooseCarUiState, onCarSelected: ((CarListItem) -> Unit)?, onAdd: (() -> Unit)?) {
    // The cast does not check the elements; each one is taken as a CarListItem only when its row
    // reads it.
    val cars = state.cars as List<CarListItem>
    items(cars) { item ->
        Row(
            Modifier.fillMaxWidth().selectable(item.isSelected) { onCarSelected?.invoke(item) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null, so the radio button takes no taps itself; the whole row's
            // selectable handles them.
            RadioButton(selected = item.isSelected, onClick = null)
            Text(item.car.carNumber, Modifier.padding(start = 8.dp), style = AppTheme.typography.carNumberStyle)
        }
    }
    item {
        // With no cars the text is addCar; with one or more it is addMoreCars.
        Text(
            stringResource(if (cars.isEmpty()) R.string.addCar else R.string.addMoreCars),
            Modifier.fillMaxWidth().clickable { onAdd?.invoke() }.padding(vertical = 12.dp),
            color = AppTheme.colors.primary,
        )
    }
}

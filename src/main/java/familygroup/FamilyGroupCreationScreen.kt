package familygroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parking.ui.ErrorBlock
import app.parking.ui.LoadingIndicator
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R
import familygroup.model.CarItem

/**
 * The new group's name and the car that it starts with, one of the account's. A refused creation
 * shows the server's message under the form, which keeps what was entered.
 */
@Composable
fun FamilyGroupCreationScreen(state: UiState<*>, onEvent: (Any?) -> Any?, isGroupNameValid: (Any?) -> Any?) {
    when (state) {
        is Done<*> -> {
            val data = state.data as FamilyGroupCreationState
            var name by remember(data.groupInfo) { mutableStateOf(data.groupInfo.name) }
            var carId by remember(data.groupInfo) { mutableIntStateOf(data.groupInfo.carId) }
            Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
                OutlinedTextField(
                    value = name,
                    onValueChange = {
                        name = it
                        // A new entry clears the server's message.
                        if (data.errorMessage.isNotEmpty()) onEvent(CarSelection.ACTIVE)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.family_group_name)) },
                    singleLine = true,
                )
                Text(stringResource(R.string.family_group_choose_car), Modifier.padding(top = 16.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
                for (item in data.carList) {
                    val car = item as CarItem
                    Row(
                        Modifier.fillMaxWidth().selectable(car.id == carId) { carId = car.id }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = car.id == carId, onClick = null)
                        Text(car.carNumber, Modifier.padding(start = 8.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.carNumberStyle)
                    }
                }
                if (data.errorMessage.isNotEmpty()) {
                    Text(data.errorMessage, Modifier.padding(top = 16.dp), color = AppTheme.colors.error, style = AppTheme.typography.body)
                }
                Spacer(Modifier.weight(1f))
                val chosen = data.carList.firstOrNull { (it as CarItem).id == carId } as CarItem?
                PrimaryButton(
                    Modifier.fillMaxWidth().height(52.dp),
                    stringResource(R.string.family_group_create_button),
                    onClick = { onEvent(CarGroup(name, carId, chosen!!.carNumber)) },
                    enabled = chosen != null && isGroupNameValid(name) == true,
                )
            }
        }
        is Failure -> ErrorBlock { onEvent(CarSelection.INACTIVE) }
        else -> LoadingIndicator()
    }
}

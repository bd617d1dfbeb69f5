/*
 * Shows an editable plate number field whose text is cleaned on every keystroke and reported
 * upward through onEdit, with a save button that submits the cleaned value. The view model's state
 * drives the rest: a Done state with a String shows as an error under the field, and a Failure
 * state adds a technical error and a support link. The field owns its text locally, so the caller
 * learns of changes only through onEdit and onDelete.
 */
package app.car

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R

/**
 * The plate number field, kept cleaned by [PlateNumberValidator] as it is typed, and the button
 * that saves a valid number. The server's message about the number shows under the field; a
 * failure offers support. In onboarding the bar offers to skip, else help.
 */
@Composable
fun CarNumberScreen(
    uiState: CarNumberUiState,
    plateText: String,
    onBack: () -> Unit,
    onEdit: (String) -> Unit,
    onSave: (String) -> Unit,
    onSupport: () -> Unit,
    onHelp: () -> Unit,
    onAccount: () -> Unit,
    onDelete: () -> Unit,
) {
    // Because of remember, plateText seeds the field only on first composition, and later
    // plateText values don't reset it. The cast checks only MutableState at runtime, so a
    // different value type fails later, when text.value is read.
    @Suppress("UNCHECKED_CAST")
    val text = remember { TextStateFactory(plateText, 2).createState() as MutableState<TextFieldValue> }
    // This is recomputed on each recomposition from the field's current text, so the save click
    // uses the validity and value from the last recomposition.
    val plate = PlateNumberValidator()(text.value.text)
    // Only a Done state yields a message, and its data must be a String or null. Any other state
    // gives null, so the field is not marked as an error.
    val message = (uiState.state as? Done)?.data as String?
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
            Spacer(Modifier.weight(1f))
            CarNumberButtonContent(0, uiState, onAccount, onHelp).renderContent(this)
        }
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                val cleaned = PlateNumberValidator()(it.text).value
                text.value = TextFieldValue(cleaned, TextRange(cleaned.length))
                onEdit(cleaned)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.car_number)) },
            trailingIcon = {
                TextButton(onClick = { text.value = TextFieldValue(""); onDelete() }) { Text(stringResource(R.string.clear)) }
            },
            isError = message != null,
            singleLine = true,
        )
        if (message != null) {
            Text(message, Modifier.padding(top = 4.dp), color = Color(0xFFB3261E), style = AppTheme.typography.body)
        }
        // This can't appear together with the message above, since the message comes only from
        // Done.
        if (uiState.state is Failure) {
            Text(stringResource(R.string.technical_error_try_later), Modifier.padding(top = 4.dp), color = AppTheme.colors.textPrimary)
            TextButton(onClick = onSupport) { Text(stringResource(R.string.support)) }
        }
        Spacer(Modifier.weight(1f))
        // The button stays enabled, but a click does nothing while the plate is invalid or the
        // state is JoinUiStateInitial.
        PrimaryButton(Modifier.fillMaxWidth().height(52.dp), stringResource(R.string.save), onClick = {
            if (plate.isValid && uiState.state != JoinUiStateInitial) onSave(plate.value)
        })
    }
}

/** A text button in the bar. */
@Composable
fun ButtonRow(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text) }
}

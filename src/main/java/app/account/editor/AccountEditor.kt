/*
 * Draws the profile editor. accountEditor picks the form, a retry panel or a spinner from the kind
 * of UiState, and EditorForm holds the four fields. Each field's starting value is read once
 * through AccountFieldProvider and then kept in remembered MutableStates. Each edit goes to an
 * updater built from onValidate, all four states and the shared valid flag, and then to the
 * matching validation callback. Save passes phone, name, e-mail and birthday, in that order, only
 * while valid is true. Two message dialogs follow flags on the loaded data.
 */
package app.account.editor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.LoadFailed
import app.ui.components.MessageDialog
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R

/**
 * The profile form: name, e-mail, birthday and phone. Save is open while onValidate takes the
 * four fields; a failed load shows its retry (nameState), and emailState goes back.
 */
@Composable
fun accountEditor(
    state: UiState<DataEditorUiState>,
    onSave: (String, String, String, String) -> Unit,
    nameState: () -> Unit,
    emailState: () -> Unit,
    onValidate: (String, String, String, String) -> Boolean,
    nameValidation: (String) -> Unit,
    emailValidation: (String) -> Unit,
    dateValidation: (String) -> Unit,
    nameSetter: () -> Unit,
    dateSetter: () -> Unit,
) {
    // A Box is used so the retry panel and the spinner can be centred with align.
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // Only Done shows the form. Failure shows a retry panel whose action is nameState, and
        // every other state shows the spinner.
        when (state) {
            is Done -> EditorForm(state, onSave, emailState, onValidate, nameValidation, emailValidation, dateValidation, nameSetter, dateSetter)
            is Failure -> LoadFailed(Modifier.align(Alignment.Center), nameState)
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The field provider returns Any, so each field's state is cast unchecked; a label that yields
 * another type fails only at runtime.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun EditorForm(
    state: Done<DataEditorUiState>,
    onSave: (String, String, String, String) -> Unit,
    onBack: () -> Unit,
    onValidate: (String, String, String, String) -> Boolean,
    nameValidation: (String) -> Unit,
    emailValidation: (String) -> Unit,
    dateValidation: (String) -> Unit,
    nameSetter: () -> Unit,
    dateSetter: () -> Unit,
) {
    // The cast is needed because Done's data is read as an untyped value here.
    val data = state.data as DataEditorUiState
    // remember has no key, so the fields are filled from the first Done state only; later Done
    // states with new data do not refill them.
    val name = remember { AccountFieldProvider(state, 3)() as MutableState<String> }
    val email = remember { AccountFieldProvider(state, 2)() as MutableState<String> }
    // The server keeps the birthday as yyyy-MM-dd; the field takes its digits as ddMMyyyy.
    val birthday = remember {
        (AccountFieldProvider(state, 0)() as MutableState<String>).apply {
            // Example: "1990-05-31" matches as 1990, 05 and 31 and becomes "31051990". A value in
            // any other shape is left unchanged.
            value = value.replace("(\\d{4})-(\\d{2})-(\\d{2})".toRegex(), "$3$2$1")
        }
    }
    val phone = remember { AccountFieldProvider(state, 4)() as MutableState<String> }
    // Starts from the loaded values, so a profile that is already invalid shows the hint before
    // any edit.
    val valid = remember { mutableStateOf(onValidate(name.value, email.value, birthday.value, phone.value)) }
    // Name and e-mail take String edits, while birthday and phone take TextFieldValue edits from
    // DigitsField, hence the two updater types. The last argument picks the field within each
    // type.
    val onName = InputValidationUpdater(onValidate, name, email, birthday, phone, valid, 0)
    val onEmail = InputValidationUpdater(onValidate, email, name, birthday, phone, valid, 1)
    val onBirthday = FieldValidationUpdater(onValidate, birthday, name, email, birthday, phone, valid, 0)
    val onPhone = FieldValidationUpdater(onValidate, phone, name, email, birthday, phone, valid, 1)
    // verticalScroll comes before padding, so the padding scrolls along with the fields.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.account_profile), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        EditorField(name.value, R.string.editor_name, { onName(it); nameValidation(it) })
        EditorField(email.value, R.string.editor_email, { onEmail(it); emailValidation(it) }, KeyboardType.Email)
        // Eight digits fit ddMMyyyy; DataEditorMapper formats how they look on screen, and
        // dateValidation receives only the raw digits.
        DigitsField(birthday.value, R.string.editor_birthday, 8, DataEditorMapper(state, 0)) { onBirthday(it); dateValidation(it.text) }
        // The phone's digit limit comes from the loaded data's phoneLength. Unlike the other
        // fields, it has no extra validation callback.
        DigitsField(phone.value, R.string.editor_phone, data.phoneLength, DataEditorMapper(state, 1), onPhone)
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.editor_back)) }
            // weight(1f) lets Save fill the row's width left over after the back button and the 16
            // dp gap.
            PrimaryButton(
                Modifier.weight(1f),
                stringResource(R.string.editor_save),
                onClick = { if (valid.value) onSave(phone.value, name.value, email.value, birthday.value) },
            )
        }
        // The hint follows valid directly, so it disappears as soon as an edit makes all four
        // fields pass.
        if (!valid.value) {
            // This red is fixed here rather than read from the theme's colors.
            Text(stringResource(R.string.editor_invalid), Modifier.padding(top = 8.dp), color = Color(0xFFB3261E), style = AppTheme.typography.body)
        }
    }
    // The dialogs sit outside the scrolling column. Each shows for as long as its flag is true,
    // and dismissing it calls nameSetter or dateSetter.
    if (data.showSuccessDialog) MessageDialog(stringResource(R.string.editor_saved), nameSetter)
    if (data.error) MessageDialog(stringResource(R.string.technical_error_try_later), dateSetter)
}

/**
 * A single-line field whose label is a string resource id; the keyboard defaults to text.
 */
@Composable
private fun EditorField(value: String, label: Int, onChange: (String) -> Unit, keyboard: KeyboardType = KeyboardType.Text) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        label = { Text(stringResource(label)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
    )
}

/** A field of digits alone, at most max of them, shown through its mask. */
@Composable
private fun DigitsField(value: String, label: Int, max: Int, mask: VisualTransformation, onChange: (TextFieldValue) -> Unit) {
    // The cursor is rebuilt at the end on every composition. An edit longer than max, or holding
    // any non-digit such as the pasted "12-34", is dropped whole.
    OutlinedTextField(
        value = TextFieldValue(value, TextRange(value.length)),
        onValueChange = { if (it.text.length <= max && it.text.all(Char::isDigit)) onChange(it) },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        label = { Text(stringResource(label)) },
        singleLine = true,
        visualTransformation = mask,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

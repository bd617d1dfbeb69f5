/*
 * Renders a subscription's questionnaire from a state that is loading, failed or ready.
 * QuestionnaireForm lays out the offer text, one input per field and the agreements block, and
 * works out whether Next may be pressed. FieldInput draws each field as a masked numeric field, a
 * radio group or plain text, with its text held in local state. Every edit goes through a
 * FieldTextUpdater that is handed the form's shared revision counter.
 */
package com.callavo.subscriptions.presentation.buy.questionnaire

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.results.Failure
import app.ui.theme.AppTheme
import com.callavo.R
import obtelio.ChoiceField
import obtelio.MaskedField
import obtelio.PassportField
import questionnaire.AgreementsItem
import questionnaire.CompleteCallbackRef
import questionnaire.FieldEmptyCheck
import questionnaire.FieldTextUpdater
import questionnaire.NavigationCallbackRef
import questionnaire.QuestionnaireViewModel
import questionnaire.Questionnaire

/**
 * The questionnaire of a subscription: its additional fields and the two agreements. Next stays
 * disabled while a required field is empty or an agreement is not accepted.
 */
@Composable
fun QuestionnaireConnectedPage(uiState: Any, viewModel: QuestionnaireViewModel) {
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // Any state other than a Questionnaire or a Failure shows the progress spinner.
        when (uiState) {
            is Questionnaire -> QuestionnaireForm(uiState, viewModel)
            is Failure -> Text(stringResource(R.string.technical_error_try_later), Modifier.align(Alignment.Center).padding(16.dp))
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Both states below are keyed on the questionnaire object, so a new questionnaire starts again
 * from revision 0 with Next off.
 */
@Composable
private fun QuestionnaireForm(questionnaire: Questionnaire, viewModel: QuestionnaireViewModel) {
    // Rises on every edit, so the required fields are checked again.
    val revision = remember(questionnaire) { mutableStateOf(0) }
    val nextEnabled = remember(questionnaire) { mutableStateOf(false) }
    // Reading revision.value here subscribes this composition to the counter, so the check runs
    // again after each edit. The test reads each field's own value, and isBlank counts
    // whitespace-only text as empty: a required field holding "  " keeps Next off.
    nextEnabled.value = revision.value >= 0 && questionnaire.fields.none { it.isRequired && it.value.isBlank() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(questionnaire.offerName, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        Text(questionnaire.description, color = AppTheme.colors.textSecondary, modifier = Modifier.padding(vertical = 8.dp))
        // Every input shares the same revision state, so an edit in any field can set off the
        // check above.
        for (field in questionnaire.fields) FieldInput(field, revision)
        // The hint shows exactly when the required-field check leaves Next off.
        if (!nextEnabled.value) {
            Text(stringResource(R.string.questionnaire_required_hint), color = AppTheme.colors.error, style = AppTheme.typography.caption)
        }
        // Both agreement flags are computed once per questionnaire and are not recomputed on
        // edits. nextEnabled is passed as the state object, not as its current value.
        AgreementsItem(
            questionnaire = questionnaire,
            personalAgreed = remember(questionnaire) { FieldEmptyCheck(questionnaire, 1)() },
            parkingAgreed = remember(questionnaire) { FieldEmptyCheck(questionnaire, 0)() },
            onOpenLink = NavigationCallbackRef(viewModel, 0),
            onSaveFields = NavigationCallbackRef(viewModel, 1),
            nextEnabled = nextEnabled,
            onSubmit = CompleteCallbackRef(viewModel),
        )
    }
}

/**
 * The text starts from field.value and is remembered per field object. It survives recomposition
 * but starts over if a different field instance arrives.
 */
@Composable
private fun FieldInput(field: PassportField, revision: MutableState<Int>) {
    val text = remember(field) { mutableStateOf(field.value) }
    // Required fields get a trailing asterisk: a title "Name" shows as "Name *".
    val label = if (field.isRequired) "${field.title} *" else field.title
    // MaskedField and ChoiceField are matched before the plain case. The masked case runs each
    // input through field.formatter before handing it on, and rebuilds the value with the cursor
    // at the end, since the formatted text can differ in length from what was typed.
    when (field) {
        is MaskedField -> OutlinedTextField(
            value = TextFieldValue(text.value, TextRange(text.value.length)),
            onValueChange = { FieldTextUpdater(field, text, revision, 1)(it.copy(text = field.formatter(it.text))) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = { Text(field.example) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        is ChoiceField -> Column(Modifier.padding(vertical = 4.dp)) {
            Text(label, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
            for (option in field.options) {
                // Tapping a row hands its option string to the updater. A row shows as selected
                // when the local text equals that option.
                Row(
                    Modifier.fillMaxWidth().selectable(text.value == option) { FieldTextUpdater(field, text, revision, 2)(option) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null so that the row's selectable takes the tap, leaving one
                    // click target per option.
                    RadioButton(selected = text.value == option, onClick = null)
                    Text(option, Modifier.padding(start = 8.dp))
                }
            }
        }
        else -> OutlinedTextField(
            value = text.value,
            onValueChange = FieldTextUpdater(field, text, revision, 0),
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
        )
    }
}

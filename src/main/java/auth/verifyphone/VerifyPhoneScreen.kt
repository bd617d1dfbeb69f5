/*
 * Draws the phone check from a VerifyPhoneSceneUiState and reports back only through its three
 * callbacks. It holds no state of its own except the digit boxes and the error dialog's shown
 * flag. A full code in the boxes becomes one onVerify call, and a tap on resend becomes onResend.
 * The change-number button and the success dialog's dismissal both run onEditPhone.
 */
package auth.verifyphone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.components.MessageDialog
import app.ui.theme.AppTheme
import com.callavo.R
import uistate.CountdownState
import uistate.MessageState
import uistate.ResendSmsState

/**
 * The check of a changed phone: the code sent to the new number in five boxes, sent on as soon as
 * the last one is filled; the server's refusal, the resend countdown, and the way back to the
 * profile (also after a confirmed phone).
 */
@Composable
fun VerifyPhoneScreen(
    state: VerifyPhoneSceneUiState,
    onEditPhone: () -> Unit,
    onVerify: (String) -> Unit,
    onResend: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
        Text(stringResource(R.string.verify_title), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        // The new number is shown with a leading plus added here; the old one is shown as it comes
        // in the state.
        Text(
            stringResource(R.string.verify_code_sent, "+" + state.newPhoneNumber, state.oldPhoneNumber),
            Modifier.padding(vertical = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
        )
        CodeBoxes(onVerify)
        // An empty errorMessage means there is no error, so the red line is left out entirely.
        if (state.errorMessage.isNotEmpty()) {
            Text(state.errorMessage, Modifier.padding(top = 8.dp), color = Color(0xFFB3261E), style = AppTheme.typography.body)
        }
        // A CountdownState puts its remaining value into the resend text, and a MessageState shows
        // its own text. Only Ready gives a button, so onResend can only come from that state.
        when (val resend = state.resendSmsState) {
            is CountdownState -> Text(
                stringResource(R.string.verify_resend_in, resend.remaining),
                Modifier.padding(top = 16.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
            is MessageState -> Text(resend.text, Modifier.padding(top = 16.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            ResendSmsState.Ready -> TextButton(onClick = onResend, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.verify_resend)) }
        }
        TextButton(onClick = onEditPhone, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.verify_change_number)) }
    }
    // Dismissing the success dialog runs onEditPhone, the same callback as the change-number
    // button below.
    if (state.showSuccessDialog) MessageDialog(stringResource(R.string.verify_done), onEditPhone)
    // The state is keyed on showErrorDialog. Dismissing sets only this local copy to false, which
    // hides the dialog while the flag stays true. The state is built anew, and the dialog shown
    // again, only when the flag changes: for example true, then false, then true.
    val errorShown = remember(state.showErrorDialog) { mutableStateOf(state.showErrorDialog) }
    if (errorShown.value) MessageDialog(stringResource(R.string.technical_error_try_later)) { errorShown.value = false }
}

/**
 * Five boxes of one digit each; typed or pasted digits fill the box and those after it. A full
 * code goes to onVerify and the boxes empty for the next try.
 */
@Composable
private fun CodeBoxes(onVerify: (String) -> Unit) {
    // Five states are remembered in the same order on every composition, so each box keeps its
    // digit across recompositions.
    val digits = List(5) { remember { mutableStateOf("") } }
    // The neighbours passed to FocusOrder are clamped: box 0 gets its own requester as the earlier
    // one, and box 4 gets its own as the later one.
    val requesters = List(5) { remember { FocusRequester() } }
    val submit = CodeInputUpdater(digits[0], digits[1], digits[2], digits[3], digits[4], onVerify, 0)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only digits are kept, and they fill this box and the ones after it, never past box 4.
        // Pasting "98765" into box 3 takes "98", so box 3 gets 9 and box 4 gets 8. A lone letter
        // filters to nothing and leaves the box as it was.
        digits.forEachIndexed { i, digit ->
            OutlinedTextField(
                value = digit.value,
                onValueChange = { text ->
                    if (text.isEmpty()) digit.value = ""
                    text.filter(Char::isDigit).take(5 - i).forEachIndexed { j, c -> digits[i + j].value = c.toString() }
                    if (digits.all { it.value.isNotEmpty() }) {
                        // The boxes are emptied only after submit has run, so the full code is
                        // still in the five states when it runs.
                        submit()
                        digits.forEach { it.value = "" }
                    }
                },
                modifier = Modifier.weight(1f).focusRequester(requesters[i])
                    .focusProperties(FocusOrder(requesters[maxOf(i - 1, 0)], requesters[minOf(i + 1, 4)], 0)),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
        }
    }
}

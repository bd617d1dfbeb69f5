package app.ui.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppTheme

/**
 * One digit of an SMS code. It reports the digit, or null once emptied, and hands focus on to the
 * next field when a digit is typed.
 */
@Composable
fun SmsDigitField(modifier: Modifier, onValueChange: (String?) -> Unit, isError: Boolean) {
    var digit by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        value = digit,
        onValueChange = {
            digit = it.filter(Char::isDigit).takeLast(1)
            onValueChange(digit.ifEmpty { null })
            if (digit.isNotEmpty()) focusManager.moveFocus(FocusDirection.Next)
        },
        modifier = modifier,
        textStyle = AppTheme.typography.title.copy(textAlign = TextAlign.Center),
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    )
}

/**
 * A mobile number of eleven digits as +7 999 000-11-22; anything else as it is.
 */
fun formatPhone(phone: String): String {
    if (phone.length != 11 || !phone.all(Char::isDigit)) return phone
    return "+${phone[0]} ${phone.substring(1, 4)} ${phone.substring(4, 7)}-${phone.substring(7, 9)}-${phone.substring(9)}"
}

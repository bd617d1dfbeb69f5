/*
 * Passes every text-field argument through to TextFieldContent in the same order, leaving
 * changedDefault and changedFlags untouched and setting only the lowest bit of changedBits.
 */
package ui.controls

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Recomposes [TextFieldContent] with the captured arguments.
 */
@Composable
fun TextFieldComposable(
    modifier: Modifier,
    value: String,
    label: String,
    placeholder: String,
    leadingText: String,
    trailingText: String,
    mask: Char,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    colors: TextFieldColors,
    changedBits: Int,
    changedDefault: Int,
    changedFlags: Int,
) {
    // Arguments are passed by position, and many neighbours share a type: four Strings in a row,
    // two TextFieldValue callbacks and two icon lambdas. Reordering them would still compile while
    // sending values to the wrong parameters. A changedBits of 6 arrives as 7.
    TextFieldContent(modifier, value, label, placeholder, leadingText, trailingText, mask, onValueChange, onFocusChange, enabled, readOnly, isError, visualTransformation, keyboardOptions, leadingIcon, trailingIcon, colors, changedBits or 1, changedDefault, changedFlags)
}

/*
 * Shared padding sizes and a keyboard check: keyboardAsState converts the bottom IME inset to
 * pixels at the current density and reports true while it is above zero, updating on each
 * recomposition.
 */
package app.ui.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

val PaddingMedium = 8.dp
val PaddingLarge = 16.dp

/**
 * Whether the software keyboard takes up part of the window.
 */
@Composable
fun keyboardAsState(): State<Boolean> = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)

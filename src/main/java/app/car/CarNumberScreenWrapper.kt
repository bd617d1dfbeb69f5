/*
 * Forwards the state, the plate text and seven callbacks positionally to CarNumberScreen. Swapping
 * two same-typed lambdas here would still compile.
 */
package app.car

import androidx.compose.runtime.Composable

@Composable
fun CarNumberScreenWrapper(
    uiState: CarNumberUiState,
    plateText: String,
    onBack: () -> Unit,
    onEdit: (String) -> Unit,
    onSave: (String) -> Unit,
    onSupport: () -> Unit,
    onHelp: () -> Unit,
    onAccount: () -> Unit,
    onDelete: () -> Unit
) {
    CarNumberScreen(
        uiState,
        plateText,
        onBack,
        onEdit,
        onSave,
        onSupport,
        onHelp,
        onAccount,
        onDelete
    )
}

/*
 * Builds a new boolean Compose state on each call from the discount result: kind 0 tells whether
 * it is pending, any other kind whether it succeeded.
 */
package app.pages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.session2.PendingResult
import app.session2.SuccessResult

class TabSelectedPredicate(
    private val state: SessionsUiState,
    private val kind: Int
) : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        val res = when (kind) {
            0 -> mutableStateOf(state.discountResult is PendingResult)
            else -> mutableStateOf(state.discountResult is SuccessResult)
        }
        return res
    }
}

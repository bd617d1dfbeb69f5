/*
 * Runs the optional click callback and clears the loading flag; kind 0 calls the callback first,
 * and any other kind clears the flag first.
 */
package app.pages

import androidx.compose.runtime.MutableState

class DismissAction(
    private val onClick: (() -> Unit)?,
    private val isLoading: MutableState<Boolean>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                onClick?.invoke()
                isLoading.value = false
            }
            else -> {
                isLoading.value = false
                onClick?.invoke()
            }
        }
    }
}

package common

import app.results.Failure
import app.results.UiState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Helpers that the screens' catch handlers share.
 */
object ComposeHelpers {
    /** The load failed: the screen shows the error and its retry. */
    @JvmStatic
    fun <T> emitError(throwable: Throwable, state: MutableStateFlow<UiState<T>>) {
        state.value = Failure(throwable)
    }
}

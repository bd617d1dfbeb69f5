package app.textfield

import androidx.compose.runtime.MutableState

/**
 * A click that flips a drop-down's open state: kind 12 the info card's area section, kind 13 its
 * additional info.
 */
class StateResetter(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

package app.previews

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

/**
 * Creates the initial enabled state: enabled when there is no input or empty input is allowed.
 */
class ButtonEnabledState(
    val hasInput: Boolean,
    val allowEmpty: Boolean
) : Lambda<MutableState<Boolean>>(0), () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Starts true whenever hasInput is false. Otherwise allowEmpty alone decides.
        return mutableStateOf(!hasInput || allowEmpty)
    }
}

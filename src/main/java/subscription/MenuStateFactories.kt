package subscription

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The first states of the info card's drop-downs (closed), for rememberSaveable.
 */
object MenuStateFactories {
    @JvmField
    val areaMenu: () -> MutableState<Boolean> = { mutableStateOf(false) }

    @JvmField
    val infoMenu: () -> MutableState<Boolean> = { mutableStateOf(false) }
}

package app.parking.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Hands each event of the host's lifecycle to onEvent while this stays in the composition; a new
 * key observes again.
 */
@Composable
fun OnLifecycleEvent(key: Any?, onEvent: (Lifecycle.Event) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(key, lifecycle) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent.value(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

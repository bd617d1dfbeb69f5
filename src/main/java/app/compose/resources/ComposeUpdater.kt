@file:JvmName("ComposeUpdater")

package app.compose.resources

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Updater.set of a layout node (T, ComposeUiNode), as the decompiled Java screens call it: Updater
 * is a value class whose members' JVM names Java can't call.
 */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

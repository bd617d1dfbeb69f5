/*
 * Wraps Compose composer calls that open or close groups and that read or write remembered values
 * in the slot table, plus small string and hash helpers. Every close goes through the private end,
 * which ends a node when its flag is true and a replaceable group otherwise, so each flag must
 * match what the caller opened. composerValue closes one group before it starts the next and
 * reads, and storeAndApply writes before it applies.
 */
@file:JvmName("UiUtils")

package app.compose.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.cars.NullableAction
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty0

// Small shared helpers for string building and composer calls
fun hashCombine(value: Int, addend: Int, multiplier: Int): Int = (value.hashCode() + addend) * multiplier

/**
 * The property gets Any as its owner, first as its name and second as its signature, with no flags
 * set.
 */
fun createReference(first: String, second: String): KProperty0<*> =
    Reflection.property0(PropertyReference0Impl(Any::class.java, first, second, 0))

/**
 * The value read is the one remembered in the newly started group with this key, not in the group
 * that was just closed.
 */
fun composerValue(composer: Composer, flag: Boolean, key: Int): Any? { end(composer, flag); composer.startReplaceableGroup(key); return composer.rememberedValue() }

fun joinWithInts(prefix: String, first: Int, separator: String, second: Int): String = (prefix) + first + separator + second

fun concatenate(first: String, second: String, third: String): String = first + second + third

fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String { builder.append(value); builder.append(suffix); return builder.toString() }

fun storeNullableAction(index: Int, action: (() -> Unit)?, composer: Composer): NullableAction {
    val nullableAction = NullableAction(index, action)
    composer.updateRememberedValue(nullableAction)
    return nullableAction
}

fun createStoredValue(composer: Composer): MutableInteractionSource {
    val storedValue = MutableInteractionSource()
    composer.updateRememberedValue(storedValue)
    return storedValue
}

fun <T> storeAndApply(value: Int, composer: Composer, key: Int, data: T.(Int) -> Unit) { composer.updateRememberedValue(value); composer.apply(key, data) }

/**
 * The content runs before the key call. From Java, the scope is given as its composer (SkippableUpdater is a value class).
 */
@JvmName("invokeContentWithKey")
fun <T> invokeContentWithKey(argument: Int, content: (SkippableUpdater<T>, Composer, Int) -> Unit, scope: SkippableUpdater<T>, composer: Composer, key: Int) {
    content.invoke(scope, composer, argument)
    composer.startReplaceableGroup(key)
}

/**
 * The three closes run in the order first, second, third, so first must describe the innermost
 * group or node still open.
 */
fun invokeAndUpdateFlags(argument: Int, content: (Composer, Int) -> Unit, composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    content.invoke(composer, argument)
    end(composer, first); end(composer, second); end(composer, third)
}

/** ComposerImpl's end(isNode), which is private: a node or a replaceable group. */
private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceableGroup()

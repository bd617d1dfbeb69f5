@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/*
 * The foundation modifiers that the decompiled Java screens call under this merged name. Each hands
 * on to the library function; they stand here because Kotlin mangles the library's JVM names
 * (Color is a value class), which Java can't call. A Color is its packed Long.
 */

fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun f(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

/** clickable; bit 4 of defaults keeps it enabled (the library's default). */
fun j(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
    defaults: Int,
): Modifier = modifier.clickable(interactionSource, indication, enabled || defaults and 4 != 0, onClickLabel, null, onClick)

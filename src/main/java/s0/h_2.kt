@file:JvmName("h_2")

package s0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/*
 * Arrangement's members under the merged name of the decompiled Java screens; spacedBy's JVM name
 * is mangled (Dp is a value class, here its Float value), so Java can't call it.
 */

@JvmField
val a: Arrangement.Horizontal = Arrangement.Start

@JvmField
val c: Arrangement.Vertical = Arrangement.Top

@JvmField
val e: Arrangement.HorizontalOrVertical = Arrangement.Center

fun h(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

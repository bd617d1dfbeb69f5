@file:JvmName("e_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The size modifiers that the decompiled Java screens call under this merged name, handing on to
 * the library's (whose JVM names Kotlin mangles where they take a Dp, here its Float value).
 */

@JvmField
val c: Modifier = Modifier.fillMaxSize()

fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

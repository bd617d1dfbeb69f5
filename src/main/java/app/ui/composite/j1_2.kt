@file:JvmName("j1_2")

package app.ui.composite

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3's Icon(painter) as the decompiled Java screens call it under this name: its JVM name
 * is mangled (Color is a value class, here its packed Long), so Java can't reach it.
 */
@Composable
fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

@file:JvmName("a_2")

package androidx.compose.ui.graphics

/**
 * ColorFilter.tint(color) (BlendMode.SrcIn) for the decompiled Java screens, which inlined it; its
 * JVM name is mangled (Color is a value class, here its packed Long), so Java can't call it.
 */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

@file:JvmName("f_2")

package y0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(Dp) for the decompiled Java screens, which can't call its mangled JVM name; a Dp is its Float value. */
fun a(corner: Float): RoundedCornerShape = RoundedCornerShape(corner.dp)

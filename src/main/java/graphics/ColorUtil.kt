package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose Color's equals and toString for Java callers, which can't name a value class's members.
 */
object ColorUtil {
    const val stability = 0

    @JvmStatic
    fun sameColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()
}

package ui.compose

import androidx.compose.ui.text.style.TextAlign

/**
 * A TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as the
 * decompiled Java screens build it: TextAlign is a value class that Java can't make.
 */
class TextAlignment(value: Int) {
    val align: TextAlign = TextAlign.values()[value - 1]
}

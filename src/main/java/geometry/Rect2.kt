/*
 * Holds an immutable rectangle given by its four edges, and every operation returns a new Rect2.
 * getCenter, intersect and the two translate methods work only with edge arithmetic and do no
 * validation. equals compares each edge with Float.compareTo, so NaN edges count as equal and 0f
 * differs from -0f, and hashCode folds all four edges together.
 */
package geometry

import helpers.ComposeHelpers
import kotlin.jvm.internal.j_2
import kotlin.math.max
import kotlin.math.min
import support.formatCompact

class Rect2(val left: Float, val top: Float, val right: Float, val bottom: Float) {

    fun getCenter(): Offset {
        // The center is half the width or height added to the start edge; for example, left 10 and
        // right 30 give 10 + 10 = 20.
        return Offset(j_2.q((right - left) / 2f + left, (bottom - top) / 2f + top))
    }

    /**
     * Takes the larger of each start edge and the smaller of each end edge, with no clamping.
     * Disjoint rectangles give an inverted result: (0,0,10,10) with (20,20,30,30) gives
     * (20,20,10,10).
     */
    fun intersect(other: Rect2): Rect2 {
        return Rect2(
            left = max(left, other.left),
            top = max(top, other.top),
            right = min(right, other.right),
            bottom = min(bottom, other.bottom),
        )
    }

    // translate
    fun translate(dx: Float, dy: Float): Rect2 {
        // Adds the same delta to opposite edges, so the width and height stay the same.
        return Rect2(left = left + dx, top = top + dy, right = right + dx, bottom = bottom + dy)
    }

    // translate with Offset
    fun translateByOffset(offset: Offset): Rect2 {
        return Rect2(
            left = left + offset.dx,
            top = top + offset.dy,
            right = right + offset.dx,
            bottom = bottom + offset.dy,
        )
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is Rect2) return false

        // compareTo is used instead of ==, which keeps equals consistent with Float.hashCode for
        // NaN and signed zero.
        if (left.compareTo(obj.left) != 0) return false
        if (top.compareTo(obj.top) != 0) return false
        if (right.compareTo(obj.right) != 0) return false
        if (bottom.compareTo(obj.bottom) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts the running hash from left, mixes in top and right, and adds bottom last.
        var result = left.hashCode() * 31
        result = ComposeHelpers.mixHash(top, result, 31)
        result = ComposeHelpers.mixHash(right, result, 31)
        return bottom.hashCode() + result
    }

    override fun toString(): String {
        // The text uses the label Rect.fromLTRB instead of the class name.
        return "Rect.fromLTRB(${left.formatCompact()}, ${top.formatCompact()}, ${right.formatCompact()}, ${bottom.formatCompact()})"
    }

    companion object {
        // Статические константы
        val Zero: Rect2 = Rect2(0f, 0f, 0f, 0f)
    }
}

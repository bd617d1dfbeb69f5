/*
 * Stores two Float values in one Long with no object allocation: dx reads the high 32 bits and dy
 * reads the low 32 bits, each turned back into a Float with Float.fromBits. Each operator unpacks
 * both values from both operands, works on them, and packs the result into a new Offset through
 * j_2.q. Unspecified holds NaN in both halves, and both accessors reject it, so any arithmetic on
 * Unspecified throws.
 */
package geometry

import kotlin.jvm.internal.j_2
import kotlin.math.sqrt
import support.formatCompact

// Обертка над Long для хранения двух Float (dx, dy) без выделения объектов
@JvmInline
value class Offset(val packedValue: Long) {

    val dx: Float
        get() {
            // This compares the raw Long bits, not Float values, so the test still matches even
            // though NaN never equals NaN as a Float.
            check(packedValue != Unspecified.packedValue) { "Offset is unspecified" }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    val dy: Float
        get() {
            check(packedValue != Unspecified.packedValue) { "Offset is unspecified" }
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    fun copy(x: Float = dx, y: Float = dy): Offset = Offset(j_2.q(x, y))

    // minus operator
    operator fun minus(p: Offset): Offset = Offset(j_2.q(dx - p.dx, dy - p.dy))

    // plus operator
    operator fun plus(p: Offset): Offset = Offset(j_2.q(dx + p.dx, dy + p.dy))

    // times operator (масштабирование на число)
    operator fun times(m: kotlin.Float): Offset = Offset(j_2.q(dx * m, dy * m))

    /**
     * This is the Euclidean length from the origin; for example, (3, 4) gives sqrt(9 + 16) = 5.
     */
    val distance: Float get() = sqrt(dx * dx + dy * dy)

    override fun toString(): String {
        return if (j_2.H0(packedValue)) {
            "Offset(${dx.formatCompact()}, ${dy.formatCompact()})"
        } else {
            "Offset.Unspecified"
        }
    }

    companion object {
        // Статические константы
        val Zero: Offset = Offset(j_2.q(0f, 0f))
        /**
         * This is the marker that dx and dy reject with IllegalStateException.
         */
        val Unspecified: Offset = Offset(j_2.q(Float.NaN, Float.NaN))
        val Infinite: Offset = Offset(j_2.q(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY))
    }
}

/*
 * Packs many small one-argument functions into one (Any?) -> Any? class and chooses the behaviour
 * by methodId on each call. The branches cover filters that accept any string, clipping a graphics
 * layer to a rounded shape, text renderings of reflection and descriptor objects, map entry
 * formatting, casts and pass-throughs. The companion object holds preset instances keyed by id, so
 * callers pick a function by reference instead of constructing one.
 */
package obtelio

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.shapes.RadiusShape
import java.lang.reflect.Method

class KotlinFormatters(
    val methodId: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 to the type its id expects, so a mismatched argument throws
     * ClassCastException instead of returning a default.
     */
    override fun invoke(p1: Any?): Any? =
        when (methodId) {
            // Ids 0 to 3 return true for every string, so when used as filters they keep
            // everything.
            0 -> acceptAll(p1 as String)
            1 -> acceptAll(p1 as String)
            2 -> acceptAll(p1 as String)
            3 -> acceptAll(p1 as String)
            // Ids 4 to 6 return Unit after setting the layer's clip; applyClip reads methodId
            // again to pick the radius.
            4 -> applyClip(p1 as GraphicsLayerScope)
            5 -> applyClip(p1 as GraphicsLayerScope)
            6 -> applyClip(p1 as GraphicsLayerScope)
            7 -> {
                p1 as String
                Unit
            }
            // Makes the same call as describeClass, but on the method's return type.
            8 -> pf.d_2.b((p1 as Method).returnType)
            9 -> describeClass(p1 as Class<*>)
            10 -> {
                val descriptor = p1 as jf.x_2
                // Ids 10 and 11 both join two renderings of one descriptor with " | "; they differ
                // only in the cast and the second call.
                jg.n_2.d.x(descriptor) + " | " + df.v1_2.c(descriptor).a()
            }
            11 -> {
                val descriptor = p1 as jf.r0_2
                jg.n_2.d.x(descriptor) + " | " + df.v1_2.b(descriptor).a()
            }
            12 -> renderParameterType(p1 as jf.g1_2)
            13 -> renderParameterType(p1 as jf.g1_2)
            14 -> describeClass(p1 as Class<*>)
            15 -> entryText(p1)
            16 -> (p1 as hh.j_2<*>).iterator()
            17 -> p1
            // Returns a Boolean that is true only for null.
            18 -> p1 == null
            19 -> p1 as String
            // Safe cast: an element of another type yields null, but an argument that is not
            // me.f_2 still throws.
            20 -> (p1 as me.f_2) as? kh.t_2
            21 -> (p1 as me.f_2) as? kh.r0_2
            22 -> p1
            // Any Throwable maps to null.
            23 -> {
                p1 as Throwable
                null
            }
            else -> {
                // Reached by every id not listed above, including ENTRY_CONVERTER's 24.
                val entry = p1 as hi.g_2
                hi.f_2.e
                bi.l_2.c(entry.a)
            }
        }

    private fun acceptAll(name: String): Boolean =
        true

    private fun renderParameterType(parameter: jf.g1_2): CharSequence {
        df.u1_2.a
        val type = (parameter as mf.a1_2).type
        return df.u1_2.d(type)
    }

    private fun describeClass(type: Class<*>): String =
        pf.d_2.b(type)

    /**
     * For ids 4 and 5 the shape uses radius B scaled by the layer density, and for any other id it
     * uses radius A; every branch sets clip, so drawing is cut to that shape.
     */
    private fun applyClip(scope: GraphicsLayerScope) {
        val radius = w.r_2.B
        when (methodId) {
            4 -> {
                scope.shape = RadiusShape(scope.density * radius)
                scope.clip = true
            }
            5 -> {
                scope.shape = RadiusShape(scope.density * radius)
                scope.clip = true
            }
            else -> {
                scope.shape = RadiusShape(scope.density * w.r_2.A)
                scope.clip = true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun entryText(p1: Any?): String {
        val entry = p1 as Map.Entry<String, Any>
        val key: String = entry.key
        val value = entry.value
        val text = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        return "$key=$text"
    }

    companion object {
        @JvmField
        val ACCEPT_ALL = KotlinFormatters(1)

        @JvmField
        val ACCEPT_ALL_NAMES = KotlinFormatters(2)

        @JvmField
        val ACCEPT_ALL_ENTRIES = KotlinFormatters(3)

        @JvmField
        val CLIP_LAYER = KotlinFormatters(4)

        @JvmField
        val CLIP_OVERLAY_LAYER = KotlinFormatters(5)

        @JvmField
        val CLIP_BASE_LAYER = KotlinFormatters(6)

        @JvmField
        val IGNORE_STRING = KotlinFormatters(7)

        @JvmField
        val METHOD_RETURN_TYPE_DESCRIPTOR = KotlinFormatters(8)

        @JvmField
        val CLASS_DESCRIPTOR = KotlinFormatters(9)

        @JvmField
        val FUNCTION_DEBUG_TEXT = KotlinFormatters(10)

        @JvmField
        val PROPERTY_DEBUG_TEXT = KotlinFormatters(11)

        @JvmField
        val PARAMETER_TYPE_TEXT = KotlinFormatters(12)

        @JvmField
        val VALUE_PARAMETER_TYPE_TEXT = KotlinFormatters(13)

        @JvmField
        val PARAMETER_CLASS_DESCRIPTOR = KotlinFormatters(14)

        @JvmField
        val ENTRY_TEXT = KotlinFormatters(15)

        @JvmField
        val SEQUENCE_ITERATOR = KotlinFormatters(16)

        @JvmField
        val IDENTITY = KotlinFormatters(17)

        @JvmField
        val IS_NULL = KotlinFormatters(18)

        @JvmField
        val LINE_IDENTITY = KotlinFormatters(19)

        @JvmField
        val ELEMENT_CAST = KotlinFormatters(20)

        @JvmField
        val ALTERNATE_ELEMENT_CAST = KotlinFormatters(21)

        @JvmField
        val PASS_THROUGH = KotlinFormatters(22)

        @JvmField
        val ENTRY_CONVERTER = KotlinFormatters(24)
    }
}

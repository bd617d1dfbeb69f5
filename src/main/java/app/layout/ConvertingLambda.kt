package app.layout

import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.jvm.internal.Lambda

/**
 * kind picks the cast applied to the argument and how block is called; a wrong argument type
 * throws ClassCastException. Kind 17 is the scanner's; the other kinds stand in
 * ConvertingLambda.2.kt, left out of the build.
 */
class ConvertingLambda
(
    val kind: Int,
    val block: ((Any?) -> Any?)?
): Lambda<Any?>(1), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? = when (kind)
    {
        17 ->
        {
            val text = (p1 as List<*>)
            // One call per barcode in list order; a barcode without a raw value is passed as an
            // empty string.
            for (barcode in text) block!!((barcode as Barcode).rawValue ?: "")
            Unit
        }
        else -> null
    }
}

/*
 * Builds a layout result from a measured width and height and a placement block, through the owner
 * cast to Measurer. invoke unpacks three boxed arguments and forwards them to layout. layout adds
 * the captured width and height to the measured ones, passes each sum and the captured offset
 * through ComposeUpdater, and hands both values to measure with an empty map.
 */
package app.ui2

import app.layout.MeasureHost
import app.layout.Measurer
import app.node.TransitionData
import app.ui.update.ComposeUpdater
import kotlin.jvm.internal.Lambda

/**
 * Measures with the captured size offsets and lays out with the given placement block.
 */
class LayoutLambda(
    val owner: MeasureHost,
    val offset: Long,
    val width: Int,
    val height: Int,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?>, Lambda<Any?>(3) {
    fun layout(
        measuredWidth: Int,
        measuredHeight: Int,
        block: ((Any?) -> Any?)?
    ): TransitionData {
        // An empty map is passed to measure as its third argument.
        val lines = emptyMap<Any?, Int>()
        val bit = kind
        val o   = this.owner
        when (bit) {
            0 -> {
                // Example: measuredWidth 100 and width 16 give 116, which goes to widthFor
                // together with offset.
                val w0 = ComposeUpdater.widthFor(measuredWidth + this.width, this.offset)
                val v0 = ComposeUpdater.heightFor(measuredHeight + this.height, this.offset)
                return (o as Measurer).measure(w0, v0, lines, block)
            }

            else -> {
                val w0 = ComposeUpdater.widthFor(measuredWidth + this.width, this.offset)
                val v0 = ComposeUpdater.heightFor(measuredHeight + this.height, this.offset)
                return (o as Measurer).measure(w0, v0, lines, block)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            // arg0 and arg1 may be any Number and are truncated by toInt, so 3.9 becomes 3; a
            // non-Number throws ClassCastException, while arg2 may be null.
            0 -> return layout((arg0 as Number).toInt(), (arg1 as Number).toInt(), arg2 as ((Any?) -> Any?)?)
            else -> return layout((arg0 as Number).toInt(), (arg1 as Number).toInt(), arg2 as ((Any?) -> Any?)?)
        }
    }
}

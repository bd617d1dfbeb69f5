/*
 * Acts as a one-argument callback: kind 0 places owner as a layer at the sum of two packed
 * offsets, and any other kind draws the content, then a line from start to end.
 */
package app.layout

import drawing.DrawArea
import drawing.DrawOperations
import drawing.DrawStyle
import geometry.IntOffsetValue
import graphics.BrushSource
import kotlin.jvm.internal.Lambda
import node.NodeDrawScope
import placement.ContentAlphas
import placement.Function2

class DrawLambda
(
    val owner: Any?,
    val start: Long,
    val end: Long,
    val callback: Any?,
    val kind: Int
): Lambda<Any?>(1), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? = when (kind)
    {
        0 ->
        {
            (p1 as Function2)
            // The x is the sum of the upper 32 bits of start and end, so packed x values 3 and 5
            // give x 8; y sums getY of both.
            val layer = owner as ContentAlphas?
            Function2.placeWithLayer(layer, (start shr 32).toInt() + (end shr 32).toInt(), IntOffsetValue.getY(start) + IntOffsetValue.getY(end), 0f, callback as ((Any?) -> Any?)?)
        }
        else ->
        {
            val scope = p1 as DrawArea
            val dc = scope as NodeDrawScope
            dc.drawContent()
            DrawOperations.drawLine(dc, owner as BrushSource?, start, end, 0f, callback as DrawStyle?, 104)
        }
    }
}

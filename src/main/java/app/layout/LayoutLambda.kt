/*
 * Places one layer at offset 0,0 in the given scope; kind selects plain placement, placement with
 * a layer for kind 12, or relative placement for every kind not listed.
 */
package app.layout

import kotlin.jvm.internal.Lambda
import placement.ContentAlphas
import placement.Function2

class LayoutLambda
(
    val layer: ContentAlphas?,
    val kind: Int
): Lambda<Any?>(1), (Any?) -> Any?
{
    fun applyLayout(scope: Function2) = when (kind)
    {
        0, 1, 2, 8, 9, 10, 14 -> Function2.place(scope, layer, 0, 0)
        12 -> Function2.placeRelativeWithLayer(scope, layer, 0, 0)
        else -> Function2.placeRelative(scope, layer, 0, 0)
    }
    override fun invoke(p1: Any?): Any? = applyLayout(p1 as Function2)
}

/*
 * Holds one list and uses it according to kind: placement kinds place every item at zero offset in
 * a placement scope, kind 4 calls each item with the argument, kinds 9 and 10 only index the list,
 * and other kinds keep a rolling log of strings.
 */
package app.layout

import geometry.IntOffsetValue
import kotlin.jvm.internal.Lambda
import placement.ContentAlphas
import placement.Function2

class LayoutActionLambda
(
    val items: MutableList<Any?>,
    val kind: Int,
): Lambda<Any?>(1), (Any?) -> Any?
{
    fun applyLayout(scope: Function2)
    {
        when (kind)
        {
            0 -> for (index in 0 until items.size) Function2.place(scope, items[index] as ContentAlphas?, 0, 0)
            1 -> for (index in 0 until items.size) Function2.placeRelative(scope, items[index] as ContentAlphas?, 0, 0)
            2 -> for (index in 0 until items.size)
            {
                // Kind 2 expects each item to be a pair of a placeable and an IntOffsetValue, and
                // places it at that pair's packed offset.
                val (placable, offset) = items[index] as Pair<*, *>
                Function2.placeAt(placable as ContentAlphas?, (offset as IntOffsetValue).packedValue, 0f)
            }
            6 -> for (index in 0 until items.size) Function2.placeRelative(scope, items[index] as ContentAlphas?, 0, 0)
            3 -> for (index in 0 until items.size) Function2.place(scope, items[index] as ContentAlphas?, 0, 0)
            5 -> for (index in 0 until items.size) Function2.placeRelativeWithLayer(scope, items[index] as ContentAlphas?, 0, 0)
            else ->
            {
                for (index in 0..items.lastIndex) Function2.placeRelative(scope, items[index] as ContentAlphas?, 0, 0)
            }
        }
    }
    override fun invoke(p1: Any?): Any? = when (kind)
    {
        0, 1, 2, 3, 5, 6, 7 -> applyLayout(p1 as Function2)
        9, 10 ->
        {
            // The value read is discarded, so the call only fails with IndexOutOfBoundsException
            // for an index outside the list and otherwise returns null.
            items[(p1 as Number).toInt()]
            null
        }
        4 ->
        {
            for (index in 0 until items.size) (items[index] as (Any?) -> Any?).invoke(p1)
        }
        else ->
        {
            val line = p1 as String
            items.add(line)
            // This caps the log at 1000 lines, so the 1001st add drops the oldest entry at index
            // 0.
            if (items.size > 1000)
            {
                if (items.isEmpty()) throw NoSuchElementException("List is empty.")
                items.removeAt(0)
            }
            Unit
        }
    }
}

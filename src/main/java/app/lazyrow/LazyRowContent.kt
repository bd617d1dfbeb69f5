/*
 * Fills a lazy list with count items, all drawn by one shared LazyRowItemContent that marks
 * selectedIndex.
 */
package app.lazyrow

import androidx.compose.foundation.lazy.LazyListScope

class LazyRowContent(val count: Int, val selectedIndex: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemContent = LazyRowItemContent(selectedIndex)
        scope.items(count, itemContent = { index -> itemContent(this, index) })
    }
}

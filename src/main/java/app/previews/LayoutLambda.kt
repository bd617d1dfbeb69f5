/*
 * Packs several unrelated callbacks into one function object. kind chooses the behaviour, and
 * first, second and third hold the values each case needs, all cast without checks. Kind 0 sets
 * constraints on a ConstrainScope, and kind 1 fills a LazyListScope. Kind 2 adds a global layout
 * listener to a ViewTreeObserver and returns a handle holding the observer and the listener. Every
 * other kind passes its Throwable argument to the error path, which picks the channel form or the
 * handler form by kind.
 */
package app.previews

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.compose.ComposableBlock
import app.compose.DisposableEffectHandle
import app.home2.QuestionnaireItemLambda
import app.layout.ScreenLambda
import app.parking.ui.FeatureListItem
import app.ui.ClickCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.NO_RECEIVE_RESULT
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectImplementation

class LayoutLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * For kind 3, first goes to the undelivered-element handler of the channel in second, with the
     * select context from third, and the !! throws if that handler is null. Other kinds call the
     * handler in first with second as the element and third as the context.
     */
    fun handleError(error: Throwable) {
        when (kind) {
            3 -> {
                if (first !== NO_RECEIVE_RESULT) {
                    (second as BufferedChannel<Any?>).onUndeliveredElement!!
                        .callUndeliveredElement(first, (third as SelectImplementation<*>).context)
                }
            }
            else -> (first as (Any?) -> Unit).callUndeliveredElement(second, third as CoroutineContext)
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as ConstrainScope
                val secondRef = first as Int?
                if (secondRef == null) {
                    scope.start.linkTo((second as ConstrainedLayoutReference).end)
                } else {
                    val anchor = third as ConstrainedLayoutReference
                    scope.start.linkTo(anchor.start)
                    scope.end.linkTo(anchor.end)
                }
                scope.top.linkTo(scope.parent.top)
                return Unit
            }
            1 -> {
                val lazy = value as LazyListScope
                val list = first as FeatureListItem
                lazy.items(
                    list.items.size,
                    itemContent = ComposableBlock(QuestionnaireItemLambda(2, list, second as (Any?) -> Unit), true, 990506916),
                )
                // The extra item after the list runs the callback from third.
                lazy.item(content = ComposableBlock(ScreenLambda(third as () -> Unit, 8), true, 1453935067))
                return Unit
            }
            2 -> {
                val view = second as View
                val state = third as MutableState<*>
                val observer = first as ViewTreeObserver
                val listener = ClickCallback(view, state)
                observer.addOnGlobalLayoutListener(listener)
                return DisposableEffectHandle(8, observer, listener)
            }
            3 -> {
                handleError(value as Throwable)
                return Unit
            }
            else -> {
                handleError(value as Throwable)
                return Unit
            }
        }
    }
}

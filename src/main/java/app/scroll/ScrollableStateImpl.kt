/*
 * Scrollable state that sends each raw delta straight to onDelta and runs scroll blocks through
 * MutatePriorityBlock, which passes this object's mutatorMutex, scroll scope and priority on.
 */
package app.scroll

import app.functions.ContentFn
import app.lambdas2.MutatePriority
import app.lambdas2.MutatorMutex
import app.support.StateFactory
import kotlin.jvm.internal.j_2

class ScrollableStateImpl(
    val onDelta: (Float) -> Float,
) : ScrollableState {
    val scrollScope: ScrollDeltaScope = ScrollDeltaScope(this)
    val mutatorMutex = MutatorMutex()
    /**
     * Starts false; isScrollInProgress reads it on each access.
     */
    val isScrollInProgressState = StateFactory.mutableStateOf(false)

    override val isScrollInProgress: Boolean
        get() = isScrollInProgressState.value

    override suspend fun scroll(
        mutatePriority: MutatePriority,
        block: ContentFn,
    ) {
        val scrollMutexBlock = MutatePriorityBlock(this, mutatePriority, block)
        j_2.a0(scrollMutexBlock)
    }

    /**
     * Returns whatever onDelta returns, with no clamping here.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        return onDelta(delta)
    }
}

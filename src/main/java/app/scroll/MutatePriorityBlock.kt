package app.scroll

import app.functions.ContentFn
import app.lambdas2.MutatePriority
import app.lambdas2.MutateWithLambda
import app.support.TaskScope
import kotlin.jvm.internal.j_2

/**
 * Runs [block] on the owner's scroll scope while holding the owner's mutex with [mutatePriority].
 */
class MutatePriorityBlock(
    val owner: ScrollableStateImpl,
    val mutatePriority: MutatePriority,
    val block: ContentFn,
) : suspend TaskScope.() -> Unit {
    override suspend fun invoke(receiver: TaskScope) {
        val scrollScope = owner.scrollScope
        val mutatorMutex = owner.mutatorMutex
        // The owner's scroll scope and mutex are read on every invocation, and the block is
        // wrapped so it runs against this owner.
        val scrollBlock = ScrollScopeImpl(owner, block)
        j_2.a0(MutateWithLambda(mutatePriority, mutatorMutex, scrollBlock, scrollScope))
    }
}

/*
 * Suspending lambda that moves the value state of a DragState to a target value by wrapping a
 * MoveToValueAction in a PrioritizedAction and passing it to kotlin.jvm.internal.j_2.a0.
 */
package app.ui.composite

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FetchRequestCoroutine(
    private val state: DragState,
    private val target: StateValue
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val valueState = state.valueState
        val action = MoveToValueAction(valueState, target, null)
        // Runs the move to the target value with the default priority.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val result = kotlin.jvm.internal.j_2.a0(
                PrioritizedAction(valueState, o0.s1_2.Default, action, null),
                continuation
            )
            // A suspended marker makes invoke suspend until the continuation resumes; any other
            // result is dropped as Unit.
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }
}

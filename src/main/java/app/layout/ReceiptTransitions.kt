/*
 * Adapts a fade enter and exit pair into an untyped one-argument function whose behaviour is
 * chosen by mode. In mode 0 it maps a transition segment to the fade's animation spec. In mode 1
 * it maps an enter or exit state to the fade's alpha. invoke casts its argument according to mode,
 * so the caller must pass the matching kind of value or the cast throws.
 */
package app.layout

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

/**
 * Enter/exit lambdas: modes 0 and 2 pick the animation spec for a segment,
 * modes 1 and 3 the alpha for a state.
 */
class ReceiptTransitions(
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val mode: Int,
) : (Any?) -> Any? {
    fun specFor(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        return when (mode) {
            // Inside with(segment), isTransitioningTo tests the segment's initial and target
            // states. Entering uses the enter fade's spec, exiting uses the exit fade's spec, and
            // a missing fade or any other segment gets the shared fallback spec.
            0 -> with(segment) {
                when {
                    EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible ->
                        enter.data.fade?.animationSpec ?: androidx.compose.animation.a_2.a
                    EnterExitState.Visible isTransitioningTo EnterExitState.PostExit ->
                        exit.data.fade?.animationSpec ?: androidx.compose.animation.a_2.a
                    else -> androidx.compose.animation.a_2.a
                }
            }
            else -> androidx.compose.animation.a_2.a
        }
    }

    fun alphaFor(phase: EnterExitState): Float {
        return when (mode) {
            // PreEnter takes the enter fade's starting alpha and PostExit the exit fade's alpha.
            // Without a fade the result is 1f, fully opaque.
            1 -> when (phase) {
                EnterExitState.PreEnter -> enter.data.fade?.alpha ?: 1f
                EnterExitState.Visible -> 1f
                EnterExitState.PostExit -> exit.data.fade?.alpha ?: 1f
            }
            else -> 1f
        }
    }

    /**
     * Generic type arguments are erased, so only the Segment or EnterExitState class is checked at
     * runtime and not its type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> specFor(value as Transition.Segment<EnterExitState>)
            1 -> alphaFor(value as EnterExitState)
            2 -> specFor(value as Transition.Segment<EnterExitState>)
            else -> alphaFor(value as EnterExitState)
        }
    }
}

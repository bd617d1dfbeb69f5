package animations

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

/**
 * The transition spec of a drop-down arrow's rotation (animateFloat's default, a spring), as the
 * decompiled Java screens pass it: (segment, composer, changed) -> spec.
 */
class RotationSpecs : (Transition.Segment<Boolean>, Composer, Int) -> FiniteAnimationSpec<Float> {
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int): FiniteAnimationSpec<Float> = spring()

    companion object {
        /** The area section's arrow. */
        @JvmField
        val area = RotationSpecs()

        /** The additional info's arrow. */
        @JvmField
        val info = RotationSpecs()
    }
}

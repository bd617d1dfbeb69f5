/*
 * Runs one animation of the animatable d to completion and reports how it ended. It writes the
 * target and initial velocity into d, copies d's state into a new n_2 with start time
 * Long.MIN_VALUE, and passes an id-0 a_2 frame callback to x.h_2.S. That callback sets
 * boundReached when a bound is hit, which turns Finished into BoundReached.
 */
package n0

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class b_2(
    @JvmField val d: d_2,
    @JvmField val e: Any?,
    @JvmField val f: i_2,
    @JvmField val g: Long,
    @JvmField val h: ((Any?) -> Any?)?
) : suspend () -> k_2 {

    override suspend fun invoke(): k_2 {
        val animatable = d
        try {
            animatable.c.c = animatable.a.a.invoke(e) as s_2
            val initialVelocity = f.g()
            animatable.e.value = initialVelocity
            animatable.d.value = true
            val state = animatable.c
            val value = state.getValue()
            val velocity = x.h_2.s0(state.c)
            val lastFrameTime = state.d
            val running = state.f
            val endState = n_2(state.a, value, velocity, lastFrameTime, Long.MIN_VALUE, running)
            val boundReached = Ref.BooleanRef()
            val onFrame = a_2(d, endState, h, boundReached, 0)
            x.h_2.S(endState, f, g, onFrame)
            val reason = if (boundReached.element) j_2.BoundReached else j_2.Finished
            // d_2.b runs after a normal finish, and also on cancellation before the exception is
            // rethrown.
            d_2.b(animatable)
            return k_2(endState, reason)
        } catch (ex: CancellationException) {
            d_2.b(animatable)
            throw ex
        }
    }
}

/*
 * Another function object selected by an id, with two captures. Id 0 passes each animation state's
 * value, together with g.b applied to the state's f field, to the two-argument callback in f.
 * Every other id goes to invoke(i0_2), which links the second capture to the first and returns a
 * p0_2 built with an id one lower and the same pair.
 */
package n0

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class f1_2(
    @JvmField val e: Int,
    @JvmField val f: Any?,
    @JvmField val g: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (e) {
            0 -> {
                val animationState = o as l_2
                (f as (Any?, Any?) -> Any?).invoke(animationState.a(), (g as v1_2).b.invoke(animationState.f))
                return Unit
            }
            1 -> return invoke(o as i1.i0_2)
            2 -> return invoke(o as i1.i0_2)
            3 -> return invoke(o as i1.i0_2)
            else -> return invoke(o as i1.i0_2)
        }
    }

    fun invoke(scope: i1.i0_2): i1.h0_2 {
        when (e) {
            1 -> {
                val transition = f as n0_2
                val animation = g as i0_2
                // Id 1 passes the animation to transition.a.b and sets transition.b to true. Ids 2
                // and 4 add to a list on the parent, and id 3 adds nothing.
                transition.a.b(animation)
                transition.b.value = true
                return p0_2(0, transition, animation)
            }
            2 -> {
                val parent = f as s1_2
                val child = g as s1_2
                parent.i.add(child)
                return p0_2(1, parent, child)
            }
            3 -> {
                val transition = f as s1_2
                val animation = g as m1_2
                return p0_2(2, transition, animation)
            }
            else -> {
                val transition = f as s1_2
                val animation = g as o1_2
                transition.h.add(animation)
                return p0_2(3, transition, animation)
            }
        }
    }
}

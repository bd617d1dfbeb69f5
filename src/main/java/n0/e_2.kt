/*
 * Deferred call that passes the captured f to e.m and returns Unit.
 */
package n0

import kotlin.jvm.internal.Lambda

class e_2(
    @JvmField val e: mh.k_2,
    @JvmField val f: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        e.m(f)
        return Unit
    }
}

package n0

import java.util.concurrent.atomic.AtomicReference

/**
 * Holder pairing an empty reference with the value returned by kh.z_2.n().
 */
class a1_2 {

    @JvmField
    val a = AtomicReference<Any?>(null)

    @JvmField
    val b: sh.d_2 = kh.z_2.n()

    companion object {
        // Runs the block with default priority while holding this holder's lock.
        @JvmStatic
        suspend fun a(holder: a1_2, block: suspend () -> Any?): Any? {
            // Priority is fixed here, so callers cannot pick another level through this entry
            // point.
            val priority = w0_2.Default
            return kotlin.jvm.internal.j_2.a0(z0_2(priority, holder, block, null))
        }
    }
}

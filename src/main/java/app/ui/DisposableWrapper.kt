/*
 * Undoes what a DisposableEffect set up, with [kind] choosing both how [target] is cast and which
 * teardown runs; a target whose type does not match the kind throws ClassCastException.
 * FeatureValueTextWatcher pairs its setups with kinds here: a launcher registration with kind 0,
 * and a view added to a window manager with kind 9, which lands in the else branch.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult

// Releases a different resource on dispose depending on [kind].
class DisposableWrapper(
    val target: Any,
    val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val ref = target as LauncherHolder
                // Throws IllegalStateException if dispose runs while the holder's launcher is
                // still null, so registration must have finished before teardown.
                val cleanup = ref.launcher ?: error("Launcher has not been initialized")
                cleanup.unregister()
            }
            1 -> {
                val ref = target as BackCallback
                ref.b()
            }
            2 -> {
                val ref = target as n0.s1_2
                ref.g()
            }
            3 -> {
                val ref = target as u0.o_2
                ref.d = null
            }
            4 -> {
                val cleanup = target as u0.z_2
                // The count is read once before the loop, so c() runs exactly that many times: a
                // count of 3 gives three calls and a count of zero gives none.
                val total = cleanup.a()
                for (i in 0 until total) {
                    cleanup.c()
                }
            }
            5 -> {
                val ref = target as b1.s0_2
                ref.l()
            }
            6 -> {
                val ref = target as g1.q1_2
                ref.d()
                kotlin.jvm.internal.j_2.Q0(ref, null)
                u.d_2.F1(ref, null)
                val observer = ref.j.viewTreeObserver
                observer.removeOnGlobalLayoutListener(ref)
                val windowManager = ref.k
                windowManager.removeViewImmediate(ref)
            }
            7 -> {
                val ref = target as q2.o1_2
                ref.a.invoke()
            }
            8 -> {
                val ref = target as l3.m_2
                ref.dismiss()
                ref.d.d()
            }
            else -> {
                val ref = target as l3.p_2
                ref.d()
                kotlin.jvm.internal.j_2.Q0(ref, null)
                val windowManager = ref.n
                windowManager.removeViewImmediate(ref)
            }
        }
    }
}

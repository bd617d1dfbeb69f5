package app.ui.composite

/**
 * Restart lambda that invokes the composable again with the captured arguments.
 */
class ModifierStyleLambda(
    private val modifier: u1.n_2,
    private val strokeWidth: Float,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int
) : (i1.j_2, Int) -> Unit {

    override fun invoke(composer: i1.j_2, changedFlags: Int) {
        // Bit 0 of the captured flags is always set. The incoming changedFlags are not used.
        kotlin.jvm.internal.j_2.h(modifier, strokeWidth, color, composer, kh.z_2.Q0(changed or 1), defaults)
    }
}

/*
 * Composable body that, unless H() lets it skip, emits one layout node for a box around content.
 * It reads the measure policy, density, layout direction and view configuration, writes them onto
 * the node in that order, runs the modifier materializer, then hands color, textStyle and content
 * to ContentStyleProvider.provide before closing the groups with h.d_2.w. The two branches of kind
 * run the same steps and differ only in which bits of changed reach provide.
 */
package app.ui.composite

/**
 * Lays out [content] in a box whose modifier is built from [value], providing
 * [color] and [textStyle] to it. [kind] selects which bits of [changed] are forwarded.
 */
class ContentLayoutLambda(
    private val value: Float,
    private val color: Long,
    private val textStyle: w2.f0_2,
    private val content: (i1.j_2, Int) -> Unit,
    private val changed: Int,
    private val kind: Int
) : (i1.j_2, Int) -> Unit {

    /**
     * Kind 0 takes the first branch; every other kind, negative ones included, takes the second.
     */
    override fun invoke(composer: i1.j_2, changedFlags: Int) {
        val alignment = u1.a_2.a
        val modifierCompanion = u1.k_2.b
        when (kind) {
            0 -> {
                // The mask 0xb keeps bits 0, 1 and 3, so changedFlags 2 or 6 pass this test while
                // 3 or 10 do not; only then may H() cut the call short through V().
                if ((changedFlags and 0xb) == 2) {
                    val skippingComposer = composer as i1.n_2
                    if (skippingComposer.H()) {
                        skippingComposer.V()
                        return
                    }
                }
                val modifier = androidx.compose.ui.draw.a_2.a(modifierCompanion, value)
                val composerImpl = composer as i1.n_2
                val measurePolicy = h.d_2.r(composerImpl, 733328855, alignment, false, composerImpl, -1323940314)
                val density = composerImpl.m(q2.k1_2.e) as i3.b_2
                val layoutDirection = composerImpl.m(q2.k1_2.k) as i3.l_2
                val viewConfiguration = composerImpl.m(q2.k1_2.p) as q2.u2_2
                val factory = p2.f_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                // When a is not an i1.d_2 the node is never emitted: kh.z_2.f0() runs and a
                // NullPointerException ends the call.
                if (composerImpl.a !is i1.d_2) {
                    kh.z_2.f0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // O picks between creating the node from factory and calling p0(); the setters
                // that follow run in both cases.
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.p0()
                }
                composerImpl.x_3 = false
                bf.f0_2.t1(composerImpl, measurePolicy, p2.f_2.f)
                bf.f0_2.t1(composerImpl, density, p2.f_2.d)
                bf.f0_2.t1(composerImpl, layoutDirection, p2.f_2.g)
                bf.f0_2.t1(composerImpl, viewConfiguration, p2.f_2.h)
                composerImpl.t()
                // The materializer runs only after all four values are written and t() has
                // returned.
                materializer.invoke(i1.h2_2(composerImpl), composerImpl, 0)
                composerImpl.a0(2058660585)
                // Shifting by 18 and masking with 0x380 forwards bits 25 to 27 of changed as bits
                // 7 to 9; for changed = 0x0E000000 this gives 0x380.
                ContentStyleProvider.provide(color, textStyle, content, composerImpl, (changed shr 18) and 0x380, 0)
                h.d_2.w(composerImpl, false, true, false, false)
            }
            else -> {
                if ((changedFlags and 0xb) == 2) {
                    val skippingComposer = composer as i1.n_2
                    if (skippingComposer.H()) {
                        skippingComposer.V()
                        return
                    }
                }
                val modifier = androidx.compose.ui.draw.a_2.a(modifierCompanion, value)
                val composerImpl = composer as i1.n_2
                val measurePolicy = h.d_2.r(composerImpl, 733328855, alignment, false, composerImpl, -1323940314)
                val density = composerImpl.m(q2.k1_2.e) as i3.b_2
                val layoutDirection = composerImpl.m(q2.k1_2.k) as i3.l_2
                val viewConfiguration = composerImpl.m(q2.k1_2.p) as q2.u2_2
                val factory = p2.f_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.a !is i1.d_2) {
                    kh.z_2.f0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.p0()
                }
                composerImpl.x_3 = false
                bf.f0_2.t1(composerImpl, measurePolicy, p2.f_2.f)
                bf.f0_2.t1(composerImpl, density, p2.f_2.d)
                bf.f0_2.t1(composerImpl, layoutDirection, p2.f_2.g)
                bf.f0_2.t1(composerImpl, viewConfiguration, p2.f_2.h)
                composerImpl.t()
                materializer.invoke(i1.h2_2(composerImpl), composerImpl, 0)
                composerImpl.a0(2058660585)
                // Shifting by 21 forwards bits 28 to 30 instead, so the same changed = 0x0E000000
                // gives 0 here.
                ContentStyleProvider.provide(color, textStyle, content, composerImpl, (changed shr 21) and 0x380, 0)
                h.d_2.w(composerImpl, false, true, false, false)
            }
        }
    }
}

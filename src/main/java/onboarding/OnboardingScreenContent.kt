/*
 * Builds one onboarding page from an OnboardingItem. Three references come from the theme's c().b.
 * The image is placed with imageConstraints, and a box tied to the text reference holds a column
 * with the title and the description. The button is placed with buttonConstraints and gets a
 * ButtonClickLambda built from the pager, scope, state and event callback this class receives.
 */
package onboarding

import androidx.compose.runtime.Composer
import bf.f0_2
import click.ButtonClickLambda
import com.callavo.onboarding.presentation.entity.OnboardingUiEvent
import app.updateversion.ConstraintLambda
import constraints.ConstrainBlocks
import app.ui.composite.v5_2
import app.callbacks.h2_2
import kh.w_2
import kh.z_2
import app.onboarding2.OnboardingItem
import app.ui.compose.m_2
import app.ui.compose.t_2
import app.compose.util.i_2
import app.results.UiState
import v0.g0_2
import w.r_2

/**
 * Constraint layout body of an onboarding page: the image, a column with the title and
 * the description, and the button that moves the pager on.
 * Group keys and change masks follow the Compose compiler's output.
 */
class OnboardingScreenContent(
    private val theme: m3.n_2,
    private val onClose: () -> Unit,
    private val content: OnboardingItem,
    private val coroutineScope: w_2,
    private val pagerState: g0_2,
    private val uiState: UiState,
    private val onEvent: (OnboardingUiEvent) -> Unit
) : (i1.j_2, Int) -> Unit {

    override fun invoke(composer: i1.j_2, changed: Int) {
        // The infix and and xor run left to right, so this reads (changed and 0xb) xor 2 == 0, the
        // same as a masked value of 2. For example, changed = 6 gives 6 and 11 = 2 and may skip,
        // while 3 always draws.
        if ((changed and 0xb xor 2) == 0 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
        } else {
            theme.d()
            val refs = theme.c().b as m3.n_2
            // refs.b() is called three times, and this order decides which reference the image,
            // the text box and the button each receive.
            val imageRef = refs.b()
            val textRef = refs.b()
            val buttonRef = refs.b()
            val modifier = u1.k_2.b
            val imageModifier = androidx.compose.foundation.layout.e_2.b(
                m3.n_2.a(modifier, imageRef, ConstrainBlocks.imageConstraints), 0.6f
            )
            x.h_2.h(content.image, imageModifier, ga.b_2.v, composer)
            val composerImpl = composer as i1.n_2
            composerImpl.a0(-410413743)
            // The text constraint lambda depends only on buttonRef. It is rebuilt with
            // ConstraintLambda(buttonRef, 3) and stored through m0 only when h(buttonRef) returns
            // true or the slot still holds Composer.Empty, as on the first pass. Otherwise the
            // stored lambda is reused.
            val refChanged = composerImpl.h(buttonRef)
            var textConstraints = composerImpl.Q()
            if (refChanged || textConstraints === Composer.Empty) {
                textConstraints = ConstraintLambda(buttonRef, 3)
                composerImpl.m0(textConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val constrainText = textConstraints as (Any?) -> Unit
            composerImpl.u(false)
            val textModifier = m3.n_2.a(modifier, textRef, constrainText)

            // Box holding the text column
            composerImpl.a0(733328855)
            val boxPolicy = m_2.c(u1.a_2.a, false, composerImpl)
            composerImpl.a0(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val nodeFactory = p2.f_2.b
            val boxContent = androidx.compose.ui.layout.a_2.k(textModifier)
            // validApplier is computed once and checked again before the column. If the composer's
            // a is not an i1.d_2, z_2.f0() runs and a NullPointerException is thrown before any
            // node is added.
            val validApplier = composerImpl.a is i1.d_2
            if (!validApplier) {
                z_2.f0()
                throw NullPointerException()
            }
            composerImpl.d0()
            // nodeFactory is passed to o only when O is true; otherwise p0() is called and no node
            // is built from the factory.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = p2.f_2.f
            f0_2.t1(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = p2.f_2.e
            f0_2.t1(composerImpl, boxLocals, setLocals)
            val setKeyHash = p2.f_2.i
            // The key hash is written only when O is set or the stored value differs from
            // boxKeyHash, so an unchanged hash is not written again.
            if (composerImpl.O || composerImpl.Q() != boxKeyHash) {
                i_2.i(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            i_2.j(0, boxContent, h2_2(composerImpl), composerImpl, 2058660585)

            // Main Column container
            val alignment = u1.a_2.l
            composerImpl.a0(-483455358)
            // The column repeats the box's steps with the same nodeFactory, setters and
            // validApplier, but uses s0.h_2.c and alignment u1.a_2.l for its policy and the plain
            // modifier.
            val columnPolicy = t_2.a(s0.h_2.c, alignment, composerImpl)
            composerImpl.a0(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.p()
            val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
            if (!validApplier) {
                z_2.f0()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            f0_2.t1(composerImpl, columnPolicy, setMeasurePolicy)
            f0_2.t1(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                i_2.i(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            i_2.j(0, columnContent, h2_2(composerImpl), composerImpl, 2058660585)

            // Title Text
            val title = content.title
            // Title and description differ only in their text and in the style taken from b1 (c
            // against i). Both pass U0(composerImpl).e, h3.i_2(3) and the mask 65018.
            val titleStyle = x.h_2.b1(composerImpl).c
            v5_2.b(
                title, null, x.h_2.U0(composerImpl).e, 0L, null, null, null, 0L, null, h3.i_2(3), 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 0, 0, 65018
            )
            // This element sits between the two texts and is sized from r_2.D through e_2.f.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifier, r_2.D), composerImpl)

            // Description Text
            val description = content.text
            val descriptionStyle = x.h_2.b1(composerImpl).i
            v5_2.b(
                description, null, x.h_2.U0(composerImpl).e, 0L, null, null, null, 0L, null, h3.i_2(3), 0L, 0, false, 0, 0, null,
                descriptionStyle, composerImpl, 0, 0, 65018
            )
            h.d_2.w(composerImpl, false, true, false, false)
            h.d_2.w(composerImpl, false, true, false, false)
            // The click lambda gets kind 4 and the same coroutineScope, pagerState, uiState and
            // onEvent given to this class, so a click acts on the pager and state shown on this
            // page.
            u.d_2.q(
                androidx.compose.foundation.layout.e_2.e(m3.n_2.a(modifier, buttonRef, ConstrainBlocks.buttonConstraints)),
                content.buttonText, false, false, null,
                ButtonClickLambda(coroutineScope, pagerState, uiState, onEvent, 4), composerImpl, 0, 28
            )
        }
    }
}

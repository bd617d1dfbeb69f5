/*
 * Packs many unrelated two-argument bodies into one class. The integer kind picks the body, and
 * the captured first and second values are cast to whatever that body expects. The Function2 entry
 * point handles pointer, slider, velocity and prepend/append hint callbacks itself, forwards kinds
 * 2 and 4 to measure, returns an equality test for unlisted kinds, and hands the composable kinds
 * to invoke(composer, changed). That method renders some kinds inline and the rest through one
 * private helper per kind. measure for kind 2 builds a new kind-1 instance around a constraints
 * scope, so those two kinds work as a pair.
 */
package app.scroll

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import com.callavo.R
import com.callavo.main_page.presentation.open_promotion_license.OpenPromotionLicenseFragment
import com.callavo.my_cars.presentation.car_number.CarNumberFragment
import com.callavo.sessions.presentation.sessions.ReceiptOpeningFragment
import com.callavo.subscriptions.presentation.SubscriptionsFragment
import com.callavo.subscriptions.presentation.area.AreaSubscriptionsFragment
import com.callavo.subscriptions.presentation.buy.openLink.OpenLinkFragment
import com.callavo.subscriptions.presentation.buy.questionnaire.QuestionnaireSubscriptionFragment
import com.callavo.subscriptions.presentation.buy.subscription.BuySubscriptionFragment
import com.callavo.subscriptions.presentation.buy.subscription.OldBuySubscriptionFragment
import com.callavo.subscriptions.presentation.buy.subscription.SubscriptionInfoFragment
import app.flow.l4_2
import app.ui.composite.m4_2
import app.ui.composite.t3_2
import app.ui.composite.u3_2
import app.ui.composite.v5_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The suppression covers casts to generic function types such as Function3<Any?, Any?, Any?,
 * Any?>. Their type arguments are erased at run time, so a first or second that does not fit its
 * kind fails only when it is used, not at the cast. Lambda<Any?>(2) declares the arity to match
 * the two-argument invoke below.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val kind: Int,
    val first: Any?,  // Captured value; its type depends on kind
    val second: Any?  // Captured value; its type depends on kind
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Composable body; (changed and 0x0B) == 2 with a skipping composer means nothing changed
    fun invoke(composer: i1.j_2, changed: Int) {
        // Read once and used only by the inline kinds 8 and 12, which start their modifier chains
        // from it; the helpers read u1.k_2.b themselves.
        val baseModifier = u1.k_2.b
        // The else branch takes kind 25 from the Function2 dispatch. It also takes any kind
        // without a case here that reaches this method directly, such as 0, 2, 4, 7, 9 or 13.
        when (kind) {
            // Kind 1 is created by measure for kind 2: first is the three-argument content and
            // second the constraints scope, and they are called with a changed value of 0.
            1 -> {
                // Every composable body starts with this guard: when (changed and 0x0B) is 2 and
                // H() returns true, V() is called and nothing else runs. Example: changed = 6
                // gives 6 and 0x0B = 2, so the body may be skipped; changed = 3 gives 3, so it
                // always runs.
                if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
                    (composer as i1.n_2).V()
                    return
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    second as androidx.compose.foundation.layout.c_2,
                    composer,
                    0
                )
            }
            // Lazy list item, looked up again by key when its index moved
            3 -> {
                if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
                    (composer as i1.n_2).V()
                    return
                }
                // first supplies the list through its b function on every pass, so the list is
                // current rather than captured; second holds the item key in a and the last known
                // index in c.
                val provider = first as u0.p_2
                val itemsList = provider.b.invoke() as u0.r_2
                val lazyHolder = second as u0.o_2
                var itemIndex = lazyHolder.c
                val count = itemsList.c()
                val itemKey = lazyHolder.a
                // Example: c = 5 with a list of 4 items fails the bounds test, so the key is
                // looked up. If itemsList.b returns 2, then c becomes 2 and that index is drawn.
                // An index in range whose key still matches skips the lookup.
                if (itemIndex >= count || itemsList.a(itemIndex) != itemKey) {
                    itemIndex = itemsList.b(itemKey)
                    // A result of -1 means the key is gone. The stale index stays in c and the
                    // item is not drawn this pass.
                    if (itemIndex != -1) {
                        lazyHolder.c = itemIndex
                    }
                }
                val shouldRender = itemIndex != -1
                val composerImpl = composer as i1.n_2
                // c0 is matched by z() below on both branches; when nothing is drawn, q receives
                // the value that i returned.
                composerImpl.c0(shouldRender)
                val changedKey = composerImpl.i(shouldRender)
                if (shouldRender) {
                    jd.a_2.E(itemsList, provider.a, itemIndex, lazyHolder.a, composerImpl, 0)
                } else {
                    composerImpl.q(changedKey)
                }
                composerImpl.z()
                // Runs after z() on both paths, with the key read at the start, even when the item
                // was not found.
                fd.a_2.h(itemKey, k0.x_2(lazyHolder, 12), composerImpl)
            }
            5 -> {
                if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
                    (composer as i1.n_2).V()
                    return
                }
                val visibilityState = first as u0.o0_2
                val composerImpl = composer as i1.n_2
                composerImpl.a0(15454635)
                val registry = fd.a_2.c1(arrayOf<Any>(), r1.g_2.d, null, c.j_2.C, composerImpl, 4) as r1.g_2
                // c is overwritten on every pass with the value composerImpl.m returns for
                // r1.l_2.a.
                registry.c = composerImpl.m(r1.l_2.a) as r1.i_2
                composerImpl.u(false)
                // The registry is stored before second is called, so the content invoked next
                // already sees it in visibilityState.b.
                visibilityState.b.value = registry
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(visibilityState, composer, 8)
            }
            6 -> {
                if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
                    (composer as i1.n_2).V()
                    return
                }
                // A null first selects the fallback, which draws z0.d_2.b with second as its
                // u1.n_2 argument; otherwise first is called and second is ignored. Each branch
                // wraps its work in its own a0 number and u(false).
                val content = first as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    val composerImpl = composer as i1.n_2
                    composerImpl.a0(1275643845)
                    z0.d_2.b(second as u1.n_2, composerImpl, 0)
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as i1.n_2
                    composerImpl.a0(1275643915)
                    content.invoke(composerImpl, 0)
                    composerImpl.u(false)
                }
            }
            8 -> {
                if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
                    (composer as i1.n_2).V()
                    return
                }
                // The chain starts from baseModifier with false and g1.k2_2.e. It is then extended
                // twice through kotlin.jvm.internal.j_2.R with the same inspectorInfo: first with
                // a value built from holderState, then with o0.l_2(10).
                val semanticsModifier = u2.k_2.a(baseModifier, false, g1.k2_2.e)
                val holderState = first as s0.h1_2
                val inspectorInfo = q2.p1_2.h
                val modifier = kotlin.jvm.internal.j_2.R(
                    kotlin.jvm.internal.j_2.R(semanticsModifier, inspectorInfo, m0.f_2(holderState, 2)),
                    inspectorInfo,
                    o0.l_2(10)
                )
                // second is read through its value on each pass, so replacing the function stored
                // there changes what is drawn without building a new instance.
                val contentState = second as i1.j3_2
                val composerImpl = composer as i1.n_2
                composerImpl.a0(733328855)
                val measurePolicy = s0.m_2.c(u1.a_2.a, false, composerImpl)
                composerImpl.a0(-1323940314)
                val density = composerImpl.m(q2.k1_2.e) as i3.b_2
                val layoutDirection = composerImpl.m(q2.k1_2.k) as i3.l_2
                val viewConfiguration = composerImpl.m(q2.k1_2.p) as q2.u2_2
                val nodeFactory = p2.f_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(modifier)
                // When composerImpl.a is not an i1.d_2, kh.z_2.f0() is called and the body ends by
                // throwing NullPointerException. The same check guards every node opened in this
                // class.
                if (composerImpl.a !is i1.d_2) {
                    kh.z_2.f0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // O chooses between creating a node from nodeFactory and calling p0(); the setter
                // calls below run in both cases.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                composerImpl.x_3 = false
                // Each t1 call pairs a value with its p2.f_2 setter. Here density, layout
                // direction and view configuration are set one by one, while kind 12 and
                // invokeCarSharing pass a single local map from p() instead.
                bf.f0_2.t1(composerImpl, measurePolicy, p2.f_2.f)
                bf.f0_2.t1(composerImpl, density, p2.f_2.d)
                bf.f0_2.t1(composerImpl, layoutDirection, p2.f_2.g)
                bf.f0_2.t1(composerImpl, viewConfiguration, p2.f_2.h)
                composerImpl.t()
                skippableUpdate.invoke(i1.h2_2(composerImpl), composerImpl, 0)
                // The stored content is called with changed 0 inside this last a0 group.
                composerImpl.a0(2058660585)
                (contentState.value as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                // These four closing calls follow the three a0 calls and d0 above; adding or
                // removing an opening call means changing this tail to match.
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
            }
            10 -> {
                if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
                    (composer as i1.n_2).V()
                    return
                }
                a1.f_2.A(first)
                throw NullPointerException()
            }
            11 -> {
                if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
                    (composer as i1.n_2).V()
                    return
                }
                // Visibility comes from the value in first's f and is read on every pass. When it
                // is false the content is not called, and q receives the value from i(isVisible).
                val isVisible = (first as n2.y_2).f.value as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val composerImpl = composer as i1.n_2
                composerImpl.c0(isVisible)
                val changedState = composerImpl.i(isVisible)
                if (isVisible) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.q(changedState)
                }
                composerImpl.z()
            }
            12 -> {
                if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
                    (composer as i1.n_2).V()
                    return
                }
                val semanticsModifier = u2.k_2.a(baseModifier, false, c3.d0_2.o)
                val popupLayout = first as l3.p_2
                val positionCallback = l3.e_2(popupLayout, 1)
                // Kept invisible until the position can be calculated
                val modifier = androidx.compose.ui.draw.a_2.a(
                    semanticsModifier.k(n2.u0_2(positionCallback)),
                    if (!popupLayout.canCalculatePosition) 0.0f else 1.0f
                )
                val contentState = second as i1.j3_2
                // The content is wrapped with composableLambda on the same composer, with key
                // 606497925 and l3.b_2 built around contentState, and is called with changed 6
                // further down.
                val content = composableLambda(composer, 606497925, true, l3.b_2(contentState, 2))
                val composerImpl = composer as i1.n_2
                composerImpl.a0(1406149896)
                val measurePolicy = o0.h1_2.f
                composerImpl.a0(-1323940314)
                // P is read before the node step and compared with Q() below; the hash is written
                // through setKeyHash when O is true or the two differ. Example: P = 7 and Q() = 7
                // with O false skips the write, while Q() = 9 triggers it.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = p2.f_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is i1.d_2) {
                    kh.z_2.f0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                bf.f0_2.t1(composerImpl, measurePolicy, p2.f_2.f)
                bf.f0_2.t1(composerImpl, localMap, p2.f_2.e)
                val setKeyHash = p2.f_2.i
                if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                    u.i_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                // This single call receives skippableUpdate together with 2058660585, the same
                // number kind 8 gives to a0 after its separate update call.
                h.d_2.v(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 6)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
            }
            14 -> {
                invokeOnError(composer, changed)
            }
            15 -> {
                invokeCardState(composer, changed)
            }
            16 -> {
                invokeCarSharing(composer, changed)
            }
            17 -> {
                invokePaymentMethod(composer, changed)
            }
            18 -> {
                invokeStatisticsScreen(composer, changed)
            }
            19 -> {
                invokeCarList(composer, changed)
            }
            20 -> {
                invokeHeader(composer, changed)
            }
            21 -> {
                invokeHeaderWithBack(composer, changed)
            }
            22 -> {
                invokeHeaderWithNavigation(composer, changed)
            }
            23 -> {
                invokeSelectableCard(composer, changed)
            }
            24 -> {
                invokeDivider(composer, changed)
            }
            else -> {
                invokeDefault(composer, changed)
            }
        }
    }

    /**
     * first is the text, and second is the fragment whose viewModel is wrapped by ma.a_2; both
     * trailing ints passed to fd.a_2.u are 0.
     */
    private fun invokeOnError(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        val text = first as String
        val viewModel = (second as OpenPromotionLicenseFragment).viewModel
        fd.a_2.u(text, ma.a_2(viewModel), composer, 0, 0)
    }

    private fun invokeCardState(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        // All actions are built from fragment.viewModel at call time: firstAction through
        // fifthAction wrap it with ta.b_2 and indices 0 to 4, and inputAction comes from ja.f_2
        // with 1.
        val fragment = first as CarNumberFragment
        // kh.z_2.H turns viewModel.i into a readable value; its current value must be a ta.g_2 or
        // the cast fails.
        val state = kh.z_2.H(fragment.viewModel.i, composer).value as ta.g_2
        val viewModel = fragment.viewModel
        val inputAction = ja.f_2(viewModel, 1)
        val firstViewModel = fragment.viewModel
        val firstAction = ta.b_2(firstViewModel, 0)
        val formatter = fragment.viewModel.d
        val composerImpl = composer as i1.n_2
        composerImpl.a0(499943250)
        val formatterChanged = composerImpl.h(formatter)
        var remembered = composerImpl.Q()
        // The formatter action is rebuilt only when formatter differs from the last pass or the
        // slot still holds the Composer.Empty marker. Otherwise the stored action is reused, so the same
        // instance reaches x.h_2.j.
        if (formatterChanged || remembered == Composer.Empty) {
            remembered = ta.c_2(formatter)
            composerImpl.m0(remembered)
        }
        val formatAction = remembered as bf.g_2
        composerImpl.u(false)
        val secondViewModel = fragment.viewModel
        val secondAction = ta.b_2(secondViewModel, 1)
        val thirdViewModel = fragment.viewModel
        val thirdAction = ta.b_2(thirdViewModel, 2)
        val fourthViewModel = fragment.viewModel
        val fourthAction = ta.b_2(fourthViewModel, 3)
        val fifthViewModel = fragment.viewModel
        val fifthAction = ta.b_2(fifthViewModel, 4)
        // The argument order differs from the creation order: firstAction comes before
        // inputAction, then formatAction and the four remaining actions. second is passed as a
        // String.
        x.h_2.j(
            state,
            second as String,
            firstAction,
            inputAction,
            formatAction as Function1<Any?, Any?>,
            secondAction,
            thirdAction,
            fourthAction,
            fifthAction,
            composerImpl,
            8,
            0
        )
    }

    private fun invokeCarSharing(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        val baseModifier = u1.k_2.b
        // first is the row item and second the time text; item.a is the session whose j selects
        // every label, colour and icon below.
        val item = first as qc.e_2
        val sessionType = item.a.j
        val switchMap = oc.g_2.`$SwitchMap$sc$b_2`
        val composerImpl = composer as i1.n_2
        // Every when in this method indexes switchMap with the ordinal of j, so one mapped value
        // decides all five choices. Example: value 1 gives whitelist, colours.a, free_tariff
        // priced in colours.m, and ic_star. Value 4 gives completed, colours.A,
        // cost_per_hour_float built from session.f, colours.A, and no icon.
        val statusText: String = when (switchMap[sessionType.ordinal]) {
            1 -> h.d_2.g(composerImpl, -1799619575, R.string.whitelist, composerImpl, false)
            2 -> h.d_2.g(composerImpl, -1799619485, R.string.renter_discount, composerImpl, false)
            3 -> h.d_2.g(composerImpl, -1799619392, R.string.by_subscription, composerImpl, false)
            4 -> h.d_2.g(composerImpl, -1799619307, R.string.completed, composerImpl, false)
            5 -> h.d_2.g(composerImpl, -1799619224, R.string.not_rate, composerImpl, false)
            6, 7, 8 -> h.d_2.g(composerImpl, -1799619035, R.string.by_benefit, composerImpl, false)
            9, 10 -> h.d_2.g(composerImpl, -1799618908, R.string.event, composerImpl, false)
            else -> {
                // With no matching value the text is empty, and a0 is paired with u(false) here.
                composerImpl.a0(46390715)
                composerImpl.u(false)
                ""
            }
        }
        val session = item.a
        // Value 11 has no status text case, so it gets the empty string above and colours.m here,
        // while its price text uses session.g and colours.a.
        val statusColor: Long = when (switchMap[session.j.ordinal]) {
            1 -> {
                composerImpl.a0(-1799618674)
                composerImpl.a0(-955251281)
                // Each colour branch reads the palette from composerImpl.m(td.d_2.a) inside its
                // own a0 pair, so the inner -955251281 pair repeats in all six colour branches.
                val colors = composerImpl.m(td.d_2.a) as td.b_2
                composerImpl.u(false)
                val color = colors.a
                composerImpl.u(false)
                color
            }
            4 -> {
                composerImpl.a0(-1799618604)
                composerImpl.a0(-955251281)
                val colors = composerImpl.m(td.d_2.a) as td.b_2
                composerImpl.u(false)
                val color = colors.A
                composerImpl.u(false)
                color
            }
            else -> {
                composerImpl.a0(-1799618548)
                composerImpl.a0(-955251281)
                val colors = composerImpl.m(td.d_2.a) as td.b_2
                composerImpl.u(false)
                val color = colors.m
                composerImpl.u(false)
                color
            }
        }
        val priceText: String = when (switchMap[session.j.ordinal]) {
            4 -> {
                composerImpl.a0(-1799618190)
                val text = bf.f0_2.y1(R.string.cost_per_hour_float, arrayOf<Any?>(session.f), composerImpl)
                composerImpl.u(false)
                text
            }
            11 -> {
                composerImpl.a0(-1799618390)
                val text = bf.f0_2.y1(R.string.cost_per_hour_float, arrayOf<Any?>(session.g), composerImpl)
                composerImpl.u(false)
                text
            }
            else -> h.d_2.g(composerImpl, -1799618005, R.string.free_tariff, composerImpl, false)
        }
        val priceColor: Long = when (switchMap[session.j.ordinal]) {
            4 -> {
                composerImpl.a0(-1799617725)
                composerImpl.a0(-955251281)
                val colors = composerImpl.m(td.d_2.a) as td.b_2
                composerImpl.u(false)
                val color = colors.A
                composerImpl.u(false)
                color
            }
            11 -> {
                composerImpl.a0(-1799617795)
                composerImpl.a0(-955251281)
                val colors = composerImpl.m(td.d_2.a) as td.b_2
                composerImpl.u(false)
                val color = colors.a
                composerImpl.u(false)
                color
            }
            else -> {
                composerImpl.a0(-1799617669)
                composerImpl.a0(-955251281)
                val colors = composerImpl.m(td.d_2.a) as td.b_2
                composerImpl.u(false)
                val color = colors.m
                composerImpl.u(false)
                color
            }
        }
        // Only values 1 and 2 give an icon; with null, the image call in the status row is skipped
        // and only the text remains.
        val icon: Int? = when (switchMap[session.j.ordinal]) {
            1 -> R.drawable.ic_star
            2 -> R.drawable.ic_discount
            else -> null
        }
        val timeText = second as String
        // The outer layout opened here contains, in order: the time row, a call to jd.a_2.j, the
        // grouped items and the total row. They are separated by a_2.d calls sized with
        // largeSpacing or smallSpacing.
        composerImpl.a0(-483455358)
        val verticalArrangement = s0.h_2.c
        val startAlignment = u1.a_2.k
        val columnPolicy = s0.t_2.a(verticalArrangement, startAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.p()
        val nodeFactory = p2.f_2.b
        val columnContent = androidx.compose.ui.layout.a_2.k(baseModifier)
        // The applier type is checked once; the later nodes test this stored result instead of
        // reading composerImpl.a again.
        val validApplier = composerImpl.a is i1.d_2
        if (!validApplier) {
            kh.z_2.f0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = p2.f_2.f
        bf.f0_2.t1(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = p2.f_2.e
        bf.f0_2.t1(composerImpl, columnLocalMap, setLocalMap)
        val setKeyHash = p2.f_2.i
        if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
            u.i_2.i(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        h.d_2.v(composerImpl, columnContent, composerImpl, 0, 2058660585)
        val largeSpacing = w.r_2.D
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.e_2.f(baseModifier, largeSpacing),
            composerImpl
        )
        val timeRowModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.e_2.e(baseModifier),
            largeSpacing,
            0.0f,
            2
        )
        composerImpl.a0(693286680)
        val horizontalArrangement = s0.h_2.a
        val topAlignment = u1.a_2.h
        val timeRowPolicy = s0.x0_2.a(horizontalArrangement, topAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val timeRowKeyHash = composerImpl.P
        val timeRowLocalMap = composerImpl.p()
        val timeRowContent = androidx.compose.ui.layout.a_2.k(timeRowModifier)
        if (!validApplier) {
            kh.z_2.f0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        bf.f0_2.t1(composerImpl, timeRowPolicy, setMeasurePolicy)
        bf.f0_2.t1(composerImpl, timeRowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.Q() != timeRowKeyHash) {
            u.i_2.i(timeRowKeyHash, composerImpl, timeRowKeyHash, setKeyHash)
        }
        h.d_2.v(composerImpl, timeRowContent, composerImpl, 0, 2058660585)
        val rowScope = s0.z0_2.a
        val timeLabel = bf.f0_2.x1(R.string.time_on_parking, composerImpl)
        val timeLabelStyle = x.h_2.b1(composerImpl).o
        v5_2.b(
            timeLabel, baseModifier, x.h_2.U0(composerImpl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, timeLabelStyle, composerImpl, 48, 0, 65528
        )
        // The element between the label and the time is built from rowScope with 1.0f; the total
        // row repeats this between its label and the price column.
        androidx.compose.foundation.layout.a_2.d(s0.y0_2.a(rowScope, baseModifier, 1.0f), composerImpl)
        val timeStyle = x.h_2.b1(composerImpl).j
        v5_2.b(
            timeText, baseModifier, x.h_2.U0(composerImpl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, timeStyle, composerImpl, 48, 0, 65528
        )
        h.d_2.w(composerImpl, false, true, false, false)
        val smallSpacing = w.r_2.C
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.e_2.f(baseModifier, smallSpacing),
            composerImpl
        )
        jd.a_2.j(composerImpl, 0)
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.e_2.f(baseModifier, smallSpacing),
            composerImpl
        )
        // Groups the session's items by date
        val sessionItems = session.m as Iterable<*>
        // LinkedHashMap keeps dates in the order first seen, and items whose b is null share the
        // null key. Example: items dated D1, D2, D1 give [(D1, [first, third]), (D2, [second])].
        val itemsByDate = LinkedHashMap<Any?, Any?>()
        for (sessionItem in sessionItems) {
            val dateTime = (sessionItem as uc.h_2).b
            val date = if (dateTime != null) dateTime.a else null
            var group = itemsByDate[date]
            if (group == null) {
                group = ArrayList<Any?>()
                itemsByDate[date] = group
            }
            (group as MutableList<Any?>).add(sessionItem)
        }
        // Copying into Pairs keeps that order. Each date key appears once, so indexOf below finds
        // each group's own position.
        val groups = ArrayList<Pair<Any?, Any?>>(itemsByDate.size)
        for ((key, value) in itemsByDate) {
            groups.add(Pair(key, value))
        }
        composerImpl.a0(-483455358)
        val groupsPolicy = s0.t_2.a(s0.h_2.c, startAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val groupsKeyHash = composerImpl.P
        val groupsLocalMap = composerImpl.p()
        val groupsNodeFactory = p2.f_2.b
        val groupsContent = androidx.compose.ui.layout.a_2.k(baseModifier)
        if (!validApplier) {
            kh.z_2.f0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(groupsNodeFactory)
        } else {
            composerImpl.p0()
        }
        bf.f0_2.t1(composerImpl, groupsPolicy, p2.f_2.f)
        bf.f0_2.t1(composerImpl, groupsLocalMap, p2.f_2.e)
        val groupsSetKeyHash = p2.f_2.i
        if (composerImpl.O || composerImpl.Q() != groupsKeyHash) {
            u.i_2.i(groupsKeyHash, composerImpl, groupsKeyHash, groupsSetKeyHash)
        }
        h.d_2.v(composerImpl, groupsContent, composerImpl, 0, 2058660585)
        composerImpl.a0(446231480)
        for (group in groups) {
            val date = group.first as ii.h_2?
            val groupItems = group.second as List<*>
            // groups.size > 1 is true only when the items span two or more dates; only the group
            // at index 0 gets true for the fourth argument, even when it is the only group.
            pc.k_2.a(null, date, groups.size > 1, groups.indexOf(group) == 0, groupItems, composerImpl, 32832, 1)
        }
        h.d_2.w(composerImpl, false, false, true, false)
        composerImpl.u(false)
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.e_2.f(baseModifier, smallSpacing),
            composerImpl
        )
        // The total row holds the label, the 1.0f element and a price column, arranged with
        // spaceBetween and centerAlignment.
        val totalRowModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, largeSpacing, 0.0f, 2)
        val centerAlignment = u1.a_2.i
        val spaceBetween = s0.h_2.f
        composerImpl.a0(693286680)
        val totalRowPolicy = s0.x0_2.a(spaceBetween, centerAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val totalRowKeyHash = composerImpl.P
        val totalRowLocalMap = composerImpl.p()
        // totalNodeFactory and the total setters are reused for the price column and the status
        // row nested inside the total row.
        val totalNodeFactory = p2.f_2.b
        val totalRowContent = androidx.compose.ui.layout.a_2.k(totalRowModifier)
        if (!validApplier) {
            kh.z_2.f0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(totalNodeFactory)
        } else {
            composerImpl.p0()
        }
        val totalSetMeasurePolicy = p2.f_2.f
        bf.f0_2.t1(composerImpl, totalRowPolicy, totalSetMeasurePolicy)
        val totalSetLocalMap = p2.f_2.e
        bf.f0_2.t1(composerImpl, totalRowLocalMap, totalSetLocalMap)
        val totalSetKeyHash = p2.f_2.i
        if (composerImpl.O || composerImpl.Q() != totalRowKeyHash) {
            u.i_2.i(totalRowKeyHash, composerImpl, totalRowKeyHash, totalSetKeyHash)
        }
        h.d_2.v(composerImpl, totalRowContent, composerImpl, 0, 2058660585)
        val totalLabel = bf.f0_2.x1(R.string.total_amount, composerImpl)
        val totalLabelStyle = x.h_2.b1(composerImpl).l
        v5_2.b(
            totalLabel, null, x.h_2.U0(composerImpl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, totalLabelStyle, composerImpl, 0, 0, 65530
        )
        androidx.compose.foundation.layout.a_2.d(s0.y0_2.a(rowScope, baseModifier, 1.0f), composerImpl)
        composerImpl.a0(-483455358)
        val priceColumnPolicy = s0.t_2.a(s0.h_2.c, startAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val priceColumnKeyHash = composerImpl.P
        val priceColumnLocalMap = composerImpl.p()
        val priceColumnContent = androidx.compose.ui.layout.a_2.k(baseModifier)
        if (!validApplier) {
            kh.z_2.f0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(totalNodeFactory)
        } else {
            composerImpl.p0()
        }
        bf.f0_2.t1(composerImpl, priceColumnPolicy, totalSetMeasurePolicy)
        bf.f0_2.t1(composerImpl, priceColumnLocalMap, totalSetLocalMap)
        if (composerImpl.O || composerImpl.Q() != priceColumnKeyHash) {
            u.i_2.i(priceColumnKeyHash, composerImpl, priceColumnKeyHash, totalSetKeyHash)
        }
        h.d_2.v(composerImpl, priceColumnContent, composerImpl, 0, 2058660585)
        // The price text uses priceColor from above and style l from x.h_2.b1, the same style
        // field as the total label.
        v5_2.b(
            priceText, null, priceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, x.h_2.b1(composerImpl).l, composerImpl, 0, 0, 65530
        )
        composerImpl.a0(693286680)
        val statusRowPolicy = s0.x0_2.a(s0.h_2.a, topAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val statusRowKeyHash = composerImpl.P
        val statusRowLocalMap = composerImpl.p()
        val statusRowContent = androidx.compose.ui.layout.a_2.k(baseModifier)
        if (!validApplier) {
            kh.z_2.f0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(totalNodeFactory)
        } else {
            composerImpl.p0()
        }
        bf.f0_2.t1(composerImpl, statusRowPolicy, totalSetMeasurePolicy)
        bf.f0_2.t1(composerImpl, statusRowLocalMap, totalSetLocalMap)
        if (composerImpl.O || composerImpl.Q() != statusRowKeyHash) {
            u.i_2.i(statusRowKeyHash, composerImpl, statusRowKeyHash, totalSetKeyHash)
        }
        h.d_2.v(composerImpl, statusRowContent, composerImpl, 0, 2058660585)
        composerImpl.a0(2020522990)
        // The image is emitted only when icon is non-null, but a0(2020522990) and u(false) around
        // it run either way.
        if (icon != null) {
            androidx.compose.foundation.a_2.c(
                bf.f0_2.i1(icon, composerImpl), null, null, null, null, 0.0f, null,
                composerImpl, 56, 124
            )
        }
        composerImpl.u(false)
        // The status text is padded by smallSpacing and coloured by statusColor; it is still
        // emitted when statusText is empty.
        v5_2.b(
            statusText, androidx.compose.foundation.layout.a_2.q(baseModifier, smallSpacing, 0.0f, 2), statusColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x.h_2.b1(composerImpl).r,
            composerImpl, 0, 0, 65528
        )
        // These three identical calls match, in count, the status row, price column and total row
        // opened above. The time row and the groups each had their own call earlier.
        h.d_2.w(composerImpl, false, true, false, false)
        h.d_2.w(composerImpl, false, true, false, false)
        h.d_2.w(composerImpl, false, true, false, false)
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.e_2.f(baseModifier, largeSpacing),
            composerImpl
        )
        // The final four calls repeat kind 8's tail for the outer layout opened at the start.
        composerImpl.u(false)
        composerImpl.u(true)
        composerImpl.u(false)
        composerImpl.u(false)
    }

    private fun invokePaymentMethod(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        val text = first as String
        val viewModel = (second as ReceiptOpeningFragment).viewModel
        // Same shape as invokeOnError, but the ReceiptOpeningFragment viewModel is wrapped by
        // oc.m_2 with index 0, and fd.a_2.v takes one trailing int.
        fd.a_2.v(text, oc.m_2(viewModel, 0), composer, 0)
    }

    private fun invokeStatisticsScreen(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        // Three item sources are built on every call of this body, and none is remembered here.
        // Two come from f5.x2_2(20) with cd.f_2 factories 0 and 1; the third comes from
        // viewModel.f.
        val fragment = first as SubscriptionsFragment
        val viewModel = fragment.viewModel
        val firstConfig = f5.x2_2(20)
        val firstFactory = cd.f_2(viewModel, 0)
        // Each source goes through kh.z_2.y with x.h_2.d1 of its viewModel. Only the first also
        // passes through f5.n_2 with 4 before g5.i_2.a.
        val firstFlow = kh.z_2.y(l4.d_2(firstConfig, firstFactory).b as nh.e_2, x.h_2.d1(viewModel))
        val firstItems = g5.i_2.a(f5.n_2(firstFlow, 4), composer)
        val secondViewModel = fragment.viewModel
        val secondConfig = f5.x2_2(20)
        val secondFactory = cd.f_2(secondViewModel, 1)
        val secondItems = g5.i_2.a(
            kh.z_2.y(l4.d_2(secondConfig, secondFactory).b as nh.e_2, x.h_2.d1(secondViewModel)),
            composer
        )
        val thirdViewModel = fragment.viewModel
        // The third source runs viewModel.f through nh.p_2 with z0.c_2(2, 100L), then nh.i_2 with
        // 2, then maps it with transform through oh.m_2 with SUSPEND.
        val sourceFlow = thirdViewModel.f
        val flowOperator = z0.c_2(2, 100L)
        val operatedFlow = nh.p_2(flowOperator, sourceFlow, null)
        val wrappedFlow = nh.i_2(operatedFlow, 2)
        val transform = f5.v1_2(null, thirdViewModel, 7)
        val thirdItems = g5.i_2.a(
            kh.z_2.y(
                oh.m_2(transform, wrappedFlow, me.i_2.a, -2, mh.a_2.SUSPEND),
                x.h_2.d1(thirdViewModel)
            ),
            composer
        )
        val clickAction = cd.b_2(fragment.viewModel)
        val firstAction = cd.c_2(fragment.viewModel, 0)
        val secondAction = cd.c_2(fragment.viewModel, 1)
        val thirdAction = cd.c_2(fragment.viewModel, 2)
        // second must be the cd.k_2 filter; it goes fourth to w.r_2.K, after the three item lists
        // and before the four actions.
        val filter = second as cd.k_2
        w.r_2.K(
            firstItems,
            secondItems,
            thirdItems,
            filter,
            clickAction,
            firstAction,
            secondAction,
            thirdAction,
            composer,
            584,
            0
        )
    }

    private fun invokeCarList(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        // second holds a state whose value is read on each pass; it must be a vd.j_2, the type
        // also expected by the helpers for kinds 21 to 24.
        val state = (second as i1.j3_2).value as vd.j_2
        val fragment = first as AreaSubscriptionsFragment
        val viewModel = fragment.viewModel
        val firstAction = dd.a_2(viewModel)
        val secondViewModel = fragment.viewModel
        x.h_2.g(512, 0, composer, state, dd.b_2(secondViewModel), firstAction)
    }

    private fun invokeHeader(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        // first is the text, and second is the OpenLinkFragment whose viewModel is wrapped by
        // gd.a_2.
        jd.a_2.t(first as String, gd.a_2((second as OpenLinkFragment).viewModel), composer, 0, 0)
    }

    private fun invokeHeaderWithBack(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        val state = (second as i1.j3_2).value as vd.j_2
        val fragment = first as QuestionnaireSubscriptionFragment
        // The k7.b_2 index differs per helper: 6 here, 7 in invokeHeaderWithNavigation and 8 in
        // invokeSelectableCard, always over the fragment's viewModel.
        val firstAction = k7.b_2(fragment.viewModel, 6)
        val secondAction = hd.f_2(fragment.viewModel, 0)
        w.r_2.G(
            8,
            0,
            composer,
            state,
            firstAction,
            hd.g_2(fragment.viewModel),
            secondAction,
            hd.f_2(fragment.viewModel, 1)
        )
    }

    private fun invokeHeaderWithNavigation(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        val state = (second as i1.j3_2).value as vd.j_2
        val fragment = first as BuySubscriptionFragment
        val viewModel = fragment.viewModel
        // Across this helper, invokeSelectableCard and invokeDivider, each id.c_2 index from 0 to
        // 4 and each id.b_2 index from 0 to 3 is used once.
        id.e_2.a(
            state,
            k7.b_2(viewModel, 7),
            id.b_2(fragment.viewModel, 0),
            id.c_2(fragment.viewModel, 0),
            id.c_2(fragment.viewModel, 1),
            composer,
            8,
            0
        )
    }

    private fun invokeSelectableCard(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        val state = (second as i1.j3_2).value as vd.j_2
        val fragment = first as OldBuySubscriptionFragment
        val viewModel = fragment.viewModel
        val firstAction = k7.b_2(viewModel, 8)
        val secondAction = id.c_2(fragment.viewModel, 2)
        val thirdAction = id.b_2(fragment.viewModel, 1)
        val fourthAction = id.b_2(fragment.viewModel, 2)
        // The arguments run state, firstAction, secondAction, id.c_2 with 3, thirdAction and
        // fourthAction, so both c_2 wrappers come before the b_2 ones.
        u.d_2.w(8, 0, composer, state, firstAction, secondAction, id.c_2(fragment.viewModel, 3), thirdAction, fourthAction)
    }

    private fun invokeDivider(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        val state = (second as i1.j3_2).value as vd.j_2
        val fragment = first as SubscriptionInfoFragment
        val viewModel = fragment.viewModel
        val firstAction = id.b_2(viewModel, 3)
        val secondViewModel = fragment.viewModel
        id.z_2.f(8, 0, composer, state, id.c_2(secondViewModel, 4), firstAction)
    }

    private fun invokeDefault(composer: i1.j_2, changed: Int) {
        if (changed and 0x0B == 2 && (composer as i1.n_2).H()) {
            (composer as i1.n_2).V()
            return
        }
        // Reached for kind 25: first is the text and second a no-argument function passed sixth;
        // the modifier is built from u1.k_2.b through e_2.e.
        x.h_2.p(
            androidx.compose.foundation.layout.e_2.e(u1.k_2.b),
            first as String,
            false,
            false,
            null,
            second as Function0<Any?>,
            composer,
            6,
            28
        )
    }

    /**
     * Returns Unit for every listed kind except 2 and 4, which return the measure result; kinds
     * outside the listed cases return a Boolean.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val a = Unit
        return when (kind) {
            0 -> {
                // Kind 0: the change goes to first through l2.g_2.a, change.a() runs, and only
                // then is the offset written into the LongRef in second.
                val change = arg0 as k2.r_2
                val offset = (arg1 as z1.c_2).a
                l2.g_2.a(first as l2.f_2, change)
                change.a()
                (second as Ref.LongRef).element = offset
                a
            }
            // These are the kinds the composable invoke handles; 25 falls to its else branch and
            // renders invokeDefault. arg1 may be any Number and is narrowed to Int.
            1, 3, 5, 6, 8, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25 -> {
                invoke(arg0 as i1.j_2, (arg1 as Number).toInt())
                a
            }
            2, 4 -> {
                // The a field of arg1 is unwrapped to the raw Long that measure takes.
                measure(arg0 as n2.i1_2, (arg1 as i3.a_2).a)
            }
            7 -> {
                val target = arg0 as u3_2
                val velocity = (arg1 as Number).toFloat()
                // Kind 7 passes first's kh.w_2 to w.r_2.v3 together with a g1.c2_2 built from
                // second, target and velocity; arg1 may be any Number and is narrowed to Float.
                w.r_2.v3(first as kh.w_2, null, null, g1.c2_2(second as t3_2, target, velocity, null), 3)
                a
            }
            9 -> {
                val value = (arg0 as Number).toFloat()
                val secondValue = (arg1 as Number).toFloat()
                // Kind 9 writes value to both sliderState.i and the FloatRef in second, and writes
                // secondValue only to j, so the ref always ends up holding the first argument.
                val sliderState = first as m4_2
                sliderState.i.value = value
                (second as Ref.FloatRef).element = value
                sliderState.j.value = secondValue
                a
            }
            13 -> {
                val prependHint = arg0 as f5.k0_2
                val appendHint = arg1 as f5.k0_2
                // first decides which hint receives second: PREPEND targets arg0, and any other
                // value, null included, targets arg1. A null hint still sets a to null but skips
                // b.f.
                if (first as f5.t0_2? == f5.t0_2.PREPEND) {
                    val hint = second as l4_2?
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.f(hint)
                    }
                } else {
                    val hint = second as l4_2?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.f(hint)
                    }
                }
                a
            }
            else -> {
                // For any other kind the result is true only when both arguments equal the
                // captured values under ==, so two nulls match.
                val firstItem: Any? = arg0 as jf.m_2?
                val secondItem: Any? = arg1 as jf.m_2?
                firstItem == (first as jf.b_2?) && secondItem == (second as jf.b_2?)
            }
        }
    }

    fun measure(arg0: n2.i1_2, arg1: Long): n2.l0_2 {
        return when (kind) {
            2 -> {
                // Kind 2 builds the constraints scope from arg0 and the raw constraints, wraps it
                // with second in a kind-1 instance, and hands that to arg0.y0 with key
                // -1945019079. first then measures the returned measurables with the same
                // constraints.
                val constraintsScope = androidx.compose.foundation.layout.c_2(arg0, arg1)
                val content = ComposeContentLambda(1, second as Function3<Any?, Any?, Any?, Any?>, constraintsScope)
                val measurables = arg0.y0(Unit, q1.b_2(content, true, -1945019079))
                (first as n2.k0_2).d(arg0, measurables, arg1)
            }
            else -> {
                // Kind 4, and any other kind, builds a scope from first and arg0, then calls
                // second with that scope and i3.a_2 rebuilt from arg1. The result must be an
                // n2.l0_2.
                val layoutScope = u0.x_2(first as u0.p_2, arg0)
                (second as Function2<Any?, Any?, Any?>).invoke(layoutScope, i3.a_2(arg1)) as n2.l0_2
            }
        }
    }
}

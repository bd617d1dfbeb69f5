/*
 * A single function object whose behaviour is chosen by the integer e, fixed at construction. The
 * four fields f, g, h and i hold different captured values for each id, so every branch casts them
 * back to the types it expects. invoke(Any?) is the entry point: ids 0 and 2 go through a(), ids 3
 * and 7 through invoke(i0_2), ids 6, 8 and 10 through b(), and the rest are handled inline. Ids 0,
 * 1 and 2 write into captured mutable holders and state objects, so what one call stores is what
 * the next call reads. Any id outside 0 to 10 falls to the last branch, which returns null instead
 * of Unit.
 */
package n0

import android.os.Bundle
import app.flow.ContentTypes
import app.flow.ItemList
import charts.ChartState
import cpu.CpuChartItem
import cpu.CpuFrequency
import details.HeaderContent
import details.ItemContentType
import details.RowContent
import effects.StateDisposer
import feature.flags.FeatureFlags
import flags.Feature
import groups.GroupData
import groups.GroupRowContent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import members.MemberEntry
import overview.OverviewData
import state.Loaded
import app.results.UiState
import app.textfield.j2_2

@Suppress("UNCHECKED_CAST")
class a_2 : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Branch selector read by every method. Each constructor records the caller's id, except the
     * navigation constructor, which always uses 4.
     */
    @JvmField
    val e: Int

    /**
     * f, g, h and i are untyped captures whose meaning depends on e and on which constructor
     * filled them. A new branch must cast them in the same positions its constructor assigned.
     */
    @JvmField
    val f: Any?

    @JvmField
    val g: Any?

    @JvmField
    val i: Any?

    @JvmField
    val h: Any?

    constructor(o: Any?, state: i1.b1_2, o1: Any?, callback: ((Any?) -> Any?)?, id: Int) : super(1) {
        // Parameter order differs from field order here: the state goes to g, the third argument
        // to i and the callback to h.
        e = id
        f = o
        g = state
        i = o1
        h = callback
    }

    override fun invoke(o: Any?): Any? {
        when (e) {
            0 -> {
                a(o as l_2)
                return Unit
            }
            1 -> {
                // o is a frame time in nanoseconds. It becomes the play time unless the override
                // in f holds a value; in that case only the play time changes, and the start time
                // still comes from the real frame time.
                val frameTimeNanos = (o as Number).toLong()
                val toolingOverride = (f as i1.b1_2).value as i1.j3_2?
                val playTimeNanos =
                    if (toolingOverride != null) (toolingOverride.value as Number).toLong() else frameTimeNanos
                val transition = g as n0_2
                val startTime = transition.c
                val animations = transition.a
                // Restart timing when first run or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || (h as Ref.FloatRef).element != x.h_2.W0((i as kh.w_2).G())) {
                    transition.c = frameTimeNanos
                    val size = animations.c
                    if (size > 0) {
                        val content = animations.a
                        var index = 0
                        do {
                            (content[index] as i0_2).g = true
                        } while (++index < size)
                    }
                    (h as Ref.FloatRef).element = x.h_2.W0((i as kh.w_2).G())
                }
                // Only a scale of exactly 0 skips timing, which also keeps the division in the
                // else branch from running with a zero divisor.
                val durationScale = (h as Ref.FloatRef).element
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump straight to the target values.
                    val size = animations.c
                    // Each animation takes its target e.d as its current value and is flagged g.
                    // transition.d is not touched on this path.
                    if (size > 0) {
                        val content = animations.a
                        var index = 0
                        do {
                            val animation = content[index] as i0_2
                            val target = animation.e.d
                            animation.d.value = target
                            animation.g = true
                        } while (++index < size)
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 2,000,000 ns since start
                    // with a scale of 2.0 gives 1,000,000 ns of animation time, while a scale of
                    // 0.5 doubles it instead.
                    val scaledPlayTime = ((playTimeNanos - transition.c) / durationScale).toLong()
                    val size = animations.c
                    val allFinished: Boolean
                    if (size > 0) {
                        val content = animations.a
                        var finished = true
                        var index = 0
                        do {
                            val animation = content[index] as i0_2
                            // Animations already marked finished in f are skipped, so their values
                            // stay where their last advance left them.
                            if (!animation.f) {
                                animation.i.b.value = false
                                // On the first advance after a restart, the animation stores the
                                // current scaled time in h, so its elapsed time starts at 0 rather
                                // than at the transition's total elapsed time.
                                if (animation.g) {
                                    animation.g = false
                                    animation.h = scaledPlayTime
                                }
                                val elapsed = scaledPlayTime - animation.h
                                val current = animation.e.f(elapsed)
                                animation.d.value = current
                                // The finished flag is taken at the same elapsed time used for the
                                // value, so the last value written is the one at which the
                                // animation reported done.
                                animation.f = animation.e.e(elapsed)
                            }
                            if (!animation.f) {
                                finished = false
                            }
                        } while (++index < size)
                        allFinished = finished
                    } else {
                        // An empty list counts as finished, so transition.d becomes false.
                        allFinished = true
                    }
                    val running = !allFinished
                    // transition.d ends up true exactly when at least one animation is still
                    // unfinished after this frame.
                    transition.d.value = running
                }
                return Unit
            }
            2 -> {
                a(o as l_2)
                return Unit
            }
            3 -> return invoke(o as i1.i0_2)
            4 -> {
                // The flag in i is set before the navigator call, so it is already set even if
                // that call throws.
                val entry = o as c5.j_2
                (i as Ref.BooleanRef).element = true
                (f as c5.z_2).a(g as c5.t_2, h as Bundle?, entry, emptyList())
                return Unit
            }
            5 -> {
                // Stores the chosen id in f and the captured entry's label in g, then calls h with
                // true.
                val memberId = o as String
                (f as i1.b1_2).value = memberId
                (g as i1.b1_2).value = (i as MemberEntry).label
                (h as (Any?) -> Any?).invoke(true)
                return Unit
            }
            6 -> {
                b(o as t0.y_2)
                return Unit
            }
            7 -> return invoke(o as i1.i0_2)
            8 -> {
                b(o as t0.y_2)
                return Unit
            }
            9 -> {
                val intValue = (o as Number).toInt()
                // When the feature is off, the value is ignored: g and the selection stay
                // unchanged and h is not called.
                if (FeatureFlags.isFeatureEnabled(Feature.DetailedSessionInfo)) {
                    (g as i1.b1_2).value = intValue
                    val items = (f as ChartState).items.value as ItemList
                    val selected = i as i1.b1_2
                    // Scans every non-null chart item and its frequency list, and the last match
                    // wins. If nothing matches, the previous selection stays and is still passed
                    // to h.
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next() as CpuChartItem?
                        if (item != null) {
                            val frequencies = item.frequencies
                            if (frequencies != null) {
                                for (frequency in frequencies as List<CpuFrequency>) {
                                    if (frequency.frequency == intValue) {
                                        selected.value = frequency
                                    }
                                }
                            }
                        }
                    }
                    (h as (Any?) -> Any?).invoke(selected.value as CpuFrequency?)
                    return Unit
                }
                return Unit
            }
            10 -> {
                b(o as t0.y_2)
                return Unit
            }
            else -> {
                // Fallback for any other id: f is passed to og.c_2.f only when it is a jf.g_2, and
                // null is returned either way.
                val descriptor = f as? jf.g_2
                if (descriptor != null) {
                    og.c_2.f(descriptor)
                }
                return null
            }
        }
    }

    /**
     * Stores the arguments in field order f, g, h, i. b_2 builds id 0 this way, with the
     * animatable, the end state, the per-frame block and the bound flag.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, id: Int) : super(1) {
        e = id
        f = o
        g = o1
        h = o2
        i = o3
    }

    /**
     * Same field layout as the constructor above, with the parameters taken in a different order.
     */
    constructor(o: Any?, callback: ((Any?) -> Any?)?, state: i1.b1_2, o1: Any?, id: Int) : super(1) {
        e = id
        f = o
        h = callback
        g = state
        i = o1
    }

    /**
     * Navigation form: always id 4, with the flag in i, the navigator in f, the destination in g
     * and the arguments in h.
     */
    constructor(navigated: Ref.BooleanRef, navigator: c5.z_2, destination: c5.t_2, bundle: Bundle?) : super(1) {
        e = 4
        i = navigated
        f = navigator
        g = destination
        h = bundle
    }

    /**
     * Id 3 calls u0.e0_2.f only when an input service is present and fieldState.b() is true, and
     * it returns z0.x_2(0) in every case. Other ids wrap the four captured holders in a
     * StateDisposer.
     */
    fun invoke(scope: i1.i0_2): i1.h0_2 {
        when (e) {
            3 -> {
                val inputService = f as c3.z_2?
                if (inputService != null) {
                    val fieldState = g as j2_2
                    if (fieldState.b()) {
                        fieldState.e = u0.e0_2.f(
                            inputService,
                            h as c3.y_2,
                            fieldState.d,
                            i as c3.n_2,
                            fieldState.t,
                            fieldState.u
                        )
                    }
                }
                return z0.x_2(0)
            }
            else -> {
                val holder = f as Ref.ObjectRef<Any?>
                val first = g as i1.b1_2
                val second = h as i1.b1_2
                val third = i as i1.b1_2
                return StateDisposer(holder, first, second, third)
            }
        }
    }

    /**
     * Per-state callback for ids 0 and 2. Id 0 limits the value against the animatable, and any
     * other id feeds the change in value to the handler in g.
     */
    fun a(animationState: l_2) {
        when (e) {
            0 -> {
                val animatable = f as d_2
                x.h_2.Z1(animationState, animatable.c)
                // The result of d_2.a is compared with the raw value, and any difference takes the
                // bound path.
                val clamped = d_2.a(animatable, animationState.a())
                if (clamped != animationState.a()) {
                    // Value hit a bound: store the clamped value and stop the animation.
                    animatable.c.b.value = clamped
                    (g as n_2).b.value = clamped
                    // The block runs with the animatable on both paths. On the bound path it runs
                    // after the limited value has been stored, so that is the value it sees.
                    val block = h as ((Any?) -> Any?)?
                    if (block != null) {
                        block.invoke(animatable)
                    }
                    // After the block, animationState.i is cleared and d invoked. The BooleanRef
                    // in i is then set, which makes b_2 report BoundReached.
                    animationState.i.value = false
                    animationState.d.invoke()
                    (i as Ref.BooleanRef).element = true
                } else {
                    val block = h as ((Any?) -> Any?)?
                    if (block != null) {
                        block.invoke(animatable)
                    }
                }
                return
            }
            else -> {
                // The change since the last call is passed to the r1_2 in g, and its result is
                // taken as the consumed amount.
                val floatValue = (animationState.a() as Number).toFloat()
                val previous = f as Ref.FloatRef
                val delta = floatValue - previous.element
                val consumed = (g as p0.r1_2).a(delta)
                // previous moves to the raw value even when not all of delta was consumed, so the
                // next delta is measured from here.
                previous.element = (animationState.a() as Number).toFloat()
                (h as Ref.FloatRef).element = (animationState.a.b.invoke(animationState.f) as Number).toFloat()
                // Stop when the scroll did not consume most of the delta.
                if (Math.abs(delta - consumed) > 0.5f) {
                    // For example, a delta of 10 with 9.4 consumed leaves 0.6, above the 0.5
                    // tolerance, so the same two calls as on the bound path end it.
                    animationState.i.value = false
                    animationState.d.invoke()
                }
                return
            }
        }
    }

    /**
     * Id 6 adds a header and then one row per overview row, id 8 adds one row per group item, and
     * any other id adds one row per element of the list in f.
     */
    fun b(scope: t0.y_2) {
        when (e) {
            6 -> {
                val uiState = f as UiState
                val header = HeaderContent(uiState, 0)
                t0.y_2.a(scope, q1.b_2(header, true, -1801534052))
                // The header is built before this unchecked cast, so id 6 must only be built for a
                // Loaded state.
                val rows = ((uiState as Loaded).data as OverviewData).rows
                val selected = g as i1.b1_2
                val expanded = i as i1.b1_2
                val onClick = h as (Any?) -> Any?
                val contentType = ContentTypes.rowType
                // The count comes from the same rows list given to the item-type and row builders,
                // which keeps them in step.
                val size = rows.size
                val itemType = ItemContentType(contentType, rows, 0)
                val rowContent = RowContent(rows, uiState, selected, expanded, onClick)
                val content = q1.b_2(rowContent, true, -632812321)
                (scope as t0.i_2).Z0(size, null, itemType, content)
                return
            }
            8 -> {
                val items = ((f as Loaded).data as GroupData).items
                val onClick = h as (Any?) -> Any?
                val selected = g as i1.b1_2
                val onSelect = i as (Any?) -> Any?
                val contentType = ContentTypes.groupType
                val size = items.size
                // These mode arguments differ from the other branches: 2 here versus 0 for
                // overview rows, and GroupRowContent gets 0 here versus 1 in the fallback.
                val itemType = ItemContentType(contentType, items, 2)
                val rowContent = GroupRowContent(items, onClick, selected, onSelect, 0)
                val content = q1.b_2(rowContent, true, -632812321)
                (scope as t0.i_2).Z0(size, null, itemType, content)
                return
            }
            else -> {
                // The fallback passes only a count and the content to t0.y_2.b, with no content
                // type.
                val list = f as List<Any?>
                val size = list.size
                val rowContent = GroupRowContent(list, h as (Any?) -> Any?, g as i1.b1_2, i as i1.b1_2, 1)
                t0.y_2.b(scope, size, q1.b_2(rowContent, true, -1570564265))
                return
            }
        }
    }
}

/*
 * Implements many three-argument callbacks in one class: the kind number picks which body runs,
 * and the payload supplies what that body needs. invoke casts its three arguments and routes most
 * kinds to one of four helpers. composedModifier builds remembered modifiers, animatedContent
 * emits a column node with rows, lazyItemContent draws list items, and measure lays out a single
 * child. Kind 4 links two of them: its composition builds a TextFieldSize and wraps it in a new
 * instance of kind 3, whose measure pass later reads that object's minSize. Several branches keep
 * values in composer slots, so their startGroup, rememberedValue and endGroup calls must stay
 * paired and in the same order.
 */
package app.layout

import androidx.compose.foundation.layout.FillElement
import animation.AnimateAsState
import animation.AnimationSpec
import animation.Easings
import callbacks.SelectionLambda
import channels.ChannelSource
import app.ui.components.Checks
import com.callavo.R
import dimens.Spacing
import flows.FlowSource
import font.FontResolver
import font.FontResolverImpl
import font.FontWeight
import foundation.Arrangements
import foundation.ColumnMeasure
import foundation.Insets
import foundation.InsetsPadding
import groups.Groups
import items.Item
import kotlin.jvm.internal.Lambda
import lazylist.ItemScope
import material.TabPosition
import material.Texts
import measure.Measurable
import measure.MeasureResult
import measure.MeasureScope
import messages.ErrorMessages
import model.Category
import node.NodeFactories
import paging.RetryLambda
import pagingdata.PagedItems
import platform.Locals
import app.callbacks.Applier
import app.callbacks.Composer
import app.callbacks.ComposerImpl
import runtime.MutableState
import app.callbacks.State
import runtimeutil.RuntimeUtil
import sections.CategorySection
import sections.CategorySections
import sections.CollectLambda
import selection.MagnifierDefaults
import selection.MagnifierSizeLambda
import selection.SelectionController
import slots.SlotMarkers
import streams.Collector
import subscriptions.Feature
import subscription2.Subscription
import subscription2.SubscriptionDetails
import subscriptionviews.SubscriptionViews
import tasks.TaskLambda
import app.compose.TextStyle
import textfield.DefaultTextSize
import textfield.TextFieldSize
import theme.Colors
import theme.ThemeLocals
import theme.Typography
import time.Day
import tweens.AnimationSpecs
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import unit.Constraints
import unit.Density
import unit.Dp
import unit.IntSize
import unit.LayoutDirection
import widgets.NodeUpdates
import widgets.Widgets

/**
 * Several three-argument lambdas in one class: [kind] selects the body,
 * [payload] is the value the body captured.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    payload: Any?,
    kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the body. invoke maps 0 and 3 to measure, and 2, 4, 5 and 6 to composedModifier. It
     * maps 7 and 9 to animatedContent and 8 and 11 to lazyItemContent. It handles 1 and 10 inline
     * and builds a collector lambda for any other value.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Its type depends on kind: 0 goes to Checks.verify, 1 is an AnimationSpec, 2 Insets, 3
     * TextFieldSize, 4 TextStyle, 5 SelectionController and 6 TabPosition. Kind 7 is a list of
     * Item, 8 a no-argument callback, 9 SubscriptionDetails, 10 a one-argument callback, 11
     * PagedItems, 12 a ChannelSource, and any other kind a FlowSource. A mismatch fails with
     * ClassCastException at the cast.
     */
    @JvmField
    val payload: Any? = payload

    /**
     * Builds the modifier for kinds 2, 4 and 5; kind 6 and any other kind not listed fall into the
     * last branch. Each branch wraps its work in its own group, so remembered slots line up across
     * recompositions.
     */
    fun composedModifier(modifier: Modifier, composer: Composer): Modifier {
        // Sentinel returned by rememberedValue for a slot that was never written. Each remember
        // block compares against it by identity to detect the first pass.
        val empty = SlotMarkers.EMPTY
        when (kind) {
            2 -> {
                val impl = composer as ComposerImpl
                impl.startGroup(-1415685722)
                val insets = payload as Insets
                impl.startGroup(1157296644)
                val changed = impl.changed(insets)
                var remembered = impl.rememberedValue()
                // The padding object is rebuilt only when the Insets differ or on the first pass,
                // so recompositions with the same insets keep the same InsetsPadding instance.
                if (changed || remembered === empty) {
                    remembered = InsetsPadding(insets)
                    impl.updateRememberedValue(remembered)
                }
                impl.endGroup(false)
                val padding = remembered as InsetsPadding
                impl.endGroup(false)
                return padding
            }
            4 -> {
                val impl = composer as ComposerImpl
                impl.startGroup(1582736677)
                // All three come from composition locals, and each one feeds a remember key or the
                // field comparison further down.
                val density = impl.consume(Locals.DENSITY) as Density
                val fontResolver = impl.consume(Locals.FONT_RESOLVER) as FontResolver
                val layoutDirection = impl.consume(Locals.LAYOUT_DIRECTION) as LayoutDirection
                val style = payload as TextStyle
                impl.startGroup(511388516)
                // or evaluates both changed() calls on every pass instead of stopping at the first
                // true one, so the composer sees both keys each time.
                val styleChanged = impl.changed(style) or impl.changed(layoutDirection)
                var resolved = impl.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = ComposeUtil.resolveDefaults(style, layoutDirection)
                    impl.updateRememberedValue(resolved)
                }
                impl.endGroup(false)
                val resolvedStyle = resolved as TextStyle
                impl.startGroup(511388516)
                val fontChanged = impl.changed(fontResolver) or impl.changed(resolvedStyle)
                var typefaceState = impl.rememberedValue()
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // Missing span attributes fall back to fixed values before resolving: weight
                    // NORMAL, style value 0 and synthesis value 1. A style with no font fields
                    // therefore still yields a typeface state.
                    val fontWeight = if (weight == null) FontWeight.NORMAL else weight
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else 1
                    typefaceState = (fontResolver as FontResolverImpl).resolve(fontFamily, fontWeight, styleValue, synthesisValue)
                    impl.updateRememberedValue(typefaceState)
                }
                impl.endGroup(false)
                val typeface = typefaceState as State
                impl.startGroup(-492369756)
                // The holder is created once for this call site. Later input changes are written
                // into its fields below instead of replacing it, so every kind-3 lambda built from
                // it gets the same object.
                var sizeHolder = impl.rememberedValue()
                if (sizeHolder === empty) {
                    sizeHolder = TextFieldSize(layoutDirection, density, fontResolver, style, typeface.value)
                    impl.updateRememberedValue(sizeHolder)
                }
                impl.endGroup(false)
                val size = sizeHolder as TextFieldSize
                val value = typeface.value
                // Compares each stored input with the current one: layout direction by identity,
                // the rest by equality. Any difference overwrites all five fields and recomputes
                // minSize from the resolved style and the sample text. Otherwise minSize keeps its
                // earlier value.
                if (layoutDirection !== size.layoutDirection || density != size.density || fontResolver != size.fontResolver ||
                    resolvedStyle != size.style || value != size.typeface
                ) {
                    size.layoutDirection = layoutDirection
                    size.density = density
                    size.fontResolver = fontResolver
                    size.style = resolvedStyle
                    size.typeface = value
                    size.minSize = DefaultTextSize.computeSize(resolvedStyle, density, fontResolver, DefaultTextSize.SAMPLE_TEXT, 1)
                }
                // Hands the holder to a kind-3 ScreenLambda, whose measure branch clamps the
                // child's constraints against size.minSize.
                val result = androidx.compose.ui.layout.a_2.h(EmptyModifier.INSTANCE, ScreenLambda(size, 3))
                impl.endGroup(false)
                return result
            }
            5 -> {
                val impl = composer as ComposerImpl
                impl.startGroup(1980580247)
                val density = impl.consume(Locals.DENSITY) as Density
                impl.startGroup(-492369756)
                var sizeState = impl.rememberedValue()
                // The size state starts at IntSize(0L) and is created only once. The same state
                // object is shared by the centre lambda and the size callback built below.
                if (sizeState === empty) {
                    sizeState = RuntimeUtil.mutableState(IntSize(0L))
                    impl.updateRememberedValue(sizeState)
                }
                impl.endGroup(false)
                val magnifierSize = sizeState as MutableState
                val sourceCenter = SelectionLambda(5, payload as SelectionController, magnifierSize)
                impl.startGroup(-753410549)
                // The size callback is rebuilt only when the state object or the density changes.
                // The centre lambda, by contrast, is created anew on every pass.
                val changed = impl.changed(magnifierSize) or impl.changed(density)
                var onSize = impl.rememberedValue()
                if (changed || onSize === empty) {
                    onSize = MagnifierSizeLambda(density, magnifierSize, 1)
                    impl.updateRememberedValue(onSize)
                }
                val sizeCallback = onSize as (Any?) -> Any?
                impl.endGroup(false)
                val magnifierDefaults = MagnifierDefaults.DEFAULT
                // The magnifier modifier built from both lambdas is passed together with the
                // incoming modifier to produce the result.
                val result = kotlin.jvm.internal.j_2.S(modifier, MagnifierModifier(sourceCenter, sizeCallback))
                impl.endGroup(false)
                return result
            }
            else -> {
                val impl = composer as ComposerImpl
                impl.startGroup(-1541271084)
                // The position's width and left edge are each animated with the same tween spec:
                // 250 with fast-out-slow-in easing. A change of TabPosition therefore moves and
                // resizes together.
                val position = payload as TabPosition
                val width = position.width
                val easing = Easings.FAST_OUT_SLOW_IN
                val animatedWidth = AnimateAsState.animateDp(width, AnimationSpecs.tween(250, easing, 2), impl, 0)
                val offsetSpec = AnimationSpecs.tween(250, easing, 2)
                val animatedLeft = AnimateAsState.animateDp(position.left, offsetSpec, impl, 0)
                // The animated left and width values are read as plain Dp floats at this point, so
                // each recomposition feeds the current animation values into the modifier chain
                // anchored at BOTTOM_START.
                val result = androidx.compose.foundation.layout.e_2.m(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.e_2.p(
                            androidx.compose.foundation.layout.e_2.e(modifier),
                            Alignments.BOTTOM_START,
                            2,
                        ),
                        (animatedLeft.value as Dp).value,
                        0.0f,
                        2,
                    ),
                    (animatedWidth.value as Dp).value,
                )
                impl.endGroup(false)
                return result
            }
        }
    }

    /**
     * Emits one column layout node and fills it. Kind 7 adds one section per item category. Any
     * other kind (9 via invoke) adds one text row per subscription feature.
     */
    fun animatedContent(scope: VisibilityScope, composer: Composer) {
        val start = Alignments.START
        val zero = 0
        val emptyModifier = EmptyModifier.INSTANCE
        when (kind) {
            7 -> {
                val filled = androidx.compose.foundation.layout.e_2.e(emptyModifier)
                val items = payload as List<*>
                val impl = composer as ComposerImpl
                impl.startGroup(-483455358)
                val measurePolicy = ColumnMeasure.policy(Arrangements.TOP, start, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeFactories.CONSTRUCTOR
                val content = androidx.compose.ui.layout.a_2.k(filled)
                // The node is built only when the composer's applier is an Applier. Otherwise
                // invalidApplier is called and the branch throws instead of emitting anything.
                if (impl.applier !is Applier<*>) {
                    RuntimeUtil.invalidApplier()
                    throw NullPointerException()
                }
                // A new node is created while inserting and the existing one is reused afterwards.
                // The setters that follow update the measure policy and locals on whichever node
                // is current.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtil.setNodeValue(impl, measurePolicy, NodeFactories.SET_MEASURE_POLICY)
                ComposeUtil.setNodeValue(impl, localMap, NodeFactories.SET_LOCAL_MAP)
                val setKeyHash = NodeFactories.SET_KEY_HASH
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged node keeps its stored hash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Everything emitted between startContent and the matching endContent becomes a
                // child of this column.
                Groups.startContent(impl, content, impl, zero, 2058660585)
                // One section per category, in the order the categories first appear.
                val sections = items
                    .groupBy { (it as Item).category }
                    .map { CategorySection(it.key as Category, it.value) }
                // Every element is cast to Item, so a list holding anything else fails while
                // grouping. For example, items A(food), B(drink), C(food) give two sections: food
                // with A and C, then drink with B. An empty list yields no sections and an empty
                // column.
                impl.startGroup(-610861459)
                for (section in sections) {
                    CategorySections.render(section, impl, 8)
                }
                Groups.endContent(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            else -> {
                val details = payload as SubscriptionDetails
                val impl = composer as ComposerImpl
                impl.startGroup(-483455358)
                val measurePolicy = ColumnMeasure.policy(Arrangements.TOP, start, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeFactories.CONSTRUCTOR
                val content = androidx.compose.ui.layout.a_2.k(emptyModifier)
                if (impl.applier !is Applier<*>) {
                    RuntimeUtil.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtil.setNodeValue(impl, measurePolicy, NodeFactories.SET_MEASURE_POLICY)
                ComposeUtil.setNodeValue(impl, localMap, NodeFactories.SET_LOCAL_MAP)
                val setKeyHash = NodeFactories.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Groups.startContent(impl, content, impl, zero, 2058660585)
                impl.startGroup(-903086626)
                // Each feature becomes one text line in the column: its title, with a modifier
                // built from Spacing.MEDIUM, in the theme's body typography and secondary colour.
                // Typography and colours are read from the theme locals again on every iteration.
                for (feature in details.features as List<Feature>) {
                    val padded = androidx.compose.foundation.layout.a_2.s(emptyModifier, 0.0f, Spacing.MEDIUM, 0.0f, 0.0f, 13)
                    val title = feature.title
                    impl.startGroup(-392739274)
                    val typography = impl.consume(ThemeLocals.TYPOGRAPHY) as Typography
                    impl.endGroup(false)
                    val style = typography.body
                    impl.startGroup(-955251281)
                    val colors = impl.consume(ThemeLocals.COLORS) as Colors
                    impl.endGroup(false)
                    Texts.text(
                        title, padded, colors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl,
                        0, 0, 65528,
                    )
                }
                Groups.endContent(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
        }
    }

    /**
     * Draws one lazy-list item. Kind 8 draws an add button followed by an element sized from
     * Spacing.MEDIUM. Any other kind (11 via invoke) draws an error message with retry between two
     * elements sized from Spacing.LARGE.
     */
    fun lazyItemContent(scope: ItemScope, composer: Composer, changed: Int) {
        val emptyModifier = EmptyModifier.INSTANCE
        when (kind) {
            8 -> {
                // When the masked change flags equal 16 and the composer is skipping, the whole
                // group is skipped and nothing is drawn. With any other flags the body runs.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val filled = androidx.compose.foundation.layout.e_2.e(emptyModifier)
                val spacing = Spacing.MEDIUM
                val padded = androidx.compose.foundation.layout.a_2.s(filled, 0.0f, spacing, 0.0f, 0.0f, 13)
                // The payload is the click handler, passed straight to the button. The label comes
                // from the add_auto string resource.
                val onAdd = payload as () -> Any?
                Widgets.wideButton(0, 8, composer, padded, ComposeUtil.stringResource(R.string.add_auto, composer), onAdd, false)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(emptyModifier, spacing), composer)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val spacing = Spacing.LARGE
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(emptyModifier, spacing), composer)
                // Retry is wired to a RetryLambda over the payload PagedItems, so pressing it acts
                // on that same paged source.
                ErrorMessages.show(
                    ComposeUtil.stringResource(R.string.page_load_error, composer),
                    ComposeUtil.stringResource(R.string.page_load_try_later, composer),
                    RetryLambda(payload as PagedItems, 1),
                    composer,
                    0,
                    0,
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(emptyModifier, spacing), composer)
                return
            }
        }
    }

    /**
     * Lays out a single child at its measured size. Kind 0 measures with the incoming constraints
     * unchanged. Any other kind (3 via invoke) first adjusts the constraints from the
     * TextFieldSize minimum. The placeable then goes to a PlaceLambda of kind 0 or 7 respectively.
     */
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        when (kind) {
            0 -> {
                val placeable = measurable.measure(constraints)
                Checks.verify(payload)
                // In a lookahead pass this branch never returns a layout: failLayout gets the
                // placeable's size and the method throws.
                if (measureScope.isLookingAhead()) {
                    Widgets.failLayout(placeable.width, placeable.height)
                    throw NullPointerException()
                }
                return measureScope.layout(placeable.width, placeable.height, emptyMap(), PlaceLambda(placeable, 0))
            }
            else -> {
                val fillElement: FillElement = androidx.compose.foundation.layout.e_2.a
                androidx.compose.foundation.layout.e_2.a(EmptyModifier.INSTANCE, Float.NaN, Float.NaN)
                // minSize is a packed pair: width in the high 32 bits, height read through
                // IntSize.height. Each is clamped into the incoming min–max range. For example,
                // width 120 against range 0..100 becomes 100, against 150..300 becomes 150, and
                // inside the range it stays 120.
                val minSize = (payload as TextFieldSize).minSize
                // The child is at least as large as the text field's minimum size, within the incoming bounds.
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        ComposeUtil.clamp((minSize shr 32).toInt(), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                        0,
                        ComposeUtil.clamp(IntSize.height(minSize), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                        0,
                        10,
                    ),
                )
                return measureScope.layout(placeable.width, placeable.height, emptyMap(), PlaceLambda(placeable, 7))
            }
        }
    }

    /**
     * Dispatch point for every kind. The three arguments are cast to what the chosen branch
     * expects, so other argument types fail with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            // Opens and closes one group with nothing in it, then returns the stored spec
            // unchanged.
            1 -> {
                val impl = p2 as ComposerImpl
                impl.startGroup(438406499)
                val spec = payload as AnimationSpec
                impl.endGroup(false)
                return spec
            }
            2 -> return composedModifier(p1 as Modifier, p2 as Composer)
            3 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            4 -> return composedModifier(p1 as Modifier, p2 as Composer)
            5 -> return composedModifier(p1 as Modifier, p2 as Composer)
            6 -> return composedModifier(p1 as Modifier, p2 as Composer)
            7 -> {
                animatedContent(p1 as VisibilityScope, p2 as Composer)
                return unit
            }
            8 -> {
                lazyItemContent(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            9 -> {
                animatedContent(p1 as VisibilityScope, p2 as Composer)
                return unit
            }
            10 -> {
                val subscription = p1 as Subscription
                var changed = (p3 as Number).toInt()
                // When the caller supplied no change bits for the subscription, they are computed
                // here: 4 if the composer reports it changed, otherwise 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(subscription)) 4 else 2
                }
                // Only a masked value of 18 combined with a skipping composer returns early
                // without drawing.
                if ((changed and 0x5b) == 18) {
                    val impl = p2 as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Shown unless the subscription runs beyond three days from today.
                if (Day.today().plusDays(3L).compareTo(subscription.endDate) <= 0) {
                    val impl = p2 as ComposerImpl
                    impl.startGroup(-262963862)
                    val onClick = payload as (Any?) -> Any?
                    val callbackChanged = impl.changedInstance(onClick)
                    var remembered = impl.rememberedValue()
                    if (callbackChanged || remembered === SlotMarkers.EMPTY) {
                        remembered = CallbackLambda(18, onClick)
                        impl.updateRememberedValue(remembered)
                    }
                    val callback = remembered as (Any?) -> Any?
                    impl.endGroup(false)
                    val defaultSubscription = Subscription.DEFAULT
                    // Forwards the subscription's change bits (the 0xe part of changed) with 8
                    // added.
                    SubscriptionViews.subscriptionCard(subscription, callback, impl, changed and 0xe or 8, 0)
                }
                return unit
            }
            11 -> {
                lazyItemContent(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                val collector = p1 as Collector
                // Kind 12 returns a CollectLambda over the ChannelSource payload with the
                // collector and p3. Every other remaining kind returns a TaskLambda over the
                // FlowSource payload with p2. Nothing runs here; the caller only receives the
                // lambda.
                val lambda: Lambda<*> = when (kind) {
                    12 -> CollectLambda(p3, payload as ChannelSource, collector, 3)
                    else -> TaskLambda(26, payload as FlowSource, p2)
                }
                return lambda
            }
        }
    }
}

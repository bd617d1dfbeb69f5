/*
 * Provides one Compose content lambda whose body is picked at each call by an integer kind; the
 * only state is three captured values and a captured changed mask. A caller builds it with the
 * kind and those values, and Compose later calls it through the generic two-argument invoke. That
 * entry casts its arguments to a Composer and an Int flag word and hands them to the typed invoke.
 * Most kinds only cast the captured values and forward them, with the captured mask, to another
 * composable. Kinds 5, 11 and 12 emit their own UI: a top-start box with a cutout drawn over its
 * content, a constraint-laid card for a closed session, and a subscription row with a
 * remaining-time badge.
 */
package app.coroutine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.ComposeFunctions
import app.compose.util.UiUtils
import app.constraints.ConstraintBlocks
import app.drawing.CutoutDrawLambda
import app.host.HostConfig
import app.host.HostState
import app.host.HostStyle
import app.layout2.SubcomposeState
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.LifecycleStateCallbacks
import app.material.TextComposables
import app.pairs.LinkConstraint
import app.parking.ui.ParkingScreensKt
import app.refs.RefConstraint
import app.resources.GroupedStrings
import app.screens.ScreenState
import app.session2.ClosedSession
import app.sessioncard.IconConstraint
import app.sessioncard.SessionTypeMapping
import app.status.StatusColorsLocal
import app.subscription.Subscription
import app.textnavigation.CoroutineBuilders
import app.theme.ThemeAccess
import app.time.DateValue
import app.timeunit.DateUnit
import app.timer.TimerWidgets
import app.ui.compose.BoxLayout
import app.ui.compose.InsetsSpec
import app.ui.components.Checks
import app.ui.components.TimerMode
import app.widgets.ChipComponents
import com.callavo.R
import kotlin.jvm.internal.Lambda

/** Composable content bodies, the one to run is chosen by [kind]. */
class ContentLambda(
    private val target: Any?,
    private val value: Any?,
    private val extra: Any?,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Lets a constraint layout caller pass the scope, change mask, helper callback and extra value
     * in its own order. The scope becomes target and onHelpersChanged becomes value. Kinds 11 and
     * 12 cast target to ConstraintLayoutScope and never read value, so the callback is carried but
     * not used by them.
     */
    constructor(
        scope: ConstraintLayoutScope,
        changed: Int,
        onHelpersChanged: () -> Unit,
        extra: Any?,
        kind: Int,
    ) : this(scope, onHelpersChanged, extra, changed, kind)

    /**
     * Generic entry used when the lambda is called as a Function2. p1 must be the Composer and p2
     * a Number holding the flag word, otherwise the casts throw ClassCastException. The typed
     * overload does all the work, and Unit is returned to satisfy the Any result type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Runs the body picked by kind against composer. Only kinds 5, 11 and 12 consult changedFlags;
     * every forwarding kind passes the captured changed mask instead.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changedFlags: Int) {
        // Each branch casts the captured values to the types its callee takes, so a kind paired
        // with values of other types fails with ClassCastException at the first cast, before
        // anything is emitted.
        when (kind) {
            // The mask passed on is changed with its lowest bit forced on, for example 0x10
            // becomes 0x11, and is then run through ParkingScreensKt.updateChangedFlags. The same
            // pattern repeats in every forwarding branch except kind 6.
            0 -> Checks.Prefetcher(
                target as PrefetchState,
                value as ItemContentFactory,
                extra as SubcomposeState,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            // value goes through uncast, so a null key reaches SaveableStateProvider as it is;
            // only the content lambda in extra is cast.
            1 -> (target as LazyStateHolder).SaveableStateProvider(
                value,
                extra as (Composer, Int) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            2 -> CoroutineBuilders.ModifierContent(
                target as Modifier,
                value as HostStyle,
                extra as (Composer, Int) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            // Same forwarding shape as kind 2, except that target must be a HostState and value a
            // HostConfig.
            3 -> kotlin.jvm.internal.j_2.l(
                target as HostState,
                value as HostConfig,
                extra as (Composer, Int) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            4 -> ParkingScreensKt.ActionContent(
                target as () -> Unit,
                value as InsetsSpec,
                extra as (Composer, Int) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            // Kind 5 builds its layout node inline instead of calling a Box composable, so the
            // node steps below must keep their order within the composer's groups.
            5 -> {
                // When the incoming flags masked with 0xB equal 2 and the composer allows
                // skipping, the previous output is kept and nothing below runs, not even the State
                // read.
                if ((changedFlags and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val containerModifier = Modifier.layoutId("Container")
                // Reading State.value during composition makes this body recompose whenever the
                // size changes, which rebuilds the cutout draw modifier from the new size together
                // with the padding.
                val labelSize = (target as State<Size>).value
                val paddingValues = value as PaddingValues
                val cutoutModifier = containerModifier.drawWithContent(CutoutDrawLambda(paddingValues, 3, labelSize))
                val container = extra as (Composer, Int) -> Unit
                // Box holding the container, laid out by hand
                composer.startReplaceableGroup(733328855)
                // The measure policy comes from BoxLayout with top-start alignment and the flag
                // true; the node set up below measures its content with it.
                val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.TopStart, true, composer)
                composer.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals on each pass and written onto the node below, so the node follows changes
                // to any of them.
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(cutoutModifier)
                // The node calls below need a real applier; when the composer's applier is not
                // one, ParkingScreensKt.invalidApplier is called before any node is started.
                if (composer.applier !is Applier<*>) {
                    ParkingScreensKt.invalidApplier()
                }
                // On first composition a new node is built from ComposeUiNode.Constructor; on
                // later passes the node already in this slot is reused. That is why the factory is
                // handed over rather than called here.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The four property writes sit between disableReusing and enableReusing; the pair
                // must stay balanced and wrap only these writes.
                composer.disableReusing()
                // Updater.set writes a value only when inserting or when it differs from the one
                // stored for this node, so an unchanged density or direction costs no work on
                // recomposition.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // The modifier chain, with its layoutId and cutout drawing, is materialized onto
                // the node through a SkippableUpdater only after the node's properties are set.
                UiUtils.applyMaterializer(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                // The flag bits handed to the container come from bits 22 to 24 of changed. For
                // changed 0x600000, shifting right by 21 gives 3, and masking with 0xE leaves 2.
                UiUtils.runContent((changed shr 21) and 0xE, container, composer, false, true, false)
                composer.endReplaceableGroup()
            }

            // Unlike the other forwarding kinds, bit 0 is set on the result of updateChangedFlags
            // rather than on changed before the call. value and extra go to the ComposableLambda
            // without casts.
            6 -> (target as ComposableLambda).invoke(
                value,
                extra,
                composer,
                ParkingScreensKt.updateChangedFlags(changed) or 1
            )

            // value as Any throws when value is null, so this kind needs a non-null key, unlike
            // kind 1, which passes value uncast.
            7 -> (target as SaveableStateHolder).SaveableStateProvider(
                value as Any,
                extra as (Composer, Int) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            // target must be an Owner and value a UriHandler; both are handed, with the content in
            // extra, to ProvideCommonCompositionLocals.
            8 -> ProvideCommonCompositionLocals(
                target as Owner,
                value as UriHandler,
                extra as (Composer, Int) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            // Both lifecycle kinds take the same target type and differ only in the callbacks
            // object in value. Here extra is a one-argument callback, not composable content.
            9 -> ComposeFunctions.LifecycleCallbacksEffect(
                target as androidx.lifecycle.b0_2,
                value as LifecycleCallbacks,
                extra as (Any?) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            10 -> ComposeFunctions.LifecycleStateEffect(
                target as androidx.lifecycle.b0_2,
                value as LifecycleStateCallbacks,
                extra as (Any?) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )

            // Kind 11 uses the same skip check as kind 5 before laying out the card.
            11 -> {
                if ((changedFlags and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Card of a closed parking session
                val scope = target as ConstraintLayoutScope
                // reset runs before createRefs, so each recomposition gets its references from the
                // start again instead of adding new ones. The destructuring order fixes which ref
                // each element below is placed with.
                scope.reset()
                val (titleRef, durationRef, tariffRef, statusRef, subtitleRef, locationRef, labelRef, iconRef, locationIconRef) =
                    scope.createRefs()
                val session = extra as ClosedSession
                val hours = session.hours
                // SessionTypeMapping.cases maps type.ordinal to a case number, and that number,
                // not the enum itself, picks status text, colours, icon and tariff. typeCase feeds
                // only the status text; each later when looks the case up again by the same index.
                val mapping = SessionTypeMapping.cases
                val type = session.type
                val typeCase = mapping[type.ordinal]
                var duration = ""
                // Cases 2 and 3 share the event text, and 7, 8 and 9 share the benefit text. Any
                // other case, 10 included, gets empty text but still opens and closes a group with
                // its own key, so every branch leaves a keyed group behind.
                val statusText = when (typeCase) {
                    1 -> GroupedStrings.stringInGroup(composer, -1768975962, R.string.whitelist, composer, false)
                    2, 3 -> GroupedStrings.stringInGroup(composer, -1768975861, R.string.event, composer, false)
                    4 -> GroupedStrings.stringInGroup(composer, -1768975779, R.string.renter_discount, composer, false)
                    5 -> GroupedStrings.stringInGroup(composer, -1768975690, R.string.by_subscription, composer, false)
                    6 -> GroupedStrings.stringInGroup(composer, -1768975609, R.string.completed, composer, false)
                    7, 8, 9 -> GroupedStrings.stringInGroup(composer, -1768975464, R.string.by_benefit, composer, false)
                    else -> {
                        composer.startReplaceableGroup(996337479)
                        composer.endReplaceableGroup()
                        ""
                    }
                }
                // Only case 1 gets the positive colour and case 6 the completed colour; every
                // other case falls back to neutral. Each branch wraps the same CompositionLocal
                // read inside an outer group with a key of its own.
                val statusColor = when (mapping[type.ordinal]) {
                    1 -> {
                        composer.startReplaceableGroup(-1768975256)
                        composer.startReplaceableGroup(-955251281)
                        val statusColors = composer.consume(StatusColorsLocal.local)
                        composer.endReplaceableGroup()
                        val color = statusColors.positive
                        composer.endReplaceableGroup()
                        color
                    }

                    6 -> {
                        composer.startReplaceableGroup(-1768975190)
                        composer.startReplaceableGroup(-955251281)
                        val statusColors = composer.consume(StatusColorsLocal.local)
                        composer.endReplaceableGroup()
                        val color = statusColors.completed
                        composer.endReplaceableGroup()
                        color
                    }

                    else -> {
                        composer.startReplaceableGroup(-1768975138)
                        composer.startReplaceableGroup(-955251281)
                        val statusColors = composer.consume(StatusColorsLocal.local)
                        composer.endReplaceableGroup()
                        val color = statusColors.neutral
                        composer.endReplaceableGroup()
                        color
                    }
                }
                // Only cases 1 and 4 carry an icon. The null for all others decides whether the
                // Image further down is emitted, and it is also passed into the status constraint
                // block.
                val icon: Int? = when (mapping[type.ordinal]) {
                    1 -> R.drawable.ic_star
                    4 -> R.drawable.ic_discount
                    else -> null
                }
                // Case 6 shows totalCost and case 10 shows hourlyCost, both through
                // cost_per_hour_float; everything else shows the free tariff text. For example, a
                // case 10 session gets empty status text, the neutral status colour, no icon, the
                // hourly cost and the positive tariff colour.
                val tariffText = when (mapping[type.ordinal]) {
                    6 -> {
                        composer.startReplaceableGroup(-1768974660)
                        val text = ComposeFunctions.formatString(
                            R.string.cost_per_hour_float,
                            arrayOf<Any?>(session.totalCost),
                            composer
                        )
                        composer.endReplaceableGroup()
                        text
                    }

                    10 -> {
                        composer.startReplaceableGroup(-1768974771)
                        val text = ComposeFunctions.formatString(
                            R.string.cost_per_hour_float,
                            arrayOf<Any?>(session.hourlyCost),
                            composer
                        )
                        composer.endReplaceableGroup()
                        text
                    }

                    else -> GroupedStrings.stringInGroup(composer, -1768974564, R.string.free_tariff, composer, false)
                }
                // Case 6 uses the completed colour for both the status and the tariff, so a case 6
                // card shows both in the same colour.
                val tariffColor = when (mapping[type.ordinal]) {
                    6 -> {
                        composer.startReplaceableGroup(-1768974314)
                        composer.startReplaceableGroup(-955251281)
                        val statusColors = composer.consume(StatusColorsLocal.local)
                        composer.endReplaceableGroup()
                        val color = statusColors.completed
                        composer.endReplaceableGroup()
                        color
                    }

                    10 -> {
                        composer.startReplaceableGroup(-1768974380)
                        composer.startReplaceableGroup(-955251281)
                        val statusColors = composer.consume(StatusColorsLocal.local)
                        composer.endReplaceableGroup()
                        val color = statusColors.positive
                        composer.endReplaceableGroup()
                        color
                    }

                    else -> {
                        composer.startReplaceableGroup(-1768974262)
                        composer.startReplaceableGroup(-955251281)
                        val statusColors = composer.consume(StatusColorsLocal.local)
                        composer.endReplaceableGroup()
                        val color = statusColors.neutral
                        composer.endReplaceableGroup()
                        color
                    }
                }
                val minutes = session.minutes
                // Duration text follows hours and minutes. 2 and 30 give duration_hours_minutes
                // with "2" and "30", 2 and 0 give duration_hours, and 0 and 15 give
                // duration_minutes. Any other pair, such as 0 and 0 or one with a negative value,
                // leaves duration empty behind an empty keyed group.
                if (hours > 0 && minutes > 0) {
                    composer.startReplaceableGroup(-1768974131)
                    duration = ComposeFunctions.formatString(
                        R.string.duration_hours_minutes,
                        arrayOf<Any?>(hours.toString(), minutes.toString()),
                        composer
                    )
                    composer.endReplaceableGroup()
                } else if (hours > 0 && minutes == 0) {
                    composer.startReplaceableGroup(-1768973994)
                    duration = ComposeFunctions.formatString(
                        R.string.duration_hours,
                        arrayOf<Any?>(hours.toString()),
                        composer
                    )
                    composer.endReplaceableGroup()
                } else if (hours == 0 && minutes > 0) {
                    composer.startReplaceableGroup(-1768973886)
                    duration = ComposeFunctions.formatString(
                        R.string.duration_minutes,
                        arrayOf<Any?>(minutes.toString()),
                        composer
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(996387203)
                    composer.endReplaceableGroup()
                }

                val title = session.title
                // The title uses the shared ConstraintBlocks.titleBlock, so nothing is remembered
                // here, unlike the blocks built from refs below.
                val titleModifier = with(scope) { Modifier.constrainAs(titleRef, ConstraintBlocks.titleBlock) }
                val titleStyle = ThemeAccess.typography(composer).titleStyle
                TextComposables.StyledText(
                    title, titleModifier, ThemeAccess.colors(composer).primaryText, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528
                )

                // The duration constraint is rebuilt only when titleRef differs from the last
                // composition or nothing is stored in this slot yet. Otherwise the stored
                // RefConstraint is reused, which keeps the block's identity stable across
                // recompositions.
                composer.startReplaceableGroup(-1768973306)
                val titleChanged = composer.changed(titleRef)
                var rememberedDuration = composer.rememberedValue()
                if (titleChanged || rememberedDuration === Composer.Empty) {
                    rememberedDuration = RefConstraint(titleRef, 4)
                    composer.updateRememberedValue(rememberedDuration)
                }
                val durationBlock = rememberedDuration as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val durationModifier = with(scope) { Modifier.constrainAs(durationRef, durationBlock) }
                val durationStyle = ThemeAccess.typography(composer).bodyStyle
                // An empty duration is still emitted as text, so durationRef always has an element
                // for the subtitle's constraint block to refer to.
                TextComposables.StyledText(
                    duration, durationModifier, ThemeAccess.colors(composer).primaryText, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 65528
                )

                // The tariff uses a shared block and the colour chosen above; its ref also keys
                // both the icon and the status constraints further down.
                TextComposables.StyledText(
                    tariffText, with(scope) { Modifier.constrainAs(tariffRef, ConstraintBlocks.tariffBlock) },
                    tariffColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.typography(composer).titleStyle, composer, 0, 0, 65528
                )

                // This outer group wraps the optional Image, so adding or dropping it when icon
                // switches between null and a drawable does not shift the slots of the elements
                // after it.
                composer.startReplaceableGroup(-1768972735)
                if (icon != null) {
                    val iconPadding = Modifier.padding(end = CoroutineBuilders.spacingSmall)
                    composer.startReplaceableGroup(-1768972551)
                    // A non-short-circuit or makes both changed calls always run. Each call uses a
                    // slot, and skipping one would misalign the remembered values that follow.
                    val refsChanged = composer.changed(tariffRef) or composer.changed(statusRef)
                    var rememberedIcon = composer.rememberedValue()
                    if (refsChanged || rememberedIcon === Composer.Empty) {
                        rememberedIcon = LinkConstraint(14, tariffRef, statusRef)
                        composer.updateRememberedValue(rememberedIcon)
                    }
                    val iconBlock = rememberedIcon as ConstrainScope.() -> Unit
                    composer.endReplaceableGroup()
                    val iconModifier = with(scope) { iconPadding.constrainAs(iconRef, iconBlock) }
                    // The icon has no content description and no tint, and its end padding of
                    // spacingSmall keeps it apart from what follows it.
                    Image(
                        ComposeFunctions.painter(icon, composer), null, iconModifier, null, null, 0.0f, null,
                        composer, 56, 120
                    )
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-1768972161)
                // The status block depends on icon as well as on two refs, so moving between a
                // case with an icon and one without rebuilds the IconConstraint. changed is called
                // for all three even when the first already reports a change.
                val statusChanged = composer.changed(icon) or composer.changed(tariffRef) or composer.changed(iconRef)
                var rememberedStatus = composer.rememberedValue()
                if (statusChanged || rememberedStatus === Composer.Empty) {
                    rememberedStatus = IconConstraint(icon, tariffRef, iconRef, 0)
                    composer.updateRememberedValue(rememberedStatus)
                }
                val statusBlock = rememberedStatus as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                // The status text takes the case-dependent colour; for case 6 this is the
                // completed text in the completed colour.
                TextComposables.StyledText(
                    statusText, with(scope) { Modifier.constrainAs(statusRef, statusBlock) }, statusColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 65528
                )

                val subtitle = session.subtitle
                val subtitlePadding = Modifier.padding(top = CoroutineBuilders.spacingMedium)
                // Subtitle, location icon, location text and label each get a block keyed on one
                // earlier ref: durationRef, subtitleRef, locationIconRef and statusRef in that
                // order. Changing any of those refs rebuilds only the block that depends on it.
                composer.startReplaceableGroup(-1768971547)
                val durationRefChanged = composer.changed(durationRef)
                var rememberedSubtitle = composer.rememberedValue()
                if (durationRefChanged || rememberedSubtitle === Composer.Empty) {
                    rememberedSubtitle = RefConstraint(durationRef, 5)
                    composer.updateRememberedValue(rememberedSubtitle)
                }
                val subtitleBlock = rememberedSubtitle as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val subtitleModifier = with(scope) { subtitlePadding.constrainAs(subtitleRef, subtitleBlock) }
                val subtitleStyle = ThemeAccess.typography(composer).captionStyle
                TextComposables.StyledText(
                    subtitle, subtitleModifier, ThemeAccess.colors(composer).secondaryText, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65528
                )

                // The location icon has a fixed size from CoroutineBuilders.iconSize. It is tinted
                // with the accent text colour using SrcIn, so the drawable's shape is kept and its
                // own colours are replaced.
                val locationIconSize = Modifier.size(CoroutineBuilders.iconSize)
                composer.startReplaceableGroup(-1768971147)
                val subtitleRefChanged = composer.changed(subtitleRef)
                var rememberedLocationIcon = composer.rememberedValue()
                if (subtitleRefChanged || rememberedLocationIcon === Composer.Empty) {
                    rememberedLocationIcon = RefConstraint(subtitleRef, 6)
                    composer.updateRememberedValue(rememberedLocationIcon)
                }
                val locationIconBlock = rememberedLocationIcon as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val locationIconModifier = with(scope) { locationIconSize.constrainAs(locationIconRef, locationIconBlock) }
                val locationPainter = ComposeFunctions.painter(R.drawable.ic_location, composer)
                val locationTint = ThemeAccess.colors(composer).accentText
                Image(
                    locationPainter, null, locationIconModifier, null, null, 0.0f,
                    ColorFilter.tint(locationTint, BlendMode.SrcIn), composer, 56, 56
                )

                val location = session.location
                composer.startReplaceableGroup(-1768970630)
                val locationIconRefChanged = composer.changed(locationIconRef)
                var rememberedLocation = composer.rememberedValue()
                if (locationIconRefChanged || rememberedLocation === Composer.Empty) {
                    rememberedLocation = RefConstraint(locationIconRef, 7)
                    composer.updateRememberedValue(rememberedLocation)
                }
                val locationBlock = rememberedLocation as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val locationModifier = with(scope) { Modifier.constrainAs(locationRef, locationBlock) }
                val locationStyle = ThemeAccess.typography(composer).bodyStyle
                val locationColor = ThemeAccess.colors(composer).accentText
                // The location text uses the same accent colour as its icon, and its block is
                // keyed on locationIconRef, so it is placed relative to the icon.
                TextComposables.StyledText(
                    location, locationModifier, locationColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, locationStyle, composer, 0, 0, 65528
                )

                val label = session.label
                composer.startReplaceableGroup(-1768970182)
                val statusRefChanged = composer.changed(statusRef)
                var rememberedLabel = composer.rememberedValue()
                if (statusRefChanged || rememberedLabel === Composer.Empty) {
                    rememberedLabel = RefConstraint(statusRef, 8)
                    composer.updateRememberedValue(rememberedLabel)
                }
                val labelBlock = rememberedLabel as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                // The label chip is anchored through statusRef rather than the location row, so it
                // follows the status text's position; the trailing ints are flag words handed on
                // unchanged.
                ChipComponents.Chip(
                    label, with(scope) { Modifier.constrainAs(labelRef, labelBlock) }, 0L, false, null, 0.0f,
                    composer, 0, 60
                )
            }

            // Kind 12 uses the same skip check before laying out the subscription row.
            12 -> {
                if ((changedFlags and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Subscription row with its remaining-time indicator
                val scope = target as ConstraintLayoutScope
                // reset runs before createRefs for the same reason as in kind 11, so the two refs
                // come back the same on every recomposition.
                scope.reset()
                val (nameRef, timerRef) = scope.createRefs()
                val subscription = extra as Subscription
                val name = subscription.tariff.name
                val namePadding = Modifier.padding(end = CoroutineBuilders.spacingMedium)
                // The name block is keyed on timerRef, so the name is placed relative to the timer
                // badge, with spacingMedium end padding between them.
                composer.startReplaceableGroup(-84497964)
                val timerRefChanged = composer.changed(timerRef)
                var rememberedName = composer.rememberedValue()
                if (timerRefChanged || rememberedName === Composer.Empty) {
                    rememberedName = RefConstraint(timerRef, 9)
                    composer.updateRememberedValue(rememberedName)
                }
                val nameBlock = rememberedName as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val nameModifier = with(scope) { namePadding.constrainAs(nameRef, nameBlock) }
                val nameStyle = ThemeAccess.typography(composer).titleStyle
                TextComposables.StyledText(
                    name, nameModifier, ThemeAccess.colors(composer).accentText, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65528
                )
                // The timer badge uses the shared ConstraintBlocks.timerBlock and needs no
                // remembered block.
                val timerModifier = with(scope) { Modifier.constrainAs(timerRef, ConstraintBlocks.timerBlock) }
                val expiresAt = subscription.expiresAt
                // Without an expiresAt the day count is 0; otherwise it is what DateValue.until
                // returns in DateUnit.DAYS from now to expiresAt.
                val daysLeft: Long = if (expiresAt == null) {
                    0L
                } else {
                    val unit = DateUnit.DAYS
                    val today = DateValue.now()
                    today.until(expiresAt, unit)
                }
                // remainingDays is read here and is called again for the badge text and for the
                // mode below.
                val remaining = subscription.remainingDays()
                val remainingText = TimerWidgets.formatRemaining(subscription.remainingDays())
                val accentColor = ThemeAccess.colors(composer).accentText
                val mutedColor = ThemeAccess.colors(composer).mutedText
                val primaryColor = ThemeAccess.colors(composer).primaryText
                // daysLeft is narrowed with toInt, which keeps only the low 32 bits of the Long.
                TimerWidgets.TimerBadge(
                    timerModifier,
                    daysLeft.toInt(),
                    remaining,
                    remainingText,
                    if (subscription.remainingDays() < 0) {
                        // RUN_OUT is tested first, so a negative remainingDays wins even without
                        // an expiry. For example, -1 gives RUN_OUT, 5 with no expiresAt gives
                        // TIMELESS, and 5 with an expiresAt gives TIMER.
                        TimerMode.RUN_OUT
                    } else if (expiresAt == null) {
                        TimerMode.TIMELESS
                    } else {
                        TimerMode.TIMER
                    },
                    accentColor,
                    mutedColor,
                    primaryColor,
                    composer,
                    0,
                    0
                )
            }

            else -> Checks.ScreenHost(
                target as ScreenState,
                value as (Composer, Int) -> Unit,
                extra as (Any?, Composer, Int) -> Unit,
                composer,
                ParkingScreensKt.updateChangedFlags(changed or 1)
            )
        }
    }
}

/*
 * Runs one of four composable bodies, chosen by caseId, from four captured values and the three
 * call arguments. Case 0 remembers an item content factory and a SubcomposeState across
 * recompositions and prefetches when a prefetch state was captured. It then passes
 * subcomposeLayout a measure block that is rebuilt whenever its inputs change. Case 1 returns a
 * modifier that draws a blinking cursor only when the field is focused, the selection is collapsed
 * and the brush has a color. Case 2 renders a group card, and the default case emits a column node
 * whose content gets a sheet content lambda.
 */
package app.coroutine

import animatable.AnimatableValue
import animatable.MergedContentLambda
import column.Arrangements
import app.ui.compose.ColumnLayout
import column.ColumnScopeInstance
import column.ColumnScopeType
import common.Common
import coroutines.ComposeSupport
import coroutines.Scope
import cursor.CursorDrawLambda
import graphics.Colors
import graphics.PaintBrush
import graphics.SolidPaint
import grouping.Group
import grouplist.GroupList
import helpers.NodeGroups
import input.OffsetMap
import input.TextValue
import lambdas.SemanticsLambda
import layout.SubcomposeState
import material.SheetContentLambda
import material.SheetStateHolder
import measure.MeasureLambda
import models.ModelState
import motion.Motion
import node.NodeSetters
import platform.PlatformLocals
import providers.ProviderLambda
import remembering.RememberGroups
import runtime.ComposerApi
import runtime.ComposerImplementation
import runtime.MutableStateValue
import runtime.NodeApplier
import runtime.SkippableUpdater
import runtime.StateValue
import saveable.SaveableHolder
import screens.Screens
import sentinel.Sentinels
import text.CursorBlinkEffect
import text.TextFieldStateHolder
import textcore.TextSpan
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import widgets.Widgets
import kotlin.jvm.internal.Lambda

/**
 * Several three-argument composable bodies share this class; [caseId] selects the body to run.
 */
class SheetBodyLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 is the composer in every case and p3 is always read as a Number, though only the default
     * branch uses its value; case 1 returns a modifier and the others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue yields this for an unset slot, and every remember below compares against
        // it by identity.
        val empty = Sentinels.EMPTY
        val emptyModifier: UiModifier = EmptyModifier.INSTANCE
        when (caseId) {
            0 -> {
                // Lazy layout content: remembered item factory, subcompose state and measure block
                val holder = p1 as SaveableHolder
                val composer = p2 as ComposerApi
                (p3 as Number).toInt()
                // Captured into ProviderLambda only when the factory is first created; later
                // compositions keep that first factory even if fourth changes.
                val itemProviderState = fourth as StateValue?
                val composerImpl = composer as ComposerImplementation
                // Each remembered value sits in its own replaceable group so the factory slot and
                // the state slot stay distinct; every start here must stay paired with its end.
                composerImpl.startReplaceableGroup(-492369756)
                var factory = composerImpl.rememberedValue()
                if (factory === empty) {
                    factory = ItemContentFactory(holder, ProviderLambda(itemProviderState, 1))
                    composerImpl.updateRememberedValue(factory)
                }
                composerImpl.end(false)
                val contentFactory = factory as ItemContentFactory
                composerImpl.startReplaceableGroup(-492369756)
                var state = composerImpl.rememberedValue()
                if (state === empty) {
                    // The reuse policy is built around the remembered factory instance, so the
                    // factory has to be remembered before this state.
                    state = SubcomposeState(ItemReusePolicy(contentFactory))
                    composerImpl.updateRememberedValue(state)
                }
                composerImpl.end(false)
                val subcomposeState = state as SubcomposeState
                val prefetchState = first as PrefetchState?
                composerImpl.startReplaceableGroup(-1523807258)
                if (prefetchState != null) {
                    Common.prefetcher(prefetchState, contentFactory, subcomposeState, composerImpl, 576)
                }
                composerImpl.end(false)
                val modifier = second as UiModifier?
                val measurePolicy = third as Function2<*, *, *>?
                composerImpl.startReplaceableGroup(511388516)
                // Booleans joined with or are not short-circuited, so changed is recorded for both
                // the factory and the measure policy even when the first already reports a change.
                val changed = composerImpl.changed(contentFactory) or composerImpl.changed(measurePolicy)
                var measureBlock = composerImpl.rememberedValue()
                // Rebuilt on first composition or when either input changed; otherwise the stored
                // block is reused.
                if (changed || measureBlock === empty) {
                    measureBlock = MeasureLambda(4, contentFactory, measurePolicy)
                    composerImpl.updateRememberedValue(measureBlock)
                }
                composerImpl.end(false)
                Widgets.subcomposeLayout(subcomposeState, modifier, measureBlock as Function2<*, *, *>?, composerImpl, 8, 0)
                return Unit
            }
            1 -> {
                // Cursor modifier: blinks and draws the cursor while focused on a collapsed selection
                val modifier = p1 as UiModifier?
                val composer = p2 as ComposerApi
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImplementation
                // The end(false) just below and the one before the result is returned balance the
                // groups opened here, so both must run on every path through this branch.
                var remembered = RememberGroups.startRememberGroup(composerImpl, 1634330012, -492369756)
                if (remembered === empty) {
                    // Starts at 1.0f and is remembered, so the same animatable is reused across
                    // recompositions.
                    remembered = Motion.animatableOf(1.0f)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val alpha = remembered as AnimatableValue?
                val brush = first as PaintBrush?
                val brushSpecified = !(brush is SolidPaint && brush.color == Colors.UNSPECIFIED)
                // Stays emptyModifier, not the incoming modifier, when the field is unfocused, the
                // selection spans characters, or the brush is unspecified.
                var result: UiModifier? = emptyModifier
                val state = second as TextFieldStateHolder
                if (state.hasFocus()) {
                    val value = third as TextValue
                    // Example: a selection from 3 to 3 is collapsed and gets a cursor, while one
                    // from 3 to 5 does not.
                    if (TextSpan.isCollapsed(value.selection) && brushSpecified) {
                        val selection = TextSpan(value.selection)
                        val blinkEffect = CursorBlinkEffect(alpha, null)
                        // The blink effect shares the alpha animatable that CursorDrawLambda reads
                        // below, so drawing and blinking use the same value.
                        Screens.launchedEffect(value.text, selection, blinkEffect, composerImpl)
                        result = androidx.compose.ui.draw.a_2.f(
                            modifier,
                            CursorDrawLambda(alpha, fourth as OffsetMap?, value, state, brush, 1)
                        )
                    }
                }
                composerImpl.end(false)
                return result
            }
            2 -> {
                // Group card, padded on top unless it is the first group
                val group = p1 as Group
                val composer = p2 as ComposerApi?
                (p3 as Number).toInt()
                // Every group but the first gets top padding of Motion.GROUP_TOP_PADDING; the
                // first is passed emptyModifier.
                GroupList.groupCard(
                    if (!group.isFirst) androidx.compose.foundation.layout.a_2.s(emptyModifier, 0.0f, Motion.GROUP_TOP_PADDING, 0.0f, 0.0f, 13) else emptyModifier,
                    group,
                    MergedContentLambda(first as ModelState?, second as Function1<*, *>?, third as MutableStateValue?, fourth as MutableStateValue?, 9),
                    composer,
                    64,
                    0
                )
                return Unit
            }
            else -> {
                // Bottom sheet body laid out as a column
                p1 as ColumnScopeType
                val composer = p2 as ComposerApi
                val changedFlags = (p3 as Number).toInt()
                // Masks bits 0, 4 and 6; skipping is considered only when bit 4 is the only one of
                // them set, e.g. flags 16 or 18, and then only if the composer reports isSkipping.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        // Returns before any group is opened, so nothing below needs closing.
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = kotlin.jvm.internal.j_2.R(emptyModifier, PlatformLocals.sheetLocal, SemanticsLambda(11))
                val content = first as ue.p_2
                val coroutineScope = second as Scope?
                val sheetState = third as SheetStateHolder?
                val onDismiss = fourth as Function0<*>?
                val composerImpl = composer as ComposerImplementation
                // This group and the later starts are closed by the four end calls at the bottom
                // in reverse order, with end(true) belonging to the node; adding an early return
                // between them would leave groups open.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val materialized = androidx.compose.ui.layout.a_2.k(modifier)
                // Any applier other than a NodeApplier aborts the branch: invalidApplier is called
                // and a NullPointerException is thrown whatever that call does.
                if (composerImpl.applier !is NodeApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A node is created only while inserting; on recomposition the existing node is
                // reused and the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Widgets.updateNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                Widgets.updateNode(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is written only when the node is new or the stored value differs,
                // so an unchanged hash is not rewritten on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeGroups.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeGroups.startContent(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The content runs in the column scope and gets a SheetContentLambda built from
                // the captured coroutine scope, sheet state and dismiss callback.
                content.g(ColumnScopeInstance.INSTANCE, SheetContentLambda(coroutineScope, sheetState, onDismiss), composerImpl, 6)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return Unit
            }
        }
    }
}

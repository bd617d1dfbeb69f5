package app.parking.ui

import android.view.View
import androidx.compose.foundation.BackgroundModifiers
import androidx.compose.foundation.layout.FoundationLayout
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.layout.LayoutKt
import callbacks.CallbackLambda
import callbacks.IndexedLambda
import com.callavo.R
import composition.CompositionHelpers
import content.LayoutHelpers
import coroutines.NamedSymbol
import dimens.Dimens
import errors.ComposeErrors
import foundation.FoundationDefault
import geometry.FloatRect
import graphics.Colors
import groups.GroupHelpers
import helpers.ComposeHelpers
import layout.Arrangements
import app.ui.compose.BoxLayout
import app.ui.compose.ColumnLayout
import material.MaterialIcon
import material.MaterialText
import node.NodeLambda
import node.NodeSetters
import platform.PlatformHook
import poolingcontainer.PoolingContainerListenerHolder
import res.ResourceHelpers
import app.callbacks.Applier
import app.callbacks.Composer
import app.callbacks.ComposerImpl
import runtime.RuntimeMarker
import runtime.SkippableUpdater
import shapes.Shapes
import solver.SolverMetrics
import solver.WidgetMeasurer
import state.SharedState
import app.ui.components.Checks
import theme.AppColors
import theme.AppTheme
import theme.AppTypography
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import util.IndexedFunction
import widgets.AnchorType
import widgets.ConstraintWidget
import widgets.ConstraintWidgetContainer
import widgets.DimensionBehaviour
import widgets.Guideline

@JvmField
var sharedState: SharedState? = null

const val VALUE_ZERO = 0

@JvmField
var platformHook: PlatformHook? = null

@JvmField
val VALUE_NINE = 9

@JvmField
var adjustableValue = 3

@JvmField
val nodeLambda = NodeLambda(3)

@JvmField
val callbackLambda = CallbackLambda(5)

@JvmField
val indexedLambda1 = IndexedLambda(1)

@JvmField
val indexedLambda2 = IndexedLambda(2)

@JvmField
val indexedLambda3 = IndexedLambda(3)

@JvmField
val indexedLambda4 = IndexedLambda(4)

@JvmField
val indexedLambda5 = IndexedLambda(5)

@JvmField
val indexedLambda6 = IndexedLambda(6)

@JvmField
val indexedLambda7 = IndexedLambda(7)

@JvmField
val indexedLambda8 = IndexedLambda(8)

@JvmField
val indexedLambda0 = IndexedLambda(0)

@JvmField
val VECTOR_DRAWABLE_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
    android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
    android.R.attr.viewportWidth, android.R.attr.viewportHeight
)

@JvmField
val VECTOR_GROUP_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
    android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
)

@JvmField
val VECTOR_PATH_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
    android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha, android.R.attr.fillType
)

@JvmField
val VECTOR_CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

@JvmField
val runtimeMarker = RuntimeMarker()

@JvmField
val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 3)

@JvmField
val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 3)

@JvmField
val foundationDefault = FoundationDefault()

@JvmField
val defaultRect = FloatRect(0.0f, 0.0f, 10.0f, 10.0f)

@JvmField
val solverMetrics = SolverMetrics()

@JvmField
val indexedFunction7 = IndexedFunction(7)

@JvmField
val alignments = Alignments()

// Column with an icon, a spacer and a label. Bits of `dirty` record which arguments changed.
fun iconWithLabel(modifier: Modifier?, iconRes: Int, labelRes: Int, composer: Composer?, changed: Int, defaults: Int) {
    // A null composer fails this cast, so the function cannot run without a live ComposerImpl.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1438480233)
    val modifierDefaulted = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    if (modifierDefaulted != 0) {
        // Each argument has three bits in `dirty`: 4 means changed, 2 means unchanged and 6 means
        // static. A defaulted modifier is marked static, so it never causes a redraw by itself.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(iconRes)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changed(labelRes)) 256 else 128
    }
    // Skipping needs bit 0 clear and every argument group reading 2 (unchanged). For three
    // unchanged arguments this is 2 + 2·8 + 2·64 = 146.
    if ((dirty and 0x2db) == 146 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        if (modifierDefaulted != 0) {
            // The default is applied only after the skip check, so a skipped call never resolves
            // it.
            currentModifier = emptyModifier
        }
        val horizontalAlignment = Alignments.centerHorizontally
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val factory = NodeSetters.CONSTRUCTOR
        val content = LayoutKt.modifierMaterializerOf(currentModifier)
        val contentChanged = ((((((dirty and 0xe) or 0x180) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        // The node setters below need the Applier type, so any other applier ends composition
        // here.
        if (composerImpl.applier !is Applier) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.updaterSet(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        ComposeHelpers.updaterSet(composerImpl, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
        val setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        // The hash is written on first insertion, or when the remembered value differs from the
        // current one. This avoids an update on every recomposition.
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            CompositionHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        CompositionHelpers.materialize(
            (contentChanged shr 3) and 0x70, content, SkippableUpdater(composerImpl), composerImpl, 2058660585
        )
        MaterialIcon.icon(
            ComposeHelpers.painterResource(iconRes, composerImpl), null, null, Colors.ICON_TINT, composerImpl, 3128, 4
        )
        FoundationLayout.spacer(SizeModifiers.sized(emptyModifier, Dimens.smallSpacing), composerImpl)
        val label = ComposeHelpers.stringResource(labelRes, composerImpl)
        composerImpl.startReplaceableGroup(-392739274)
        val typography = composerImpl.consume(AppTheme.localTypography) as AppTypography
        composerImpl.end(false)
        val labelStyle = typography.textRegular
        composerImpl.startReplaceableGroup(-955251281)
        val colors = composerImpl.consume(AppTheme.localColors) as AppColors
        composerImpl.end(false)
        MaterialText.text(
            label, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 0, 0, 65530
        )
        // This closes the node and the groups opened for the column, so every group started above
        // must have a matching end here.
        GroupHelpers.endLayout(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The lambda captures the resolved modifier, not the raw argument. `changed or 1` sets bit
        // 0, so the restarted call cannot take the skip path.
        val finalModifier = currentModifier
        scope.updateBlock = { nextComposer, _ ->
            iconWithLabel(finalModifier, iconRes, labelRes, nextComposer, changed or 1, defaults)
        }
    }
}

fun getPoolingContainerListener(view: View): PoolingContainerListenerHolder {
    // One holder is created per view and cached in this tag, so later calls return the same
    // instance.
    var tag = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
    if (tag == null) {
        tag = PoolingContainerListenerHolder()
        view.setTag(R.id.pooling_container_listener_holder_tag, tag)
    }
    return tag
}

// Shows the remaining time: a caption, the amount in a rounded badge and its unit.
fun remainingTimeLabel(
    leftTimeDays: Int,
    leftTimeSeconds: Int,
    noTimeData: String?,
    modifier: Modifier?,
    textColor: Long,
    accentTextColor: Long,
    labelTextColor: Long,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(513790143)
    var currentTextColor = textColor
    var currentAccentTextColor = accentTextColor
    var currentLabelTextColor = labelTextColor
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(leftTimeDays)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(leftTimeSeconds)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changed(noTimeData)) 256 else 128
    }
    val modifierDefaulted = defaults and 8
    var currentModifier: Modifier?
    if (modifierDefaulted != 0) {
        // The modifier's group sits at bits 10–12, so "static" for it is 6 shl 9 = 0xc00.
        dirty = dirty or 0xc00
        currentModifier = modifier
    } else if ((changed and 0x1c00) == 0) {
        currentModifier = modifier
        dirty = dirty or if (composerImpl.changed(modifier)) 2048 else 1024
    } else {
        currentModifier = modifier
    }
    if ((0xe000 and changed) == 0) {
        // A defaulted color is reported as unchanged (8192 = 2 shl 12) without asking the
        // composer, because its real value is resolved only further down.
        val flag = if ((defaults and 0x10) == 0 && composerImpl.changed(currentTextColor)) {
            16384
        } else {
            8192
        }
        dirty = dirty or flag
    }
    if ((0x70000 and changed) == 0) {
        val flag = if ((defaults and 0x20) == 0 && composerImpl.changed(currentAccentTextColor)) {
            131072
        } else {
            65536
        }
        dirty = dirty or flag
    }
    if ((0x380000 and changed) == 0) {
        val flag = if ((defaults and 0x40) == 0 && composerImpl.changed(currentLabelTextColor)) {
            1048576
        } else {
            524288
        }
        dirty = dirty or flag
    }
    // This is the same rule for seven arguments: 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 +
    // 524288, which is 2 in every group.
    if ((0x2db6db and dirty) == 599186 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val emptyModifier = EmptyModifier.INSTANCE
        // Bit 0 set means a restart. If defaults are still valid, the default-value group is
        // skipped and the values passed in from the restart lambda are kept.
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            // The bits of defaulted colors are cleared so that the text calls below receive no
            // change information for them.
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier
            }
            if ((defaults and 0x10) != 0) {
                // The theme is read only for colors the caller left defaulted.
                composerImpl.startReplaceableGroup(-955251281)
                val colors = composerImpl.consume(AppTheme.localColors) as AppColors
                composerImpl.end(false)
                currentTextColor = colors.primaryText
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                composerImpl.startReplaceableGroup(-955251281)
                val colors = composerImpl.consume(AppTheme.localColors) as AppColors
                composerImpl.end(false)
                currentAccentTextColor = colors.accent
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                composerImpl.startReplaceableGroup(-955251281)
                val colors = composerImpl.consume(AppTheme.localColors) as AppColors
                composerImpl.end(false)
                currentLabelTextColor = colors.primaryText
                dirty = dirty and 0x380000.inv()
            }
        }
        composerImpl.endDefaults()
        // Days take priority. With zero or negative days, the badge shows `noTimeData`, which may
        // be null.
        val amountText = if (leftTimeDays > 0) leftTimeDays.toString() else noTimeData
        val quantityString: String
        if (leftTimeDays > 0) {
            composerImpl.startReplaceableGroup(1489612240)
            quantityString = ResourceHelpers.resources(composerImpl).getQuantityString(R.plurals.days, leftTimeDays)
            composerImpl.end(false)
        } else if (leftTimeSeconds >= 3600) {
            composerImpl.startReplaceableGroup(1489612331)
            val hours = leftTimeSeconds / 3600
            quantityString = ResourceHelpers.resources(composerImpl).getQuantityString(R.plurals.hours, hours)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceableGroup(1489612418)
            // Fewer than 60 seconds gives 0 minutes, which is still passed to the plural lookup.
            val minutes = leftTimeSeconds / 60
            quantityString = ResourceHelpers.resources(composerImpl).getQuantityString(R.plurals.minutes, minutes)
            composerImpl.end(false)
        }
        val horizontalAlignment = Alignments.centerHorizontally
        // Shifting by 9 moves the accent-color group (bits 16–18) down to bits 7–9, the change
        // slot of the text's color argument.
        val shiftedDirty = dirty shr 9
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val factory = NodeSetters.CONSTRUCTOR
        val content = LayoutKt.modifierMaterializerOf(currentModifier)
        val contentChanged = ((((((shiftedDirty and 0xe) or 0x180) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        val applier = composerImpl.applier
        if (applier !is Applier) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        ComposeHelpers.updaterSet(composerImpl, measurePolicy, setMeasurePolicy)
        val setCompositionLocals = NodeSetters.SET_COMPOSITION_LOCALS
        ComposeHelpers.updaterSet(composerImpl, localMap, setCompositionLocals)
        val setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            CompositionHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        CompositionHelpers.materialize(
            (contentChanged shr 3) and 0x70, content, SkippableUpdater(composerImpl), composerImpl, 2058660585
        )
        val leftText = ComposeHelpers.stringResource(R.string.left, composerImpl)
        composerImpl.startReplaceableGroup(-392739274)
        val localTypography = AppTheme.localTypography
        val typography = composerImpl.consume(localTypography) as AppTypography
        composerImpl.end(false)
        val labelStyle = typography.textRegular
        // The text-color group (bits 13–15) lands in bits 7–9 in the same way. For an unchanged
        // color, 8192 shr 6 gives 128.
        val textColorChanged = (dirty shr 6) and 0x380
        MaterialText.text(
            leftText, null, currentTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, textColorChanged, 0, 65530
        )
        val gap = Dimens.smallSpacing
        // The first padding lies outside the rounded background and `innerPadding` inside it, so
        // the gap is not filled with the label color.
        val badgeModifier = FoundationLayout.padding(
            BackgroundModifiers.background(
                FoundationLayout.paddingWithDefaults(emptyModifier, 0.0f, gap, 1),
                currentLabelTextColor,
                Shapes.rounded(gap)
            ),
            Dimens.innerPadding
        )
        composerImpl.startReplaceableGroup(733328855)
        val boxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocalMap = composerImpl.getCurrentCompositionLocalMap()
        val boxContent = LayoutKt.modifierMaterializerOf(badgeModifier)
        // The applier was read once above, so this check repeats the column's check for the nested
        // box node.
        if (applier !is Applier) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.updaterSet(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        ComposeHelpers.updaterSet(composerImpl, boxLocalMap, setCompositionLocals)
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            CompositionHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        // This opens the group that ends at the next `end(false)`, around the typography read.
        LayoutHelpers.materializeAndStart(
            0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, -392739274
        )
        val boxTypography = composerImpl.consume(localTypography) as AppTypography
        composerImpl.end(false)
        MaterialText.text(
            amountText, null, currentAccentTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            boxTypography.textLarge, composerImpl, shiftedDirty and 0x380, 0, 65530
        )
        // This closes the badge box only. The column stays open for the unit text and is closed
        // further down.
        GroupHelpers.endLayout(composerImpl, false, true, false, false)
        composerImpl.startReplaceableGroup(-392739274)
        val unitTypography = composerImpl.consume(localTypography) as AppTypography
        composerImpl.end(false)
        MaterialText.text(
            quantityString, null, currentTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            unitTypography.textRegular, composerImpl, textColorChanged, 0, 65530
        )
        GroupHelpers.endLayout(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The resolved modifier and theme colors are captured so that a restart redraws with the
        // same values.
        val finalModifier = currentModifier
        val finalTextColor = currentTextColor
        val finalAccentTextColor = currentAccentTextColor
        val finalLabelTextColor = currentLabelTextColor
        scope.updateBlock = { nextComposer, _ ->
            remainingTimeLabel(
                leftTimeDays,
                leftTimeSeconds,
                noTimeData,
                finalModifier,
                finalTextColor,
                finalAccentTextColor,
                finalLabelTextColor,
                nextComposer,
                changed or 1,
                defaults
            )
        }
    }
}

// Fixes the horizontal position of every widget anchored to the left or right edge of this widget.
fun solveHorizontalDependencies(
    x: Int,
    constraintWidget: ConstraintWidget,
    solverSystem: WidgetMeasurer?,
    verticalDimension: Boolean
) {
    // The flag is set only after both sides are processed, so any later call for this widget
    // returns at once.
    if (constraintWidget.horizontalSolvingPass) {
        return
    }
    // Containers are not measured here. Other widgets are measured first when `canSkipMeasure`
    // allows it, so their width is known before positions are set.
    if (constraintWidget !is ConstraintWidgetContainer && constraintWidget.isMeasureRequested() &&
        canSkipMeasure(constraintWidget)
    ) {
        ConstraintWidgetContainer.measure(constraintWidget, solverSystem, SolverMetrics())
    }
    val left = constraintWidget.getAnchor(AnchorType.LEFT)
    val right = constraintWidget.getAnchor(AnchorType.RIGHT)
    val leftX = left.getFinalValue()
    val rightX = right.getFinalValue()
    val leftDependents = left.mDependents
    if (leftDependents != null && left.mHasFinalValue) {
        for (target in leftDependents) {
            val widget = target.mOwner
            // `x` counts the depth of the dependency chain, one level per recursive call.
            val directlyDependent = x + 1
            val first = canSkipMeasure(widget)
            if (widget.isMeasureRequested() && first) {
                ConstraintWidgetContainer.measure(widget, solverSystem, SolverMetrics())
            }
            val other = widget.mLeft
            val otherTarget = widget.mRight
            val rightTarget = otherTarget.mTarget
            val leftTarget = other.mTarget
            val centeredThroughStart =
                (target === other && rightTarget != null && rightTarget.mHasFinalValue) ||
                    (target === otherTarget && leftTarget != null && leftTarget.mHasFinalValue)
            val horizontalBehaviour = widget.mListDimensionBehaviors[0]
            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
            // A match-constraint widget that `canSkipMeasure` rejects is never placed directly. It
            // gets a start bias only when it is centered between final anchors and is not in a
            // chain or virtual layout.
            if (horizontalBehaviour == matchConstraint && !first) {
                if (horizontalBehaviour == matchConstraint && widget.mMatchConstraintMaxWidth >= 0 &&
                    widget.mMatchConstraintMinWidth >= 0 &&
                    (widget.mVisibility == 8 || widget.mMatchConstraintDefaultWidth == 0 && widget.mDimensionRatio == 0.0f) &&
                    !widget.isInHorizontalChain() && !widget.mInVirtualLayout && centeredThroughStart &&
                    !widget.isInHorizontalChain()
                ) {
                    applyStartBias(directlyDependent, constraintWidget, solverSystem, widget, verticalDimension)
                }
                continue
            }
            // A widget still waiting for measurement has no reliable width, so it is left for a
            // later pass.
            if (widget.isMeasureRequested()) {
                continue
            }
            // The widget is bound only by its left side to this edge. Example: leftX 100, margin
            // 8, width 50 gives 108..158.
            if (target === other && otherTarget.mTarget == null) {
                val value = other.getMargin() + leftX
                widget.setFinalHorizontal(value, widget.getWidth() + value)
                solveHorizontalDependencies(directlyDependent, widget, solverSystem, verticalDimension)
                continue
            }
            // The widget is bound only by its right side to this edge, so its right edge goes
            // margin pixels before the edge. Example: leftX 100, margin 8, width 50 gives 42..92.
            if (target === otherTarget && other.mTarget == null) {
                val value = leftX - otherTarget.getMargin()
                widget.setFinalHorizontal(value - widget.getWidth(), value)
                solveHorizontalDependencies(directlyDependent, widget, solverSystem, verticalDimension)
                continue
            }
            // Both sides are bound and the opposite anchor is already final, so the widget can be
            // centered. Chain members are left to chain handling.
            if (centeredThroughStart && !widget.isInHorizontalChain()) {
                centerChildren(directlyDependent, widget, solverSystem, verticalDimension)
            }
        }
    }
    // For a guideline, dependents of the right anchor are never processed.
    if (constraintWidget is Guideline) {
        return
    }
    val rightDependents = right.mDependents
    if (rightDependents != null && right.mHasFinalValue) {
        for (target in rightDependents) {
            val widget = target.mOwner
            val directlyDependent = x + 1
            val first = canSkipMeasure(widget)
            if (widget.isMeasureRequested() && first) {
                ConstraintWidgetContainer.measure(widget, solverSystem, SolverMetrics())
            }
            val other = widget.mLeft
            val otherTarget = widget.mRight
            val rightTarget = otherTarget.mTarget
            val leftTarget = other.mTarget
            val centeredThroughStart =
                (target === other && rightTarget != null && rightTarget.mHasFinalValue) ||
                    (target === otherTarget && leftTarget != null && leftTarget.mHasFinalValue)
            val horizontalBehaviour = widget.mListDimensionBehaviors[0]
            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
            if (horizontalBehaviour == matchConstraint && !first) {
                if (horizontalBehaviour == matchConstraint && widget.mMatchConstraintMaxWidth >= 0 &&
                    widget.mMatchConstraintMinWidth >= 0 &&
                    (widget.mVisibility == 8 || widget.mMatchConstraintDefaultWidth == 0 && widget.mDimensionRatio == 0.0f) &&
                    (!widget.isInHorizontalChain() && !widget.mInVirtualLayout && centeredThroughStart &&
                        !widget.isInHorizontalChain())
                ) {
                    applyStartBias(directlyDependent, constraintWidget, solverSystem, widget, verticalDimension)
                }
                continue
            }
            if (widget.isMeasureRequested()) {
                continue
            }
            if (target === other && otherTarget.mTarget == null) {
                // This is the same placement as on the left side, measured from the right edge.
                val value = other.getMargin() + rightX
                widget.setFinalHorizontal(value, widget.getWidth() + value)
                solveHorizontalDependencies(directlyDependent, widget, solverSystem, verticalDimension)
                continue
            }
            if (target === otherTarget && other.mTarget == null) {
                val value = rightX - otherTarget.getMargin()
                widget.setFinalHorizontal(value - widget.getWidth(), value)
                solveHorizontalDependencies(directlyDependent, widget, solverSystem, verticalDimension)
                continue
            }
            if (centeredThroughStart && !widget.isInHorizontalChain()) {
                centerChildren(directlyDependent, widget, solverSystem, verticalDimension)
            }
        }
    }
    // The pass is marked done only after every dependent has been visited, including those reached
    // by recursion.
    constraintWidget.horizontalSolvingPass = true
}

/*
 * Places constraint-layout widgets directly along each axis, and also holds pointer-drag
 * detection, accessibility hit-target collection, Compose effect and state helpers, logging gates,
 * little-endian and inflate byte I/O, and error builders for null-argument contracts. The layout
 * path starts in solveHorizontalDependencies or solveConstraints, which read an edge's resolved
 * position and pin, center or stretch each widget attached to it. Centering goes through
 * centerChildren or centerInParent, and stretching through applyStartBias or applyEndBias, and
 * each of these calls back into its axis solver with depth + 1. canSkipMeasure decides at every
 * step whether a widget's size can be trusted before it is placed. Most globals below are lateinit
 * or nullable holders that must be set before they are read.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import car.CarItem
import car.carItems
import common.SubscriptionSummary
import design.PrimaryButton
import design.appColors
import design.appTypography
import format.validityPeriodText
import java.io.Serializable
import shapes.AppShapes
import subscription.ActiveSubscription
import subscription.ValidityType
import parking.TariffPricingModel
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.dimens.Dimens
import app.parking.find.MapObjectTapHandler
import app.parking.find.UserLocationIconListener
import app.parking.find.addAreaMarkers
import app.parking.map.MapControls
import app.parking.map.OnLifecycleEvent
import app.parking.timer.TimerType
import app.theme2.HippoTheme
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlin.jvm.internal.FunctionBase
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.text.AnnotatedString
import app.di.HttpComponent
import app.di3.ServiceLocator
import app.message.Message
import app.message.MessageType
import app.notifications.MessageHost
import app.notifications.MessageHostImpl
import app.registry.ServiceRegistry
import app.ui.components.ContactSupportText
import app.ui.dimens.Dimens
import app.ui.text.MaskVisualTransformation
import app.ui.theme.PrimaryButton
import app.ui.theme.appColors
import app.ui.theme.appTypography
import familygroup.model.GroupMember
import familygroup.model.MemberRole
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import app.ui.components.InputDefaults
import app.ui.theme.Dimens
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.appColorScheme
import app.ui.composite.v2_2
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import app.device.BatteryStatus
import app.login.otp.OtpSceneUiState
import app.ui.components.PrimaryButton
import app.ui.common.ResendTimer
import app.ui.theme.AppTheme.colors as appColors
import app.ui.theme.AppTheme.typography as appTypography
import app.ui.input.SmsDigitField
import app.ui.input.formatPhone
import app.ui.layout.PaddingLarge
import app.ui.layout.PaddingMedium
import app.ui.layout.keyboardAsState
import java.io.File
import java.io.IOException
import ag.y_2
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.shadow
import app.api.PageSource
import app.models.Car
import app.theme.CarIcons
import app.theme.Dimens
import app.theme.appColors
import app.theme.appTypography
import app.util.CarNumberPlate
import app.util.lookupValue
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.Collections
import k2.l0_2
import app.scroll.b0_2
import app.scroll.c0_2
import app.scroll.j3_2
import app.scroll.p0_2
import q2.k2_2
import yg.a0_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.theme2.AppTheme
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import android.graphics.Rect
import android.graphics.Region
import a1.HashCodeHelper
import be.ModifierChain
import bf.ComposeUpdater
import ga.ComposerCompanion
import h.ComposeHelpers
import hg.Name
import app.callbacks.ComposeRecomposer
import jf.ClassDescriptor
import jf.ClassMember
import kh.ComposeFlagsKt
import kotlin.math.roundToInt
import mf.DeclarationDescriptorImpl
import mf.FunctionDescriptorImpl
import app.lambdas2.BackLambda
import app.lambdas2.UrlLambda
import app.scroll.ScrollState
import app.layout2.ComposeNodeSetters
import app.layout2.NodeSet
import q2.HitTarget
import r3.AnchorType
import r3.ConstraintWidget
import r3.ConstraintWidgetContainer
import r3.DimensionBehaviour
import r3.Guideline
import app.ui.compose.Arrangement
import s3.LinearSystem
import s3.SolverMetrics
import app.theme2.AppColors
import app.compose.util.ButtonRow
import app.compose.util.UiUtils
import app.coroutine.CoroutineLambda
import u1.Alignment
import u1.ModifierHolder
import u2.SemanticsKeys
import u2.SemanticsNode
import w.CoroutineBuilders
import geometry.MutableRect
import geometry.Offset
import geometry.Rect2
import app.compose2.ComposeLambdaWrapper
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.changelist.Operation
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.callbacks.DialogState
import app.emit.DispatchTarget
import app.emit.EmitterFactory
import app.network.RoamingState
import app.pages.ParkingSession
import app.pages.SessionTab
import app.pages.SessionTabs
import app.pages.SessionsUiState
import payment.options.PaymentOptionsUiState
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.results.UiState
import app.theme2.LocalAppColors
import app.ui.common.LoadingIndicator
import app.ui.components.ActiveSessionsContent
import app.ui.components.AddCardButton
import app.ui.components.CardsError
import app.ui.components.ErrorBlock
import app.ui.components.setObjectArgument
import app.ui.dimens.DefaultCornerRadius
import app.ui.dimens.DefaultPadding
import app.ui.sessions.ClosedSessions
import app.ui.states.EmptyCards
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.Flow
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.squareup.moshi.JsonDataException
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.AbstractMap
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import app.previews.ParamsContent
import app.qrscan.BarcodeScannerViewFactory

/**
 * Global nullable holder; it stays null until something assigns it, so every reader has to handle
 * null.
 */
@JvmField
var sharedState: SharedState? = null

@JvmField
var platformHook: PlatformHook? = null

@JvmField
val nodeLambda = NodeLambda(3)

@JvmField
val callbackLambda = CallbackLambda(5)

/**
 * indexedLambda0 through indexedLambda8 are nine instances that differ only in the integer given
 * to IndexedLambda, and each is built once when the file class loads.
 */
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

/**
 * Framework attribute ids for a vector drawable root. Each entry's position is its index in any
 * TypedArray obtained with this array, so reordering entries shifts every index read from it.
 */
@JvmField
val VECTOR_DRAWABLE_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
    android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
    android.R.attr.viewportWidth, android.R.attr.viewportHeight
)

/**
 * Attribute ids read for a vector group element; entry order fixes the TypedArray indexes, as
 * above.
 */
@JvmField
val VECTOR_GROUP_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
    android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
)

/**
 * Attribute ids read for a vector path element; the fourteen positions are the indexes used when
 * reading the typed values.
 */
@JvmField
val VECTOR_PATH_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
    android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha, android.R.attr.fillType
)

/**
 * Only two attributes are read for a clip path, at indexes 0 and 1.
 */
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

/**
 * A fixed 10 by 10 rectangle with its corner at the origin, shared by every reader.
 */
@JvmField
val defaultRect = FloatRect(0.0f, 0.0f, 10.0f, 10.0f)

@JvmField
val solverMetrics = SolverMetrics()

@JvmField
val indexedFunction7 = IndexedFunction(7)

@JvmField
val alignments = Alignments()

/**
 * Gives back the one holder attached to this view, creating and attaching it on the first call.
 * Later calls for the same view get the same object, so anything registered on it lasts as long as
 * the view.
 */
fun getPoolingContainerListener(view: View): PoolingContainerListenerHolder {
    // A missing tag casts to null. A tag of any other type under this id makes the cast throw
    // ClassCastException.
    var tag = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
    if (tag == null) {
        tag = PoolingContainerListenerHolder()
        // The holder is stored in the view before it is returned, so a second call finds it and
        // does not create a new one.
        view.setTag(R.id.pooling_container_listener_holder_tag, tag)
    }
    return tag
}

// Fixes the horizontal position of every widget anchored to the left or right edge of this widget.
fun solveHorizontalDependencies(
    x: Int,
    constraintWidget: ConstraintWidget,
    solverSystem: WidgetMeasurer?,
    verticalDimension: Boolean
) {
    // The flag is set only at the very end, so a widget that already had both edges processed is
    // skipped when another anchor path reaches it again.
    if (constraintWidget.horizontalSolvingPass) {
        return
    }
    // Containers are never measured here. A leaf that still wants measuring, and whose size
    // canSkipMeasure accepts, is measured first so its edges hold settled values before they are
    // read.
    if (constraintWidget !is ConstraintWidgetContainer && constraintWidget.isMeasureRequested() &&
        canSkipMeasure(constraintWidget)
    ) {
        ConstraintWidgetContainer.measure(constraintWidget, solverSystem, SolverMetrics())
    }
    val left = constraintWidget.getAnchor(AnchorType.LEFT)
    val right = constraintWidget.getAnchor(AnchorType.RIGHT)
    // leftX and rightX are the final coordinates of this widget's two horizontal edges. Every
    // dependent below is placed relative to one of them.
    val leftX = left.getFinalValue()
    val rightX = right.getFinalValue()
    // mDependents holds the anchors of other widgets that target this left edge. They are walked
    // only once the edge has a final value.
    val leftDependents = left.mDependents
    if (leftDependents != null && left.mHasFinalValue) {
        for (target in leftDependents) {
            val widget = target.mOwner
            // The depth is only increased and passed on to every recursive placement; nothing here
            // compares it.
            val directlyDependent = x + 1
            val first = canSkipMeasure(widget)
            if (widget.isMeasureRequested() && first) {
                ConstraintWidgetContainer.measure(widget, solverSystem, SolverMetrics())
            }
            val other = widget.mLeft
            val otherTarget = widget.mRight
            val rightTarget = otherTarget.mTarget
            val leftTarget = other.mTarget
            // True when the dependent is tied on both sides and the side not attached here already
            // has a final position. For example, its left is attached here and its right points at
            // an edge that is already resolved. Such a widget is placed between the two edges
            // instead of being pinned to one.
            val centeredThroughStart =
                (target === other && rightTarget != null && rightTarget.mHasFinalValue) ||
                    (target === otherTarget && leftTarget != null && leftTarget.mHasFinalValue)
            // Index 0 holds the horizontal sizing behaviour.
            val horizontalBehaviour = widget.mListDimensionBehaviors[0]
            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
            // A stretch-to-constraints widget that canSkipMeasure rejects is never pinned. It is
            // sized and placed by applyStartBias only when it is centered between resolved edges,
            // has non-negative min and max widths, is not in a chain or virtual layout, and is
            // either gone (visibility 8, the value of View.GONE) or uses default width mode 0 with
            // no ratio. Every other such widget is left to the full solver.
            if (horizontalBehaviour == matchConstraint && !first) {
                if (horizontalBehaviour == matchConstraint && widget.mMatchConstraintMaxWidth >= 0 &&
                    widget.mMatchConstraintMinWidth >= 0 &&
                    (widget.mVisibility == 8 || widget.mMatchConstraintDefaultWidth == 0 && widget.mDimensionRatio == 0.0f) &&
                    !widget.isInHorizontalChain() && !widget.mInVirtualLayout && centeredThroughStart &&
                    !widget.isInHorizontalChain()
                ) {
                    // The current widget is passed in as the layout argument that applyStartBias
                    // reads a width from.
                    applyStartBias(directlyDependent, constraintWidget, solverSystem, widget, verticalDimension)
                }
                continue
            }
            // A widget still waiting for measurement has no trustworthy width yet, so it cannot be
            // pinned.
            if (widget.isMeasureRequested()) {
                continue
            }
            // Only its left side is attached, and it points at this left edge, so the widget sits
            // margin past it. For example, leftX 100, margin 8 and width 50 give 108 to 158. The
            // recursive call then places whatever hangs off this widget.
            if (target === other && otherTarget.mTarget == null) {
                val value = other.getMargin() + leftX
                widget.setFinalHorizontal(value, widget.getWidth() + value)
                solveHorizontalDependencies(directlyDependent, widget, solverSystem, verticalDimension)
                continue
            }
            // Only its right side is attached to this left edge. The right edge goes margin before
            // leftX and the left edge goes one width further back. For example, leftX 100, margin
            // 8 and width 50 give 42 to 92.
            if (target === otherTarget && other.mTarget == null) {
                val value = leftX - otherTarget.getMargin()
                widget.setFinalHorizontal(value - widget.getWidth(), value)
                solveHorizontalDependencies(directlyDependent, widget, solverSystem, verticalDimension)
                continue
            }
            // Tied on both sides with the far side resolved: bias decides the position between the
            // two edges.
            if (centeredThroughStart && !widget.isInHorizontalChain()) {
                centerChildren(directlyDependent, widget, solverSystem, verticalDimension)
            }
        }
    }
    // A guideline returns after its left dependents, so its right-edge dependents are not walked
    // here and its solved flag is never set.
    if (constraintWidget is Guideline) {
        return
    }
    // The right-edge pass repeats the same cases, measured from rightX. For example, rightX 300,
    // margin 10 and width 40 with the right side attached give 250 to 290.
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
    // Set only after both edges' dependents have been handled; an exception raised earlier leaves
    // the widget unmarked.
    constraintWidget.horizontalSolvingPass = true
}

fun anyMatch(
    nodes: Collection<*>,
    neighbors: fh.a_2,
    predicate: (Any?) -> Boolean,
): Boolean? {
    // Set by the handler once a node matches.
    val result = BooleanArray(1)
    // The predicate and the one-element array go into an if_.q_2 handler built with the integer 2.
    // The result is whatever depthFirstSearch returns, cast to Boolean?, so any other non-null
    // result type throws ClassCastException.
    return depthFirstSearch(nodes, neighbors, if_.q_2(predicate as Serializable, result, 2)) as Boolean?
}

/**
 * Walks up the parent chain one step per recursive call, so the recursion depth equals the node's
 * depth in the tree.
 */
fun isAncestor(
    ancestor: androidx.compose.ui.node.a_2,
    node: androidx.compose.ui.node.a_2,
): Boolean {
    // A root node, where r() is null, has no ancestors. Starting from the parent means a node
    // never counts as its own ancestor.
    val parent = node.r() ?: return false
    // Parents are compared with equals. For the chain C to B to A, isAncestor(A, C) checks B, then
    // recurses and finds A.
    return parent == ancestor || isAncestor(ancestor, parent)
}

// Uses the provider's own emptiness check when it offers one.
fun jf.j0_2.isEmpty(fqName: hg.c_2): Boolean =
    if (this is jf.n0_2) c(fqName) else fragmentsOf(this, fqName).isEmpty()

/** Levels at or above this value are always loggable, see [isLoggable]. */
var minLoggableLevel: Int = 0

/**
 * Every lateinit global here throws UninitializedPropertyAccessException if it is read before it
 * is assigned.
 */
lateinit var firstSymbol: be.d0_2

lateinit var secondSymbol: be.d0_2

lateinit var thirdSymbol: be.d0_2

lateinit var defaultInstance: s.a_2

lateinit var defaultShape: p0.m0_2

lateinit var defaultDescriptor: m7.d_2

lateinit var defaultAlignment: Alignment

/** Returns whether [obj] is a Kotlin function taking exactly [arity] parameters. */
fun isFunctionOfArity(arity: Int, obj: Any?): Boolean {
    // Anything that is not a Kotlin Function returns false without reaching the type checks.
    var result = false
    if (obj is Function<*>) {
        // FunctionBase is checked first because it reports its arity directly. Otherwise the
        // FunctionN interface the object implements decides, from 0 to 22, and anything else gets
        // -1.
        val actualArity = when (obj) {
            is FunctionBase<*> -> obj.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function7<*, *, *, *, *, *, *, *> -> 7
            is Function8<*, *, *, *, *, *, *, *, *> -> 8
            is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
            is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
            is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
            is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
            is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
            is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
            is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
            is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
            is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
            is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
            is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
            is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
            is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
            is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
            else -> -1
        }
        if (actualArity == arity) {
            result = true
        }
    }
    return result
}

/** True when the node merges its descendants or has at least one property marked important. */
fun isImportantForAccessibility(node: u2.m_2): Boolean {
    // Returns true at once when config.b is set. Otherwise the result is true if any key in
    // config.a has c set, and an empty map gives false.
    val config = node.d
    if (config.b) {
        return true
    }
    return config.a.keys.any { it.c }
}

/**
 * A level at or above minLoggableLevel passes without asking the platform. With the default of 0,
 * every non-negative level passes. For example, after raising the minimum to 4, a level 3 (DEBUG)
 * call falls through to Log.isLoggable for the tag.
 */
fun isLoggable(level: Int, tag: String): Boolean =
    minLoggableLevel <= level || Log.isLoggable(tag, level)

/**
 * Detects IntelliJ's ProcessCanceledException by class name, so that class
 * need not be on the classpath.
 */
fun isProcessCanceled(e: Throwable): Boolean {
    // Walks the superclass chain, so subclasses of the named exception also match. The walk ends
    // at a class with no superclass, and a class with no canonical name simply fails the
    // comparison.
    var cls: Class<*> = e.javaClass
    while (true) {
        if (cls.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        cls = cls.superclass ?: return false
    }
}

// Registers the effect again whenever the key changes.
@Composable
@NonRestartableComposable
fun rememberOnChange(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    // The effect lambda is captured only when a new object is created. A changed lambda passed
    // with the same key is therefore ignored until the key changes.
    remember(key) { i1.g0_2(effect) }
}

/**
 * Linear scan in the map's iteration order. Returns the holder of the first entry whose key's b
 * equals id, or null when none does.
 */
fun findHolderByNodeId(handler: q2.d1, id: Int): k3.g_2? =
    handler.layoutNodeToHolder.entries
        .firstOrNull { it.key.b == id }
        ?.value

/**
 * Each field of the r5.g_2 built from the context is cast before use, so a field of another type
 * throws ClassCastException. The two r5.f_2 lazies, told apart by 0 and 1, run only on first
 * access and not when the service is created.
 */
fun createMessagingService(context: Context): r5.n_2 {
    val h = r5.g_2(context)
    return r5.n_2(
        h.a as Context,
        h.b as b6.c_2,
        lazy(r5.f_2(h, 0)),
        lazy(r5.f_2(h, 1)),
        lazy(q2.j1_2.s),
        r5.d_2.s0,
        r5.b_2(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
        h.h as f6.k_2,
    )
}

/**
 * Builds a dynamic proxy that implements the annotation interface. Every method call on the result
 * goes to the ef.d_2 handler built from the class, the values map, the method list and the two
 * lazies. The lazies are evaluated only when the handler first uses them.
 */
fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>,
): T {
    val lazyFromValues = lazy(df.e0_2(values, 4))
    val lazyFromClass = lazy(oc.q_2(17, annotationClass, values))
    val i = ef.d_2(annotationClass, values, lazyFromClass, lazyFromValues, methods)
    // The proxy implements annotationClass, so the unchecked cast to T holds.
    // Proxy.newProxyInstance throws IllegalArgumentException if the class is not an interface.
    @Suppress("UNCHECKED_CAST")
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf<Class<*>>(annotationClass),
        i,
    ) as T
}

// Places the widget between its horizontal anchors according to its bias.
fun centerChildren(
    orientation: Int,
    group: r3.h_2,
    column: s3.c_2,
    isRtl: Boolean,
) {
    // The bias may be replaced below, so it is copied into a local.
    var bias = group.h0
    val leftAnchor = group.L
    // left and right start as the positions of the two anchors' targets. leftMargin adds the left
    // margin and rightMargin subtracts the right one.
    var left = leftAnchor.f.d()
    val rightAnchor = group.N
    var right = rightAnchor.f.d()
    val leftMargin = leftAnchor.e() + left
    val rightMargin = right - rightAnchor.e()

    // When both targets sit at the same position, for example both attached to one line, the
    // widget is centered at bias 0.5 and the margins are ignored. Otherwise the margins narrow the
    // span.
    if (left == right) {
        bias = 0.5f
    } else {
        left = leftMargin
        right = rightMargin
    }

    val size = group.s()
    // extra is the free space left after the widget's size. When the span is inverted (left
    // greater than right), it is measured in the other direction.
    var extra = right - left - size
    if (left > right) {
        extra = left - right - size
    }

    // Positive free space is rounded to the nearest pixel by adding 0.5, while negative space is
    // truncated toward zero. For example, left 100, right 300, size 50 and bias 0.3 give extra 150
    // and leftPos 145. Left 100, right 130, size 50 and bias 0.5 give extra -20 and leftPos 90, so
    // the widget overflows by 10 on each side.
    val leftPos = (if (extra > 0) bias * extra + 0.5f else bias * extra).toInt() + left
    // The far end is leftPos + size normally and leftPos - size when the span is inverted.
    group.L(leftPos, if (left > right) leftPos - size else leftPos + size)

    // Continues with the widgets attached to this one, one level deeper.
    solveHorizontalDependencies(
        orientation + 1,
        group,
        column,
        isRtl,
    )
}

@OptIn(InternalComposeApi::class)
@Composable
fun rememberKeyedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    // LaunchedEffectImpl is a remember observer: it starts block when it enters composition and
    // cancels it when it leaves. A change to key1 or key2 therefore cancels the running block and
    // starts a new one, while recompositions with the same keys keep the first run.
    remember(key1, key2) { LaunchedEffectImpl(applyContext, block) }
}

@OptIn(InternalComposeApi::class)
@Composable
fun rememberSingleKeyEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    // Same as above with one key. The context is read on every composition but used only when a
    // new effect is created.
    remember(key) { LaunchedEffectImpl(applyContext, block) }
}

lateinit var Error: p2.k_2

lateinit var Primary: ModifierChain

lateinit var Secondary: ModifierChain

lateinit var Tertiary: ModifierChain

fun logError(tag: String, message: String) {
    // 6 is the Android ERROR priority. The message is dropped when isLoggable rejects it for this
    // tag.
    if (!isLoggable(6, tag)) return
    Log.e(tag, message)
}

/**
 * startDragImmediately is wrapped in a lambda, so the element reads the value captured at this
 * call. onDragStopped receives only the velocity component along the drag axis: x for Horizontal
 * and y for Vertical.
 */
fun draggableModifier(
    modifier: Modifier,
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean = true,
    startDragImmediately: Boolean = false,
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {}
): Modifier = modifier.then(
    DraggableElement(
        state,
        orientation,
        enabled,
        null,
        { startDragImmediately },
        {},
        { velocity -> onDragStopped(if (orientation == Orientation.Horizontal) velocity.x else velocity.y) },
        false
    )
)

/**
 * A fresh visited set is made per call, so a node reachable from several start nodes is visited
 * once. The answer is whatever the updater has gathered when every start node is done.
 */
fun <T : Any> Collection<T>.collectVisited(graph: NodeGraph, updater: ComposeUpdater): Any? {
    val visited = VisitedNodes(0)
    forEach { node -> visitNode(node, graph, visited, updater) }
    return updater.result()
}

fun visitNode(node: Any?, graph: NodeGraph, visited: VisitedNodes, updater: ComposeUpdater) {
    // A null node reports code 22 and then throws NullPointerException.
    if (node == null) {
        reportNull(22)
        throw NullPointerException()
    }
    // Nodes are marked before enter is asked, so a node seen again, including through a cycle, is
    // skipped even if enter rejected it the first time.
    if (!visited.nodes.add(node)) return
    // When enter returns false, the node's children are not walked and leave is not called for it.
    if (!updater.enter(node)) return
    graph.neighbors(node).forEach { child -> visitNode(child, graph, visited, updater) }
    // leave runs only after every child has been visited, giving post-order for the updater.
    updater.leave(node)
}

fun throwCountOverflow(): Nothing {
    throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

lateinit var SizeSteps: IntArray

lateinit var ColorSteps: IntArray

lateinit var ComposeNodeFactory: NodeSet

fun throwCastError(value: Any?, targetType: String): Nothing {
    // The message names the runtime class of the value, or the literal null. For example, an Int
    // checked against Function2 gives "java.lang.Integer cannot be cast to
    // kotlin.jvm.functions.Function2".
    val actualType = if (value == null) "null" else value::class.java.name
    val exception = ClassCastException("$actualType cannot be cast to $targetType")
    // The enclosing class of an anonymous object in a top-level function is this file's facade
    // class, so its name goes to jd.a_2.S0 together with the exception before the throw.
    jd.a_2.S0(object {}.javaClass.enclosingClass.name, exception)
    throw exception
}

@Throws(IOException::class)
fun File.writeText(content: String) {
    // Opens the file in overwrite mode and writes UTF-8 bytes. use closes the stream even when the
    // write throws.
    outputStream().use { stream ->
        stream.write(content.toByteArray(Charsets.UTF_8))
    }
}

// Waits for a first down and then for the pointer to pass the touch slop in the given direction.
// Returns the change that passed the slop together with the offset reported after the slop, or null.
suspend fun awaitDragStart(
    scope: l0_2,
    canDrag: p0.a_2,
    startImmediately: n0.j0_2,
    velocityTracker: l2.f_2,
    direction: p0.e0_2
): Serializable? {
    // The first down is read in the Initial pass, and canDrag decides from it whether detection
    // continues at all.
    val firstDown = j3_2.b(scope, false, k2.l_2.Initial) as k2.r_2
    if (!(canDrag.invoke(firstDown) as Boolean)) {
        return null
    }
    // When startImmediately returns true, no slop is required. The down is fed to the velocity
    // tracker and returned paired with the same z1.c_2.b value used below as the starting offset.
    if (startImmediately.invoke() as Boolean) {
        firstDown.a()
        l2.g_2.a(velocityTracker, firstDown)
        return ie.i_2(firstDown, z1.c_2(z1.c_2.b))
    }
    // The down used for tracking is fed to the velocity tracker, so velocity is measured from the
    // press.
    val down = j3_2.c(scope, 2) as k2.r_2
    l2.g_2.a(velocityTracker, down)
    var initialDelta = z1.c_2.b
    var totalOffset = z1.c_2.b
    // Runs once the slop is passed. It records the change for velocity, calls change.a(), and
    // keeps the offset as the delta returned with the change.
    val onSlopPassed: (k2.r_2, z1.c_2) -> Unit = { change, offset ->
        l2.g_2.a(velocityTracker, change)
        change.a()
        initialDelta = offset.a
    }
    // The same early check collectUntilMatch makes. When it holds for the down's id, null is
    // returned before any further event is read.
    if (p0.k0_2.d(scope.e.p, down.a)) {
        return null
    }
    val viewConfiguration = scope.g()
    // Mouse pointers use a scaled touch slop
    val touchSlop = if (down.i == 2) {
        viewConfiguration.f() * p0.k0_2.d
    } else {
        viewConfiguration.f()
    }
    // pointer is the id being followed; it can switch to another pressed pointer below.
    var pointer = down.a
    var event = l0_2.c(scope) as k2.k_2
    while (true) {
        val changes = event.a
        var change: k2.r_2? = null
        for (index in 0 until changes.size) {
            val candidate = changes[index] as k2.r_2
            // Only the change for the followed pointer is looked at. Other pointers' changes in
            // the same event are ignored.
            if (k2.q_2.a(candidate.a, pointer)) {
                change = candidate
                break
            }
        }
        // The followed pointer vanished from the event, or change.b() holds for it, so no drag
        // starts.
        if (change == null || change.b()) {
            return null
        }
        // When j_2.N holds for the followed change, tracking moves to the first change in the
        // event with d set. With none, the gesture ends with null.
        if (kotlin.jvm.internal.j_2.N(change)) {
            val currentChanges = event.a
            var pressed: k2.r_2? = null
            for (index in 0 until currentChanges.size) {
                val candidate = currentChanges[index] as k2.r_2
                if (candidate.d) {
                    pressed = candidate
                    break
                }
            }
            if (pressed == null) {
                return null
            }
            pointer = pressed.a
        } else {
            // totalOffset sums the movement since the last reset. direction.a measures it along
            // the drag direction.
            totalOffset = z1.c_2.g(totalOffset, z1.c_2.f(change.c, change.g))
            if (direction.a(totalOffset) < touchSlop) {
                // Below the slop, the Final pass of the same event is awaited. If change.b() holds
                // by then, detection gives up.
                scope.b(k2.l_2.Final)
                if (change.b()) {
                    return null
                }
            } else {
                // At or past the slop, direction.b gives the offset left over after the slop, and
                // onSlopPassed records it.
                val postSlopOffset = direction.b(totalOffset, touchSlop)
                onSlopPassed(change, z1.c_2(postSlopOffset))
                if (change.b()) {
                    // A change for which b() holds after onSlopPassed starts the drag, and is
                    // returned with the recorded delta. Otherwise the sum restarts at z1.c_2.b and
                    // movement has to pass the slop again.
                    return ie.i_2(change, z1.c_2(initialDelta))
                }
                totalOffset = z1.c_2.b
            }
        }
        event = l0_2.c(scope) as k2.k_2
    }
}

fun createLazy(mode: ie.h_2, initializer: ue.a_2): ie.f_2 {
    // The when over ie.h_2 has no else branch, so adding a constant to that enum stops this from
    // compiling until a branch is added.
    val lazy: ie.f_2 = when (mode) {
        ie.h_2.SYNCHRONIZED -> ie.n_2(initializer)
        ie.h_2.PUBLICATION -> ie.m_2(initializer)
        ie.h_2.NONE -> ie.q_2(initializer)
    }
    return lazy
}

// Reports the drag start position and the first delta, then keeps tracking the drag.
suspend fun startDrag(
    scope: l0_2,
    change: k2.r_2,
    slopOffset: Long,
    velocityTracker: l2.f_2,
    channel: mh.g_2,
    reverseDirection: Boolean,
    canDrag: p0.a_2
): Any? {
    // Each sign is -1, 0 or 1 per coordinate of change.c. The slop offset's components are scaled
    // by them before being combined with the position, so a coordinate of exactly 0 contributes no
    // slop on that axis.
    val signX = Math.signum(z1.c_2.d(change.c))
    val position = change.c
    val signY = Math.signum(z1.c_2.e(position))
    val startPosition = z1.c_2.f(
        position,
        kotlin.jvm.internal.j_2.q(z1.c_2.d(slopOffset) * signX, z1.c_2.e(slopOffset) * signY)
    )
    // The start position is sent before the first delta, so receivers see the start first. With
    // reverseDirection the delta is first passed through z1.c_2.h with -1.0.
    channel.m(c0_2(startPosition))
    channel.m(b0_2(if (reverseDirection) z1.c_2.h(slopOffset, -1.0f) else slopOffset))
    // Tracking goes on with the same pointer and canDrag. The velocity tracker, channel and
    // direction flag are bundled for each later change.
    return trackDrag(scope, canDrag, change.a, p0_2(velocityTracker, channel, reverseDirection))
}

fun linkTo(anchors: m3.g_2, anchor: m3.h_2, margin: Float, mask: Int) {
    // When the mask has bit value 2 set, the margin is replaced by 0. For example, mask 6 passes
    // 0f and mask 1 passes the margin.
    anchors.a(anchor, if ((mask and 2) != 0) 0f else margin, if ((mask and 4) != 0) 0f else 0.0f)
}

fun childName(parent: hg.e_2, name: String): hg.c_2 {
    val child = parent.b(hg.g_2.e(name)).h()
    return child
}

fun linkToAnchor(reference: m3.q_2, anchor: m3.i_2, margin: Float, mask: Int) {
    // Same mask rule as linkTo. Each call appends a new link to reference.a, so calling twice adds
    // two links.
    val start = if ((mask and 2) != 0) 0f else margin
    val gone = if ((mask and 4) != 0) 0f else 0.0f
    val link = m3.b_2(start, gone, 1, reference, anchor)
    reference.a.add(link)
}

fun isMissingSemanticsProperty(node: u2.m_2): Boolean {
    // True when looking up u2.o_2.i in node.h() gives null.
    return kotlin.jvm.internal.j_2.s0(node.h(), u2.o_2.i) == null
}

/**
 * Linear scan that returns the first element whose a equals id, or null. Each element is cast to
 * k2_2, so any other type in the list throws ClassCastException.
 */
fun findById(id: Int, list: ArrayList<*>): k2_2? {
    val size = list.size
    for (index in 0 until size) {
        if ((list[index] as k2_2).a == id) {
            return list[index] as k2_2
        }
    }
    return null
}

// Maps a role index to the Android widget class name used for accessibility.
fun roleClassName(role: Int): String? {
    // Indexes 2 and 4, and every index past 6, get null, meaning no widget class name.
    return when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        else -> null
    }
}

fun listOfNullable(element: Any?): List<*> {
    // Null gives the shared je.w_2.a list and anything else a one-element list. Neither result is
    // meant for mutation.
    return if (element != null) singletonListOf(element) else je.w_2.a
}

fun addIfNotNull(element: Any?, collection: AbstractCollection<Any?>) {
    // Null elements are dropped, so a collection filled this way never gains a null from here.
    if (element != null) {
        collection.add(element)
    }
}

@Throws(IOException::class)
fun appendText(file: File, text: String) {
    // The whole text is encoded first and then written in one call at the end of the file, because
    // the stream is opened with append set to true.
    val charset: Charset = ih.a_2.a
    val bytes = text.toByteArray(charset)
    FileOutputStream(file, true).use { stream ->
        stream.write(bytes)
    }
}

fun findValue(module: a0_2): y_2 {
    // The lookup result is cast to y_2, and a value of another type throws ClassCastException.
    return lookupValue(module, ag.n0_2.k, fh.d_2.e) as y_2
}

fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
    // A new list is made on every call, so callers may mutate it without affecting the arguments
    // array.
    return if (elements.size == 0) ArrayList() else ArrayList(je.l_2(elements, true))
}

// Builds a scope tied to the composer's effect context with a child job of its job.
fun createCoroutineScope(composer: Composer): CoroutineScope {
    val parentContext = composer.applyCoroutineContext
    // When the context has no Job this is null, and Job(null) becomes a root job. Adding the new
    // Job replaces the parent's under the same key: cancelling the returned scope leaves the
    // composer's job running, while cancelling the parent also cancels the scope.
    val parentJob = parentContext[Job]
    return CoroutineScope(parentContext + Job(parentJob) + EmptyCoroutineContext)
}

// Places the widget horizontally between its resolved anchors, honouring its bias and size limits.
fun applyStartBias(level: Int, layout: r3.h_2, measurer: s3.c_2, widget: r3.h_2, isRtl: Boolean) {
    val bias: Float = widget.h0
    val left = widget.L
    val leftTarget: Int = left.f.d()
    val start: Int = left.e() + leftTarget
    val right = widget.N
    val end: Int = right.f.d() - right.e()
    // An inverted span, where the end lies before the start, leaves the widget unplaced and its
    // dependents unvisited.
    if (end < start) return
    var size: Int = widget.s()
    // A gone widget (visibility 8) keeps its current size. Otherwise match mode 2 derives the size
    // from widget.h0, 0.5 and the width of the layout, or of its parent when layout is not a
    // container, and mode 0 fills the whole span.
    if (widget.k0 != 8) {
        val matchDefault: Int = widget.t
        if (matchDefault == 2) {
            val parentWidth: Int = if (layout is r3.i_2) layout.s() else layout.X.s()
            size = (widget.h0 * 0.5f * parentWidth).toInt()
        } else if (matchDefault == 0) {
            size = end - start
        }
        // The size is then clamped to the minimum w and, when x is positive, to the maximum x. For
        // example, start 20, end 220 and mode 0 give 200, and min 50 with max 150 reduce it to
        // 150.
        size = Math.max(widget.w, size)
        val maxSize: Int = widget.x
        if (maxSize > 0) {
            size = Math.min(maxSize, size)
        }
    }
    // The leftover space is split by bias and rounded. Continuing the example with bias 0.5: 20 +
    // (0.5 * 50 + 0.5) truncates to 45, so the widget spans 45 to 195.
    val position: Int = start + (bias * (end - start - size) + 0.5f).toInt()
    widget.L(position, size + position)
    solveHorizontalDependencies(level + 1, widget, measurer, isRtl)
}

fun createTypeParameterSubstitution(from: jf.g_2, to: mf.b_2): yg.z0_2 {
    from.p().size
    to.p().size
    // Parameters are paired by position. zip stops at the shorter list, and toMap keeps the last
    // pair when two parameters map to the same key.
    val parameters = from.p().map { it.f() }
    val arguments = to.p().map { Dimens.s0(it.n()) }
    return yg.z0_2(parameters.zip(arguments).toMap(), false)
}

// Centers the widget vertically between its anchors; anchors on the same position force a 0.5 bias.
fun centerInParent(level: Int, widget: r3.h_2, measurer: s3.c_2) {
    // The bias may be forced to 0.5 below, so it is copied into a local.
    var bias = widget.i0
    val top = widget.M
    var startPos = top.f.d()
    val bottom = widget.O
    var endPos = bottom.f.d()
    val topTarget = top.e() + startPos
    val bottomTarget = endPos - bottom.e()
    // Targets at the same position center the widget and ignore the margins. Otherwise the margins
    // shrink the span from both ends.
    if (startPos == endPos) {
        bias = 0.5f
    } else {
        startPos = topTarget
        endPos = bottomTarget
    }
    val height = widget.m()
    // space is what remains after the height. For an inverted span it is measured downward from
    // startPos.
    var space = endPos - startPos - height
    if (startPos > endPos) {
        space = startPos - endPos - height
    }
    // Rounds to the nearest pixel only when space is positive. For example, top 0, bottom 100,
    // height 40 and bias 0.5 give space 60 and offset 30, so the widget spans 30 to 70.
    val offset = (if (space > 0) bias * space + 0.5f else bias * space).toInt()
    var finalTop = startPos + offset
    var finalBottom = finalTop + height
    // With an inverted span the widget grows upward from startPos, so finalBottom ends above
    // finalTop.
    if (startPos > endPos) {
        finalTop = startPos - offset
        finalBottom = finalTop - height
    }
    widget.M(finalTop, finalBottom)
    // Continues with whatever hangs off this widget vertically, one level deeper.
    solveConstraints(level + 1, widget, measurer)
}

fun logDebug(tag: String, message: String) {
    // 3 is the Android DEBUG priority.
    if (isLoggable(3, tag)) {
        Log.d(tag, message)
    }
}

// Places the widget vertically between its resolved anchors, honouring its bias and size limits.
fun applyEndBias(level: Int, layout: r3.h_2, measurer: s3.c_2, widget: r3.h_2) {
    val bias: Float = widget.i0
    val top = widget.M
    val topTarget: Int = top.f.d()
    val start: Int = top.e() + topTarget
    val bottom = widget.O
    val end: Int = bottom.f.d() - bottom.e()
    // An inverted span returns without placing the widget or visiting its dependents.
    if (end < start) return
    var size: Int = widget.m()
    // A gone widget keeps its current height. Mode 2 derives the size from the bias, 0.5 and the
    // height of the layout or of its parent. Mode 0 fills the span. The result is then clamped to
    // min z and, when positive, max A.
    if (widget.k0 != 8) {
        val matchDefault: Int = widget.u_3
        if (matchDefault == 2) {
            size = (bias * 0.5f * (if (layout is r3.i_2) layout.m() else layout.X.m())).toInt()
        } else if (matchDefault == 0) {
            size = end - start
        }
        size = Math.max(widget.z, size)
        val maxSize: Int = widget.A
        if (maxSize > 0) {
            size = Math.min(maxSize, size)
        }
    }
    // For example, start 0, end 300, size 100 and bias 0.2 give 0 + (0.2 * 200 + 0.5) truncated to
    // 40, so the widget spans 40 to 140.
    val position: Int = start + (bias * (end - start - size) + 0.5f).toInt()
    widget.M(position, size + position)
    solveConstraints(level + 1, widget, measurer)
}

lateinit var nodeSet: NodeSet

lateinit var firstModifierChain: ModifierChain

lateinit var secondModifierChain: ModifierChain

lateinit var thirdModifierChain: ModifierChain

lateinit var scrollState: ScrollState

lateinit var defaultBounds: Rect2

/**
 * Walks the semantics tree from node and records, per node id, the on-screen area that still
 * answers to touch. topClip is shared across the whole walk and shrinks as nodes claim area. temp
 * is a scratch region reused by every call, so its bounds are copied out before the next call
 * overwrites it.
 */
fun collectHitTargets(
    topClip: Region,
    rootDelegate: SemanticsNode,
    result: LinkedHashMap<Int, HitTarget>,
    node: SemanticsNode,
    temp: Region,
) {
    val isAttached = node.layoutNode.D()
    val layoutNode = node.layoutNode
    // detached is 0 only when both D() and C() hold on the layout node.
    val detached = if (isAttached && layoutNode.C()) 0 else 1
    val isEmpty = topClip.isEmpty
    val rootId = rootDelegate.id
    val nodeId = node.id
    // Nothing is recorded once the clip is used up, except for the root, or for a detached node
    // that is not merged.
    if (isEmpty && nodeId != rootId || detached != 0 && !node.isMerged) {
        return
    }
    val config = node.config
    // A node that merges its descendants takes its area from the modifier ButtonRow finds. When
    // none is found, it falls back to its own modifier holder.
    val semanticsMod = if (config.isMergingSemanticsOfDescendants) ButtonRow.findSemanticsModifier(layoutNode) else null
    val holder = semanticsMod ?: node.modifierHolder
    val target = (holder as ModifierHolder).node
    val isClickable = kotlin.jvm.internal.j_2.s0(config, SemanticsKeys.ClickAction) != null

    // The bounds are measured only when target.node.isTransparent holds. Otherwise rawMetrics
    // stays Rect2.Zero.
    var rawMetrics: Rect2 = Rect2.Zero
    if (target.node.isTransparent) {
        if (!isClickable) {
            val delegate = CoroutineBuilders.requireCoordinator(target, 8)
            // A non-clickable node uses its plain bounding box relative to the root coordinator.
            rawMetrics = androidx.compose.ui.layout.a_2.e(delegate).localBoundingBoxOf(delegate, true)
        } else {
            var delegate = CoroutineBuilders.requireCoordinator(target, 8)
            if (delegate.isAttached()) {
                val root = androidx.compose.ui.layout.a_2.e(delegate)
                // The rectangle is created once per coordinator and stored in rectCache, so later
                // calls reuse it instead of allocating.
                var bounds = delegate.rectCache
                if (bounds == null) {
                    bounds = MutableRect()
                    delegate.rectCache = bounds
                }
                // A clickable node's box is grown on every side by the touch padding. For example,
                // padding 9 on a node 30 wide gives -9 to 39 before mapping to the root.
                val offset = delegate.touchPadding(delegate.minimumTouchSize())
                bounds.left = -Offset.x(offset)
                bounds.top = -Offset.y(offset)
                bounds.right = Offset.x(offset) + delegate.width()
                bounds.bottom = Offset.y(offset) + delegate.height()
                // Map the bounds up to the root, stopping once they become empty
                while (true) {
                    if (delegate === root) {
                        rawMetrics = Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom)
                        break
                    }
                    delegate.mapToParent(bounds, false, true)
                    // If the box empties on the way up, rawMetrics stays Zero, as it does when the
                    // coordinator is not attached.
                    if (bounds.isDone()) {
                        break
                    }
                    delegate = delegate.parent!!
                }
            }
        }
    }

    val left = rawMetrics.left.roundToInt()
    val top = rawMetrics.top.roundToInt()
    val right = rawMetrics.right.roundToInt()
    val bottom = rawMetrics.bottom.roundToInt()
    temp.set(left, top, right, bottom)
    // The root is always stored under -1, whatever its own id is.
    val key = if (nodeId == rootId) -1 else nodeId
    // Region.op returns true when the intersection with the remaining clip is not empty. getBounds
    // returns a new Rect, so the stored bounds are not changed by the next call's use of temp.
    if (temp.op(topClip, Region.Op.INTERSECT)) {
        result[key] = HitTarget(node, temp.bounds)
        val children = node.children()
        // Children are visited from the last to the first, so later children claim contested area
        // before earlier ones.
        for (i in children.size - 1 downTo 0) {
            collectHitTargets(topClip, rootDelegate, result, children[i], temp)
        }
        // When anyItemChecked holds, the node's full unclipped rectangle is cut from the shared
        // clip after its children have run. Siblings visited afterwards and their subtrees cannot
        // claim that area.
        if (anyItemChecked(node)) {
            topClip.op(left, top, right, bottom, Region.Op.DIFFERENCE)
        }
    } else if (node.isMerged) {
        val nodeParent = node.parent()
        val parentLayout = nodeParent?.layoutNode
        val parentAttached = parentLayout?.D() ?: false
        // A merged node with no visible area borrows its parent's root bounds when the parent's
        // layout node is attached, and defaultBounds otherwise. These bounds are stored without
        // clipping.
        val rawBounds = if (parentAttached) nodeParent!!.boundsInRoot() else defaultBounds
        val rawL = rawBounds.left.roundToInt()
        val rawT = rawBounds.top.roundToInt()
        val rawR = rawBounds.right.roundToInt()
        val rawB = rawBounds.bottom.roundToInt()
        result[key] = HitTarget(node, Rect(rawL, rawT, rawR, rawB))
    } else if (key == -1) {
        // The root is recorded even with an empty intersection, with the empty bounds of the
        // scratch region.
        result[key] = HitTarget(node, temp.bounds)
    }
}

// Propagates resolved positions from the top, bottom and baseline anchors to the widgets attached to them
fun solveConstraints(depth: Int, widget: ConstraintWidget, system: LinearSystem) {
    // resolved is set only at the end, so a widget finished earlier is skipped when another anchor
    // reaches it again.
    if (widget.resolved) return
    if (widget !is ConstraintWidgetContainer) {
        // A widget still needing a solve is added to the system only when canSkipMeasure accepts
        // its size; otherwise its current values are used.
        if (widget.needsSolving() && canSkipMeasure(widget)) {
            val metrics = SolverMetrics()
            ConstraintWidgetContainer.addToSolver(widget, system, metrics)
        }
    }
    val topAnchor = widget.getAnchor(AnchorType.TOP)
    val bottomAnchor = widget.getAnchor(AnchorType.BOTTOM)
    val topPos = topAnchor.resolvedPosition()
    val bottomPos = bottomAnchor.resolvedPosition()
    val topTargets = topAnchor.targets
    // The top anchor's attached anchors are walked only once the top position is valid.
    if (topTargets != null && topAnchor.valid) {
        for (anchor in topTargets) {
            val target = anchor.owner

            val canSkip = canSkipMeasure(target)
            if (target.needsSolving() && canSkip) {
                val metrics = SolverMetrics()
                ConstraintWidgetContainer.addToSolver(target, system, metrics)
            }
            val targetLeft = target.left
            val targetRight = target.right
            var horizontallyCentered: Boolean
            // horizontallyCentered is true when the target is tied through both target.left and
            // target.right, and the side not attached here has a valid target.
            if (anchor !== targetLeft) {
                if (anchor === targetRight) {
                    val rightTarget = targetLeft.target
                    horizontallyCentered = rightTarget != null && rightTarget.valid
                } else {
                    horizontallyCentered = false
                }
            } else {
                val leftTarget = targetRight.target
                horizontallyCentered = leftTarget != null && leftTarget.valid
            }
            val targetWidthBehaviour = target.dimensionBehaviours[1]
            val matchConstraintForWidth = DimensionBehaviour.MATCH_CONSTRAINT
            // Index 1 of dimensionBehaviours is compared with MATCH_CONSTRAINT. Targets that are
            // not stretched, or whose size can be trusted, are pinned or centered. Targets still
            // needing a solve are skipped because their height is unknown.
            if (targetWidthBehaviour != matchConstraintForWidth || canSkip) {
                if (target.needsSolving()) {
                    continue
                }
                if (anchor === targetLeft && targetRight.target == null) {
                    // Only target.left is attached, so it starts margin past topPos. For example,
                    // topPos 50, margin 16 and height 40 give 66 to 106.
                    val lt = topPos + targetLeft.marginValue()
                    target.setVerticalDimension(lt, target.getHeight() + lt)
                    solveConstraints(depth + 1, target, system)
                } else if (anchor === targetRight && targetLeft.target == null) {
                    // Only target.right is attached, so its end sits margin before topPos. For
                    // example, topPos 50, margin 10 and height 30 give 10 to 40.
                    val targetMargin = targetRight.marginValue()
                    val rt = topPos - targetMargin
                    val lt = rt - target.getHeight()
                    target.setVerticalDimension(lt, rt)
                    solveConstraints(depth + 1, target, system)
                } else if (horizontallyCentered && !target.isFixed()) {
                    centerInParent(depth + 1, target, system)
                }
            } else {
                // A stretched target of untrusted size goes to applyEndBias only when its minimums
                // are non-negative, it is gone or uses mode 0 with no ratio, it is not fixed, not
                // in a chain, and centered. The current widget is passed as its layout.
                if (targetWidthBehaviour == matchConstraintForWidth) {
                    if (target.minWidth >= 0 && target.minHeight >= 0) {
                        if (target.visibility == 8 || target.matchConstraintMode == 0 && target.dimensionRatioValue == 0.0f) {
                            if (!target.isFixed() && !target.inChain) {
                                if (horizontallyCentered && !target.isFixed()) {
                                    applyEndBias(depth + 1, widget, system, target)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // A guideline stops after its top pass: its bottom and baseline dependents are not walked, and
    // it is never marked resolved.
    if (widget is Guideline) {
        return
    }
    // The bottom pass repeats the top pass, measured from bottomPos.
    val bottomTargets = bottomAnchor.targets
    if (bottomTargets != null && bottomAnchor.valid) {
        for (anchor in bottomTargets) {
            val target = anchor.owner
            val canSkip = canSkipMeasure(target)
            if (target.needsSolving() && canSkip) {
                val metrics = SolverMetrics()
                ConstraintWidgetContainer.addToSolver(target, system, metrics)
            }
            val targetLeft = target.left
            val targetRight = target.right
            var horizontallyCentered: Boolean
            if (anchor !== targetLeft) {
                if (anchor === targetRight) {
                    val targetsOfAnchor = targetLeft.target
                    horizontallyCentered = targetsOfAnchor != null && targetsOfAnchor.valid
                } else {
                    horizontallyCentered = false
                }
            } else {
                val leftTarget = targetRight.target
                horizontallyCentered = leftTarget != null && leftTarget.valid
            }
            val targetWidthBehaviour = target.dimensionBehaviours[1]
            val matchConstraintForWidth = DimensionBehaviour.MATCH_CONSTRAINT
            if (targetWidthBehaviour != matchConstraintForWidth || canSkip) {
                if (target.needsSolving()) {
                    continue
                }
                if (anchor === targetLeft && targetRight.target == null) {
                    val lt = bottomPos + targetLeft.marginValue()
                    target.setVerticalDimension(lt, target.getHeight() + lt)
                    solveConstraints(depth + 1, target, system)
                } else if (anchor === targetRight && targetLeft.target == null) {
                    val targetMargin = targetRight.marginValue()
                    val rt = bottomPos - targetMargin
                    val lt = rt - target.getHeight()
                    target.setVerticalDimension(lt, rt)
                    solveConstraints(depth + 1, target, system)
                } else if (horizontallyCentered && !target.isFixed()) {
                    centerInParent(depth + 1, target, system)
                }
            } else {
                if (targetWidthBehaviour == matchConstraintForWidth) {
                    if (target.minWidth >= 0 && target.minHeight >= 0) {
                        if (target.visibility == 8 || target.matchConstraintMode == 0 && target.dimensionRatioValue == 0.0f) {
                            if (!target.isFixed() && !target.inChain) {
                                if (horizontallyCentered && !target.isFixed()) {
                                    applyEndBias(depth + 1, widget, system, target)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    var baselineAnchor = widget.getAnchor(AnchorType.BASELINE)
    val baselineTargets = baselineAnchor.targets
    if (baselineTargets != null && baselineAnchor.valid) {
        // y is the resolved baseline of this widget. Each target whose own baseline anchor is the
        // one attached here is aligned to it.
        val y = baselineAnchor.resolvedPosition()
        for (anchor in baselineTargets) {
            val target = anchor.owner
            val nextOffset = depth + 1
            val canSkip = canSkipMeasure(target)
            if (target.needsSolving() && canSkip) {
                val metrics = SolverMetrics()
                ConstraintWidgetContainer.addToSolver(target, system, metrics)
            }
            // Stretched targets are skipped unless canSkipMeasure trusts their size.
            if (target.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                if (!canSkip) {
                    continue
                }
            }
            if (!target.needsSolving()) {
                val conditionLeft = anchor
                val conditionRight = target.baseline
                // Anchors are compared by identity, so only a target attached baseline to baseline
                // is moved.
                if (conditionLeft === conditionRight) {
                    baselineAnchor = conditionLeft
                    val marginValue = baselineAnchor.marginValue()
                    val yv = y + marginValue
                    if (target.hasBaseline) {
                        val baselineDistance = target.baselineDistance
                        // The baseline lands at y plus margin, and the target's span is derived
                        // from it. For example, y 200, margin 0, baselineDistance 12 and
                        // baselineOffset 40 give 188 to 228 with baseline 200.
                        val y1 = yv - baselineDistance
                        val baselineOffset = target.baselineOffset
                        val y2 = y1 + baselineOffset
                        target.baselinePosition = y1
                        target.left.setFinalValue(y1)
                        target.right.setFinalValue(y2)
                        conditionRight.setFinalValue(yv)
                        target.hasChanged = true
                    }
                    // The recursion runs for a matched target whether or not it has a baseline
                    // value.
                    solveConstraints(nextOffset, target, system)
                }
            }
        }
    }
    // Marked only after the top, bottom and baseline passes have all finished.
    widget.resolved = true
}

/**
 * Looks for a constructor parameter by name, and only when the class has exactly one constructor.
 * Zero or several constructors give null, as does a missing name. Null arguments go to
 * throwNotNullArgumentError, which always throws, so the NullPointerException after it is not
 * reached.
 */
fun findMemberByName(name: Name?, members: ClassDescriptor?): ClassMember? {
    if (name == null) {
        throwNotNullArgumentError(19)
        throw NullPointerException()
    } else if (members == null) {
        throwNotNullArgumentError(20)
        throw NullPointerException()
    } else {
        val memberSet = members.getConstructors()
        if (memberSet.size != 1) {
            return null
        } else {
            val function = memberSet.iterator().next() as FunctionDescriptorImpl
            // Parameters are compared by name in declaration order, and the first match wins.
            for (member in function.getValueParameters() as List<ClassMember>) {
                if ((member as DeclarationDescriptorImpl).name == name) {
                    return member
                }
            }
            return null
        }
    }
}

fun logWarning(tag: String, message: String) {
    // 5 is the Android WARN priority.
    if (isLoggable(5, tag)) {
        Log.w(tag, message)
    }
}

/**
 * Global nullable holder that starts as null; readers must handle the unset case.
 */
var cachedSession: DialogState? = null

fun collectionIndices(collection: Collection<*>): IntRange {
    // An empty collection gives 0..-1, an empty range, so loops over it do not run.
    return IntRange(0, collection.size - 1)
}

@Throws(IOException::class)
fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, byteCount: Int) {
    val bytes = ByteArray(byteCount)
    for (index in 0 until byteCount) {
        bytes[index] = (value shr (index * 8) and 0xffL).toInt().toByte()
    }
    stream.write(bytes)
}

fun lastIndex(list: List<*>): Int {
    // An empty list gives -1.
    return list.size - 1
}

@Throws(IOException::class)
fun writeLittleEndianInt(stream: ByteArrayOutputStream, value: Int) {
    // Only two bytes are written, so an Int above 0xFFFF loses its high bytes. For example, 70000
    // (0x11170) is written as 0x70, 0x11.
    writeLittleEndian(stream, value.toLong(), 2)
}

/** Pushes a side-effect operation and fails if not every argument of the operation was set. */
fun verifyArgumentsProvided(effect: () -> Unit, composer: Composer) {
    val changeList = (composer as ComposerImpl).changeListWriter.changeList
    val operation = Operation.SideEffect
    val operations = changeList.operations
    // The operation is pushed first, and its object slot 0 is then filled with the effect, before
    // the masks are checked.
    operations.push(operation)
    setObjectArgument(operations, 0, effect)
    val intCount = operation.ints
    // The expected mask has the low count bits set: 1 gives 1, and 3 gives 7. Zero needs its own
    // case, because a shift by 32 wraps to 0 on the JVM and -1 ushr 32 would stay -1.
    val expectedIntMask = if (intCount == 0) 0 else -1 ushr (32 - intCount)
    val objectCount = operation.objects
    // When either pushed mask differs from its expected value, the loops below walk each parameter
    // bit, build the name lists and counts for the message, and throw IllegalStateException.
    if (operations.pushedIntMask != expectedIntMask ||
        operations.pushedObjectMask != (if (objectCount == 0) 0 else -1 ushr (32 - objectCount))
    ) {
        val intNames = StringBuilder()
        var missingInts = 0
        for (index in 0 until intCount) {
            if ((1 shl index) and operations.pushedIntMask != 0) {
                if (missingInts > 0) {
                    intNames.append(", ")
                }
                intNames.append(operation.intParamName(index))
                missingInts++
            }
        }
        val missingIntNames = intNames.toString()
        val objectNames = StringBuilder()
        var missingObjects = 0
        for (index in 0 until objectCount) {
            if ((1 shl index) and operations.pushedObjectMask != 0) {
                if (missingInts > 0) {
                    objectNames.append(", ")
                }
                objectNames.append(operation.objectParamName(index))
                missingObjects++
            }
        }
        val missingObjectNames = objectNames.toString()
        val message = "Error while pushing " + operation + ". Not all arguments were provided. Missing " +
            missingInts + " int arguments (" + missingIntNames + ") and " + missingObjects +
            " object arguments (" + missingObjectNames + ")."
        throw IllegalStateException(message)
    }
}

fun currentNetworkType(context: Context): RoamingState {
    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
    val systemService = context.getSystemService("connectivity") as ConnectivityManager
    // Any throwable from the lookup, including a missing permission, is answered with ANY instead
    // of being propagated.
    val activeNetworkInfo: NetworkInfo? = try {
        systemService.activeNetworkInfo
    } catch (e: Throwable) {
        return RoamingState.ANY
    }
    if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
        return RoamingState.ANY
    }
    // Metering is checked before roaming, so a roaming network that is not metered still gives
    // UNMETERED.
    if (!systemService.isActiveNetworkMetered) {
        return RoamingState.UNMETERED
    }
    // Only metered networks reach this point: roaming ones give CONNECTED and the rest
    // NOT_ROAMING.
    if (activeNetworkInfo.isRoaming) {
        return RoamingState.CONNECTED
    }
    return RoamingState.NOT_ROAMING
}

lateinit var ComposeNodeFactory: p2.k_2

lateinit var ErrorReporter: be.a_2

lateinit var PrimaryStyle: be.d0_2

lateinit var buttonFont: be.d0_2

// Follows the tracked pointer (switching to another pressed pointer once it lifts) and reports each
// accepted change; returns true when the pointer is released, false when it is consumed or lost.
suspend fun collectUntilMatch(
    scope: k2.l0_2,
    accept: p0.a_2,
    pointerId: Long,
    onChange: p0.p0_2,
): Boolean {
    // When the check on the id against the scope's current state holds, false is returned before
    // any event is read.
    if (p0.k0_2.d(scope.e.p, pointerId)) {
        return false
    }
    var currentId = pointerId
    while (true) {
        val event = k2.l0_2.c(scope) as k2.k_2
        // Each event is searched for the change of the pointer currently followed.
        val change = event.a.firstOrNull { k2.q_2.a((it as k2.r_2).a, currentId) } as k2.r_2?
        if (change != null) {
            // When j_2.N holds, the first change with d set takes over and the next event is
            // awaited. If there is none, the same change falls through, is reported, and ends the
            // wait with true.
            if (kotlin.jvm.internal.j_2.N(change)) {
                val pressed = event.a.firstOrNull { (it as k2.r_2).d } as k2.r_2?
                if (pressed != null) {
                    currentId = pressed.a
                    continue
                }
            } else if (!(accept.invoke(change) as Boolean)) {
                continue
            }
        }
        // A missing change, or one for which b() holds, ends the wait with false.
        if (change == null || change.b()) {
            break
        }
        if (kotlin.jvm.internal.j_2.N(change)) {
            onChange.invoke(change)
            return true
        }
        onChange.invoke(change)
        // After a report, the loop keeps following the reported change's id.
        currentId = change.a
    }
    return false
}

fun newArrayListOf(vararg elements: Any?): ArrayList<Any?> =
    if (elements.isEmpty())
        /**
         * Both branches return a new mutable list, so callers own the result.
         */
        ArrayList()
    else
        ArrayList(elements.asList())

fun singleOrEmptyList(list: List<Any?>): List<Any?> {
    // Empty gives the shared read-only empty list and one element gives a one-element list. Two or
    // more elements return the same list object, so later changes to it show through.
    return when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }
}

fun asMutableCollection(collection: Collection<Any?>): MutableCollection<Any?> =
    collection as MutableCollection<Any?>

fun collectPackageFragments(provider: jf.j0_2, fqName: hg.c_2): ArrayList<Any?> {
    // A new list is made on every call, filled by collectPackageFragmentsInto.
    val result = ArrayList<Any?>()
    collectPackageFragmentsInto(provider, fqName, result)
    return result
}

fun asMutableMap(map: AbstractMap<*, *>): MutableMap<*, *> =
    map as MutableMap<*, *>

fun readIntInRange(reader: be.p_2, expected: String, min: Int, max: Int): Int {
    val nextInt = reader.u()
    // Both bounds are inclusive. For example, min 0 and max 255 reject 300 with a
    // JsonDataException that names expected, the value read and the reader's path.
    if (nextInt < min || nextInt > max) {
        throw JsonDataException(String.format("Expected %s but was %s at path %s", expected, nextInt, reader.p()))
    }
    return nextInt
}

fun asMutableSet(value: Any?): MutableSet<*> =
    value as MutableSet<*>

@Throws(IOException::class)
fun readExactBytes(stream: InputStream, count: Int): ByteArray {
    val buffer = ByteArray(count)
    var offset = 0
    // read may return fewer bytes than asked, so the loop keeps filling from the current offset. A
    // negative return means end of stream.
    while (offset < count) {
        val read = stream.read(buffer, offset, count - offset)
        if (read < 0) {
            break
        }
        offset += read
    }
    // A stream that ends early throws. The message gives the count asked for, not the count read.
    // A count of 0 returns an empty array without reading.
    if (offset < count) {
        throw IllegalStateException("Not enough bytes to read: $count")
    }
    return buffer
}

fun checkFunctionArity(arity: Int, value: Any?) {
    // Null passes. Otherwise a wrong arity fails with a cast error naming Function plus the arity,
    // for example kotlin.jvm.functions.Function2.
    if (value != null && !isFunctionOfArity(arity, value)) {
        throwCastError(value, "kotlin.jvm.functions.Function$arity")
    }
}

@Throws(IOException::class)
fun inflateExact(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
    val inflater = Inflater()
    // The output is sized exactly to uncompressedSize, and each inflate call is limited to the
    // room left in it.
    val output = ByteArray(uncompressedSize)
    try {
        val chunk = ByteArray(2048)
        var totalRead = 0
        var written = 0
        while (!inflater.finished()) {
            // Input is fed 2048 bytes at a time until the inflater finishes, needs a dictionary,
            // or compressedSize bytes have been read.
            if (inflater.needsDictionary() || totalRead >= compressedSize) {
                break
            }
            val read = stream.read(chunk)
            if (read < 0) {
                throw IllegalStateException("Invalid zip data. Stream ended after $totalRead bytes. Expected $compressedSize bytes")
            }
            inflater.setInput(chunk, 0, read)
            val remaining = uncompressedSize - written
            try {
                written += inflater.inflate(output, written, remaining)
                totalRead += read
            } catch (e: DataFormatException) {
                // A corrupt stream's DataFormatException is rethrown as IllegalStateException,
                // keeping its message.
                throw IllegalStateException(e.message)
            }
        }
        // The bytes consumed must equal compressedSize exactly, and the inflater must also report
        // finished, before the output is returned.
        if (totalRead != compressedSize) {
            throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalRead")
        }
        if (inflater.finished()) {
            return output
        }
        throw IllegalStateException("Inflater did not finish")
    } finally {
        // end releases the inflater's native memory on every path, including the throws.
        inflater.end()
    }
}

/**
 * The list must already be sorted as compareValues orders it, where null sorts before any value. A
 * hit gives the index, and a miss gives -(insertion point + 1). For example, [1, 3, 5] searched
 * for 4 gives -3, and searched for 3 gives 1.
 */
fun binarySearchList(
    list: ArrayList<Comparable<Any?>>,
    comparable: Comparable<Any?>?,
): Int {
    var low = 0
    val toIndex = list.size
    if (toIndex < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
    } else if (toIndex > list.size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size (" + list.size + ").")
    } else {
        var high = toIndex - 1
        while (low <= high) {
            // ushr halves the sum without turning it negative, even when low + high overflows Int.
            val mid = (low + high) ushr 1
            val compareTo = compareValues(list[mid], comparable)
            if (compareTo < 0) {
                low = mid + 1
            } else if (compareTo <= 0) {
                return mid
            } else {
                high = mid - 1
            }
        }
        return -(low + 1)
    }
}

@Throws(IOException::class)
fun readFileText(file: File): String =
    InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }

// Throws the not-null contract error for the argument or result identified by index.
fun throwNotNullArgumentError(index: Int) {
    // Index 18 covers a null return value: two format arguments and IllegalStateException. Every
    // other index covers a null argument: three format arguments and IllegalArgumentException. For
    // example, index 19 gives "Argument for @NotNull parameter 'name' of
    // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.getAnnotationParameterByName
    // must not be null".
    val doc = if (index != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null" else "@NotNull method %s.%s must not return null"
    val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
    when (index) {
        1, 7, 13 -> args[0] = "membersFromSupertypes"
        2, 8, 14 -> args[0] = "membersFromCurrent"
        3, 9, 15 -> args[0] = "classDescriptor"
        4, 10, 16 -> args[0] = "errorReporter"
        5, 11, 17 -> args[0] = "overridingUtil"
        18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
        20 -> args[0] = "annotationClass"
        else -> args[0] = "name"
    }
    if (index != 18) {
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
    } else {
        args[1] = "resolveOverrides"
    }
    when (index) {
        6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
        12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
        18 -> {
        }
        19, 20 -> args[2] = "getAnnotationParameterByName"
        else -> args[2] = "resolveOverridesForNonStaticMembers"
    }
    val format = String.format(doc, *args)
    throw if (index != 18) IllegalArgumentException(format) else IllegalStateException(format)
}

fun sealOrEmpty(builder: ke.a_2): ke.a_2 {
    // A builder whose e is set is rejected. Otherwise k() runs, d is set, and a builder with c of
    // 0 is swapped for the shared ke.a_2.g.
    if (builder.e != null) {
        throw IllegalStateException()
    }
    builder.k()
    builder.d = true
    return if (builder.c > 0) builder else ke.a_2.g
}

@Throws(IOException::class)
fun readLittleEndianLong(stream: InputStream, count: Int): Long {
    val buffer = readExactBytes(stream, count)
    var result = 0L
    for (i in 0 until count) {
        // Masking with 0xFF stops the sign of bytes above 0x7F from spreading into higher bits, so
        // 0x80 adds 128, not -128. For example, the bytes 0x34, 0x12 give 0x1234, which is 4660.
        result += (buffer[i].toLong() and 0xFFL) shl (i * 8)
    }
    return result
}

// Throws the not-null contract error for the DFS argument identified by index.
fun throwDfsArgumentError(index: Int) {
    // Always throws IllegalArgumentException. For example, index 9 names 'predicate' of
    // kotlin/reflect/jvm/internal/impl/utils/DFS.ifAny, and index 0 or any unlisted index names
    // 'nodes' of DFS.dfs.
    val doc = "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    val args = arrayOfNulls<Any>(3)
    when (index) {
        1, 5, 8, 11, 15, 18, 21, 23 -> args[0] = "neighbors"
        2, 12, 16, 19, 24 -> args[0] = "visited"
        3, 6, 13, 25 -> args[0] = "handler"
        9 -> args[0] = "predicate"
        10, 14 -> args[0] = "node"
        22 -> args[0] = "current"
        else -> args[0] = "nodes"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
    when (index) {
        7, 8, 9 -> args[2] = "ifAny"
        10, 11, 12, 13, 14, 15, 16 -> args[2] = "dfsFromNode"
        17, 18, 19, 20, 21 -> args[2] = "topologicalOrder"
        22, 23, 24, 25 -> args[2] = "doDfs"
        else -> args[2] = "dfs"
    }
    throw IllegalArgumentException(String.format(doc, *args))
}

// A widget can be measured directly when both dimensions are fixed, or one of them is and a ratio is set.
fun canSkipMeasure(widget: r3.h_2): Boolean {
    val parentHorizontal: r3.g_2
    val parentVertical: r3.g_2
    val horizontal = widget.W[0]
    val vertical = widget.W[1]
    val parent = widget.X as r3.i_2?
    if (parent != null) {
        parentHorizontal = parent.W[0]
    } else {
        parentHorizontal = r3.g_2.FIXED
    }
    if (parent != null) {
        parentVertical = parent.W[1]
    } else {
        parentVertical = r3.g_2.FIXED
    }
    // An axis counts as measurable when it is FIXED or WRAP_CONTENT, when C() (horizontal) or D()
    // (vertical) holds, or when it is MATCH_CONSTRAINT with mode 0, no ratio and v(axis), or with
    // mode 1 and w(axis, current size).
    val horizontalMeasured = (horizontal == r3.g_2.FIXED || widget.C() || horizontal == (r3.g_2.WRAP_CONTENT) || (horizontal == (r3.g_2.MATCH_CONSTRAINT) && widget.t == 0 && widget.a0 == 0.0f && widget.v(0)) || (horizontal == (r3.g_2.MATCH_CONSTRAINT) && widget.t == 1 && widget.w(0, widget.s())))
    val verticalMeasured = (vertical == r3.g_2.FIXED || widget.D() || vertical == (r3.g_2.WRAP_CONTENT) || (vertical == (r3.g_2.MATCH_CONSTRAINT) && widget.u_3 == 0 && widget.a0 == 0.0f && widget.v(1)) || (vertical == (r3.g_2.MATCH_CONSTRAINT) && widget.u_3 == 1 && widget.w(1, widget.m())))
    // With a positive ratio, one measurable axis is enough, because the other follows from it. For
    // example, a FIXED width and a MATCH_CONSTRAINT height with ratio 1.5 return true, even though
    // the height alone fails.
    if (widget.a0 > 0.0f && (horizontalMeasured || verticalMeasured)) {
        return true
    }
    return horizontalMeasured && verticalMeasured
}

@Throws(IOException::class)
fun readLittleEndianShort(stream: InputStream): Int =
    readLittleEndianLong(stream, 2).toInt()

fun collectPackageFragmentsInto(provider: jf.j0_2, fqName: hg.c_2, result: ArrayList<Any?>) {
    if (provider is jf.n0_2) {
        // Appends to result without clearing it, so repeated calls accumulate fragments.
        provider.b(fqName, result)
    } else {
        result.addAll(provider.a(fqName) as Collection<Any?>)
    }
}

fun rememberSavedState(
    inputs: Array<Any?>,
    saver: r1.n_2?,
    key: String?,
    init: () -> Any?,
    composer: i1.j_2?,
    changed: Int,
): Any? {
    val composerImpl = composer as i1.n_2
    composerImpl.a0(441892779)
    var saver = saver
    var key = key
    // Changed bit value 2 selects the default saver r1.o_2.a. Bit value 4 discards the given key.
    if ((changed and 2) != 0) {
        saver = r1.o_2.a
    }
    if ((changed and 4) != 0) {
        key = null
    }
    val keyHash = composerImpl.P
    // A missing or empty key falls back to the composer's P in base 36, so 100 becomes "2s". The
    // same call site therefore gets the same registry key across recreations.
    if (key == null || key.isEmpty()) {
        key = keyHash.toString(36)
    }
    // Throws NullPointerException when no saver was passed and bit value 2 did not select the
    // default.
    saver!!
    val registry = composerImpl.m(r1.l_2.a) as r1.i_2?
    composerImpl.a0(-492369756)
    var remembered = composerImpl.Q()
    // The Composer.Empty sentinel means nothing is remembered yet: the value is restored from the
    // registry through the saver, or built by init.
    if (remembered === Composer.Empty) {
        val restored = registry?.c(key)
        val restoredValue = if (restored != null) saver.a(restored) else null
        val initialValue = restoredValue ?: init.invoke()
        remembered = r1.d_2(saver, registry, key, initialValue, inputs)
        composerImpl.m0(remembered)
    }
    composerImpl.u(false)
    val holder = remembered as r1.d_2
    var current: Any? = null
    // The stored value is reused only when the inputs are equal element by element to the ones
    // stored. Changed inputs, or a stored null, run init again.
    if (inputs.contentEquals(holder.e)) {
        current = holder.d
    }
    val value = current ?: init.invoke()
    // The holder is updated through a side effect pushed onto the change list. It takes in the new
    // saver, registry, key, value and inputs only when changes are applied, not during
    // composition.
    verifyArgumentsProvided(o7.e_2(holder, saver, registry, key, value, inputs, 2), composerImpl)
    composerImpl.u(false)
    return value
}

/*
 * Builds the parking app's Compose UI pieces: remaining-time and status labels, ticket, tariff and
 * subscription cards, a support card, family member rows, a text field with a mask-filled
 * callback, a car number row, link bars, a tabbed sessions screen and a camera QR scanner host,
 * plus a paged-load helper and a service locator factory. TimerStatus picks remainingTimeLabel or
 * iconWithLabel by timer type, and showFamilyMember draws its status dot through renderSpinnerBar.
 * iconWithLabel, remainingTimeLabel, LinkItem, LinkBackBar and QrScannerView drive the composer by
 * hand. Each opens a restart group, packs the state of its arguments into a bitmask, then either
 * skips or emits layout nodes, and on exit installs a block that calls it again with the same
 * arguments. Every start call in those functions is closed by a matching end call later in the
 * same function, so adding or dropping one unbalances the group nesting.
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
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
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
import androidx.compose.foundation.layout.Arrangement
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

// Column with an icon, a spacer and a label. Bits of `dirty` record which arguments changed.
fun iconWithLabel(modifier: Modifier?, iconRes: Int, labelRes: Int, composer: Composer?, changed: Int, defaults: Int) {
    // The composer must be a ComposerImpl; the cast throws ClassCastException for any other
    // Composer.
    val composerImpl = composer as ComposerImpl
    // Every path, including a skipped body, reaches endRestartGroup below, so this group is always
    // closed.
    composerImpl.startRestartGroup(-1438480233)
    // Bit 1 of defaults means the caller left modifier out; bits 2 and 4 do the same for iconRes
    // and labelRes.
    val modifierDefaulted = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    if (modifierDefaulted != 0) {
        // The three-bit slot at 0xe holds modifier's state. 6 marks it as defaulted, 4 as changed
        // and 2 as unchanged, and a slot the caller already filled is kept as it came in.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        // The comparison runs only when the caller left the slot empty, so a caller that already
        // knows the argument's state saves the call.
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        // iconRes uses slot 0x70, the same values shifted left by three: 0x30 defaulted, 32
        // changed, 16 unchanged.
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(iconRes)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        // labelRes uses slot 0x380: 0x180 defaulted, 256 changed, 128 unchanged.
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changed(labelRes)) 256 else 128
    }
    // 0x2db tests bit 0 plus the lowest and highest bit of each slot, and 146 is 2 + 16 + 128,
    // every slot unchanged with bit 0 clear. Example: modifier and iconRes unchanged but labelRes
    // changed gives 2 + 16 + 256 = 274, which masks to 18, so the body runs. A defaulted slot such
    // as 0x180 passes the test the same way an unchanged one does.
    if ((dirty and 0x2db) == 146 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        // The defaulted modifier becomes EmptyModifier only after the skip test, so a skipped call
        // never resolves it.
        if (modifierDefaulted != 0) {
            currentModifier = emptyModifier
        }
        // The column stacks its children from the top and centres them horizontally.
        val horizontalAlignment = Alignments.centerHorizontally
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val factory = NodeSetters.CONSTRUCTOR
        val content = LayoutKt.modifierMaterializerOf(currentModifier)
        // This evaluates to 6 for any dirty. After the shifts the masked bits sit in 0xe000, which
        // lies outside 0x1c00, so the materialize call below receives (6 shr 3) and 0x70, which is
        // 0.
        val contentChanged = ((((((dirty and 0xe) or 0x180) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        // If the applier is not an Applier, ComposeErrors.invalidApplier() is called, and if it
        // returns, a NullPointerException ends composition here.
        if (composerImpl.applier !is Applier) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        // A new node is created only while inserting. On recomposition the existing node is reused
        // and updated through the setters below.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // The measure policy and the current composition locals are handed to the node through
        // updaterSet, each with its matching setter.
        ComposeHelpers.updaterSet(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        ComposeHelpers.updaterSet(composerImpl, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
        val setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        // The compound key hash is written to the node only on insertion or when it differs from
        // the value remembered for it.
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            CompositionHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // Hands the materializer for currentModifier to the node before the children are emitted.
        CompositionHelpers.materialize(
            (contentChanged shr 3) and 0x70, content, SkippableUpdater(composerImpl), composerImpl, 2058660585
        )
        // The children follow in column order: the icon from iconRes tinted with Colors.ICON_TINT,
        // a small fixed spacer, then the label.
        MaterialIcon.icon(
            ComposeHelpers.painterResource(iconRes, composerImpl), null, null, Colors.ICON_TINT, composerImpl, 3128, 4
        )
        FoundationLayout.spacer(SizeModifiers.sized(emptyModifier, Dimens.smallSpacing), composerImpl)
        val label = ComposeHelpers.stringResource(labelRes, composerImpl)
        composerImpl.startReplaceableGroup(-392739274)
        // Typography and colours are read from AppTheme's locals, each inside its own small group
        // that end(false) closes at once.
        val typography = composerImpl.consume(AppTheme.localTypography) as AppTypography
        composerImpl.end(false)
        val labelStyle = typography.textRegular
        composerImpl.startReplaceableGroup(-955251281)
        val colors = composerImpl.consume(AppTheme.localColors) as AppColors
        composerImpl.end(false)
        // The label uses the theme's secondaryText colour and the regular text style.
        MaterialText.text(
            label, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 0, 0, 65530
        )
        // Closes the column's node and groups, matching the startReplaceableGroup and
        // startReusableNode calls above.
        GroupHelpers.endLayout(composerImpl, false, true, false, false)
    }
    // When endRestartGroup returns a scope, its updateBlock re-runs this function with the same
    // arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        // changed or 1 sets bit 0, which fails the skip test above, so a restart always runs the
        // body. defaults is passed on unchanged, so a defaulted modifier is resolved to
        // EmptyModifier again.
        scope.updateBlock = { nextComposer, _ ->
            iconWithLabel(finalModifier, iconRes, labelRes, nextComposer, changed or 1, defaults)
        }
    }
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
    // Like iconWithLabel, this needs a ComposerImpl and throws on any other Composer.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(513790143)
    // The colours are copied into vars because defaulted ones are replaced with theme colours
    // below, and the resolved values are handed to the restart block.
    var currentTextColor = textColor
    var currentAccentTextColor = accentTextColor
    var currentLabelTextColor = labelTextColor
    var dirty: Int
    // Slots: leftTimeDays 0xe, leftTimeSeconds 0x70, noTimeData 0x380, modifier 0x1c00, textColor
    // 0xe000, accentTextColor 0x70000, labelTextColor 0x380000. Defaults bits 1, 2, 4, 8, 0x10,
    // 0x20 and 0x40 mark the same arguments as left out.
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
        dirty = dirty or 0xc00
        currentModifier = modifier
    } else if ((changed and 0x1c00) == 0) {
        currentModifier = modifier
        dirty = dirty or if (composerImpl.changed(modifier)) 2048 else 1024
    } else {
        currentModifier = modifier
    }
    // A defaulted colour is not compared. Its slot is marked unchanged (8192, 65536 or 524288)
    // until the theme value is resolved below.
    if ((0xe000 and changed) == 0) {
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
    // 599186 is 0x92492: the unchanged value 2 in each of the seven slots, with bit 0 clear. Any
    // changed argument, or a restart that sets bit 0, makes the body run.
    if ((0x2db6db and dirty) == 599186 && composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val emptyModifier = EmptyModifier.INSTANCE
        // On a restart (bit 0 set) with defaults still valid, the defaults group is skipped and
        // the colours captured by the restart block are kept. Their dirty slots are cleared to 0,
        // so the Text calls that later read those bits get no state for that colour.
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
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
            // On first composition, or when defaults are invalid, the defaulted arguments get
            // their values here; colours come from AppTheme.localColors.
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier
            }
            if ((defaults and 0x10) != 0) {
                composerImpl.startReplaceableGroup(-955251281)
                val colors = composerImpl.consume(AppTheme.localColors) as AppColors
                composerImpl.end(false)
                // textColor and labelTextColor both default to primaryText; accentTextColor
                // defaults to accent.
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
        // With days left, the amount is the day count, so 3 shows "3". Otherwise noTimeData is
        // shown as it is, and it may be null.
        val amountText = if (leftTimeDays > 0) leftTimeDays.toString() else noTimeData
        val quantityString: String
        // The unit label uses the days plural when days > 0. Otherwise it uses hours when at least
        // 3600 seconds remain, e.g. 7200 / 3600 = 2, and whole minutes below that, e.g. 150 / 60 =
        // 2. Integer division drops the remainder, so 5399 seconds gives 1 hour and 59 seconds
        // gives 0 minutes.
        if (leftTimeDays > 0) {
            // Each branch has its own group key, so the three branches are kept apart when the
            // branch taken changes between passes.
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
            val minutes = leftTimeSeconds / 60
            quantityString = ResourceHelpers.resources(composerImpl).getQuantityString(R.plurals.minutes, minutes)
            composerImpl.end(false)
        }
        val horizontalAlignment = Alignments.centerHorizontally
        // Shifting by 9 moves modifier's slot from 0x1c00 to 0xe and accentTextColor's from
        // 0x70000 to 0x380, where the column and the amount text read them.
        val shiftedDirty = dirty shr 9
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val factory = NodeSetters.CONSTRUCTOR
        val content = LayoutKt.modifierMaterializerOf(currentModifier)
        // As in iconWithLabel, this reduces to 6 for any shiftedDirty.
        val contentChanged = ((((((shiftedDirty and 0xe) or 0x180) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        // The applier is read once here and checked again before the badge box's node is created.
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
        // The caption comes from R.string.left and is drawn in textColor.
        val leftText = ComposeHelpers.stringResource(R.string.left, composerImpl)
        composerImpl.startReplaceableGroup(-392739274)
        val localTypography = AppTheme.localTypography
        val typography = composerImpl.consume(localTypography) as AppTypography
        composerImpl.end(false)
        val labelStyle = typography.textRegular
        // Shifting by 6 moves textColor's slot from 0xe000 to 0x380, the slot of Text's third
        // argument, the colour. The same bits are reused for the unit label below.
        val textColorChanged = (dirty shr 6) and 0x380
        MaterialText.text(
            leftText, null, currentTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, textColorChanged, 0, 65530
        )
        // The badge modifier chain applies the gap padding first, then a background in
        // labelTextColor with a rounded shape of radius gap, then innerPadding after the
        // background.
        val gap = Dimens.smallSpacing
        val badgeModifier = FoundationLayout.padding(
            BackgroundModifiers.background(
                FoundationLayout.paddingWithDefaults(emptyModifier, 0.0f, gap, 1),
                currentLabelTextColor,
                Shapes.rounded(gap)
            ),
            Dimens.innerPadding
        )
        composerImpl.startReplaceableGroup(733328855)
        // The badge box aligns its content top-start and reuses the column's node factory and
        // setters.
        val boxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocalMap = composerImpl.getCurrentCompositionLocalMap()
        val boxContent = LayoutKt.modifierMaterializerOf(badgeModifier)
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
        LayoutHelpers.materializeAndStart(
            0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, -392739274
        )
        val boxTypography = composerImpl.consume(localTypography) as AppTypography
        composerImpl.end(false)
        // The amount is drawn in accentTextColor with the large style. Its colour state comes from
        // accentTextColor's slot through shiftedDirty and 0x380.
        MaterialText.text(
            amountText, null, currentAccentTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            boxTypography.textLarge, composerImpl, shiftedDirty and 0x380, 0, 65530
        )
        // Closes the badge box; the column stays open for the unit label.
        GroupHelpers.endLayout(composerImpl, false, true, false, false)
        composerImpl.startReplaceableGroup(-392739274)
        val unitTypography = composerImpl.consume(localTypography) as AppTypography
        composerImpl.end(false)
        // The unit label sits under the badge, in textColor with the regular style.
        MaterialText.text(
            quantityString, null, currentTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            unitTypography.textRegular, composerImpl, textColorChanged, 0, 65530
        )
        // Closes the column opened above the caption.
        GroupHelpers.endLayout(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Captures the resolved modifier and colours. A restart that skips the defaults group
        // therefore reuses these values rather than the raw arguments.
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

/**
 * A card row with the time interval on the left and the ticket total on the right.
 */
@Composable
fun TicketIntervalCard(
    interval: String,
    cost: Double,
) {
    // The clip comes before the background so the card colour follows AppShapes.card. Only start
    // padding is set here, because the right column adds its own horizontal padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.intervalCardHeight)
            .clip(AppShapes.card)
            .background(appColors().cardBackground)
            .padding(start = Dimens.paddingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            // The caption is the time_interval string with a colon appended.
            Text(
                text = "${stringResource(R.string.time_interval)}:",
                color = appColors().cardContent,
                style = appTypography().body,
            )
            Text(
                text = interval,
                color = appColors().cardContent,
                style = appTypography().bodyStrong,
            )
        }
        // Weight 1 takes all the free width and pushes the cost column to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Column(modifier = Modifier.padding(horizontal = Dimens.paddingMedium)) {
            Text(
                text = stringResource(R.string.ticket_total),
                color = appColors().cardContent,
                style = appTypography().caption,
            )
            Spacer(modifier = Modifier.height(Dimens.paddingSmall))
            // cost is formatted through the cost_string resource's format arguments.
            Text(
                text = stringResource(R.string.cost_string, cost),
                color = appColors().cardContent,
                style = appTypography().headline,
            )
        }
    }
}

/**
 * One tariff line: the title, then either the free label or the price.
 */
@Composable
fun TariffRow(
    modifier: Modifier = Modifier,
    tariff: TariffPricingModel,
    isFree: Boolean,
) {
    Row(modifier = modifier) {
        // Weight 1 gives the title the width left after the price and trailing spacer, so the
        // price keeps its own width at the end.
        Text(
            text = tariff.title,
            modifier = Modifier.weight(1f),
            color = appColors().textPrimary,
            style = appTypography().body,
        )
        // isFree takes precedence: when it is true, tariff.price is not shown at all.
        if (isFree) {
            Text(
                text = stringResource(R.string.free_tariff),
                color = appColors().positive,
                style = appTypography().body,
            )
        } else {
            Text(
                text = tariff.price,
                color = appColors().primary,
                style = appTypography().label,
            )
        }
        // Leaves a fixed gap after the price or free label.
        Spacer(modifier = Modifier.width(Dimens.paddingMedium))
    }
}

/**
 * Shows a subscription's validity as icon-and-text rows chosen by its validity type.
 */
@Composable
fun SubscriptionValidity(activeSubscription: ActiveSubscription) {
    val subscription = activeSubscription.subscription
    // Ranges are joined as "from - to", e.g. timeFrom 08:00 and timeTo 20:00 give "08:00 - 20:00".
    // Both strings are built even when the chosen branch does not use them.
    val dates = "${subscription.dateFrom} - ${subscription.dateTo}"
    val times = "${subscription.timeFrom} - ${subscription.timeTo}"
    Column {
        val type = subscription.validityType
        // FIXED_PERIOD shows the date range, plus the time range only when timeFrom is not empty.
        if (type == ValidityType.FIXED_PERIOD) {
            IconLabel(R.drawable.ic_calendar, dates)
            if (subscription.timeFrom.isNotEmpty()) {
                Spacer(modifier = Modifier.height(Dimens.paddingSmall))
                IconLabel(R.drawable.ic_barrier_up, times)
            }
        } else if (type == ValidityType.PAID_DATE_PLUS_INTERVAL && subscription.timeFrom.isNotEmpty()) {
            IconLabel(R.drawable.ic_calendar, validityPeriodText(subscription))
            Spacer(modifier = Modifier.height(Dimens.paddingSmall))
            IconLabel(R.drawable.ic_barrier_up, times)
        } else if (type == ValidityType.PAID_DATE_PLUS_INTERVAL && subscription.timeFrom.isEmpty()) {
            IconLabel(R.drawable.ic_calendar, validityPeriodText(subscription))
        }
    }
}

/** A tinted icon followed by a text label. */
@Composable
fun IconWithText(iconRes: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is fixed at Dimens.iconSize and tinted with HippoTheme's iconTint; the text
        // uses the primary colour and the bodySmall style.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            colorFilter = ColorFilter.tint(HippoTheme.colorsLocal.iconTint)
        )
        Spacer(Modifier.width(Dimens.spacingSmall))
        Text(
            text = text,
            color = HippoTheme.colorsLocal.primary,
            style = HippoTheme.typographyLocal.bodySmall
        )
    }
}

/**
 * Shows the remaining time for a running timer, or a status icon with label otherwise.
 */
@Composable
fun TimerStatus(
    modifier: Modifier = Modifier,
    remaining: Int,
    total: Int,
    formattedTime: String,
    timerType: TimerType = TimerType.TIMER,
    timerRemainingColor: Color = HippoTheme.colorsLocal.primary,
    iconTextColor: Color = HippoTheme.colorsLocal.accent,
    textColor: Color = HippoTheme.colorsLocal.primary
) {
    // Only TIMER uses the numbers. remaining becomes leftTimeDays, total becomes leftTimeSeconds
    // and formattedTime becomes the fallback amount. timerRemainingColor colours the caption and
    // unit, iconTextColor the amount, and textColor is passed as labelTextColor, so it paints the
    // badge background.
    when (timerType) {
        // changed 0 and defaults 0 make remainingTimeLabel compare every argument and use exactly
        // these colours. Each Color's ULong value is passed on as a Long with the same bits.
        TimerType.TIMER -> remainingTimeLabel(
            remaining, total, formattedTime, modifier, timerRemainingColor.value.toLong(),
            iconTextColor.value.toLong(), textColor.value.toLong(), currentComposer, 0, 0
        )
        // The remaining states show a fixed icon and string; EMPTY draws nothing.
        TimerType.FINISHED -> iconWithLabel(modifier, R.drawable.ic_finished, R.string.expired, currentComposer, 0, 0)
        TimerType.RUN_OUT -> iconWithLabel(modifier, R.drawable.ic_run_out, R.string.run_out, currentComposer, 0, 0)
        TimerType.TIMELESS -> iconWithLabel(modifier, R.drawable.ic_timeless, R.string.timeless, currentComposer, 0, 0)
        TimerType.EMPTY -> Unit
    }
}

/**
 * Each call builds a new ServiceRegistry, so locators from separate calls do not share a registry.
 */
fun createAdapter(component: HttpComponent): ServiceLocator =
    ServiceLocator(ServiceRegistry(), component)

/**
 * A full-height error card: icon, header, support text and a retry button at the bottom.
 */
@Composable
fun showContactSupportCard(
    header: String,
    text: String,
    onRetry: (() -> Unit)? = null,
    onContactSupport: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .padding(Dimens.paddingMedium)
            .fillMaxSize(),
        verticalArrangement = s0.h_2.c,
        horizontalAlignment = u1.a_2.l,
    ) {
        // This spacer and the one above the button share the free height equally. The icon, header
        // and text therefore sit in the middle and the button at the bottom.
        Spacer(Modifier.weight(1f))
        // A rounded square of closeButtonSize holds the smaller close icon, centred.
        Box(
            modifier = Modifier
                .size(Dimens.closeButtonSize)
                .clip(RoundedCornerShape(Dimens.paddingMedium))
                .background(appColors().iconBackground),
            contentAlignment = u1.a_2.d,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_outlined_close),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSize),
                tint = appColors().iconTint,
            )
        }
        Spacer(Modifier.height(Dimens.paddingMedium))
        Text(
            text = header,
            modifier = Modifier,
            color = appColors().titleText,
            textAlign = TextAlign.Center,
            style = appTypography().title,
        )
        Spacer(Modifier.height(Dimens.paddingMedium))
        // An empty text shows contact_support_start alone. Otherwise the text is followed by a
        // space and contact_support_extra.
        val e = if (text.isEmpty()) {
            stringResource(R.string.contact_support_start)
        } else {
            "$text ${stringResource(R.string.contact_support_extra)}"
        }
        // The ending string goes to ContactSupportText separately, together with onContactSupport.
        val d = stringResource(R.string.contact_support_end)
        ContactSupportText(e, d, onContactSupport)
        Spacer(Modifier.weight(1f))
        // The retry button calls onRetry only when one was given; with null it does nothing.
        PrimaryButton(
            Modifier.fillMaxWidth(),
            stringResource(R.string.try_again),
            onClick = { onRetry?.invoke() },
        )
    }
}

/**
 * A family group member row: status dot, phone and role, plus a delete icon for admins.
 */
@Composable
fun showFamilyMember(
    member: GroupMember,
    modifier: Modifier,
    isAdmin: Boolean,
    onRemove: ((GroupMember) -> Unit)? = null,
) {
    // Eleven-digit numbers starting with 7 are shown through the phone mask.
    val phoneFormatted = run {
        val phone = member.phone
        // The pattern needs exactly 11 digits starting with 7, e.g. "79991234567". After the 7 is
        // dropped, the ten remaining digits match the ten X positions of the mask, whose "+7"
        // restores the country code. "89991234567" or "+79991234567" fail the match and are shown
        // as stored.
        if (Regex("^7[0-9]{10}$").matches(phone)) {
            MaskVisualTransformation("+7 (XXX) XXX-XX-XX")
                .filter(AnnotatedString(phone.drop(1)))
                .text
                .text
        } else {
            phone
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = s0.h_2.a,
        verticalAlignment = u1.a_2.i,
    ) {
        // The dot is drawn in the solid style when the member is active.
        renderSpinnerBar(member.isActive)
        // This column and the spacer after it both have weight 1, so they split the leftover width
        // equally.
        Column(
            modifier = Modifier
                .padding(start = Dimens.paddingSmall)
                .weight(1f),
            verticalArrangement = s0.h_2.e,
            horizontalAlignment = u1.a_2.k,
        ) {
            Text(
                text = phoneFormatted,
                color = appColors().primaryText,
                style = appTypography().body,
            )
            // A when expression must cover every MemberRole, so a new role needs a branch here.
            Text(
                text = when (member.role) {
                    MemberRole.ADMIN -> stringResource(R.string.family_group_admin)
                    MemberRole.MEMBER -> stringResource(R.string.family_group_member)
                },
                modifier = Modifier.padding(top = Dimens.paddingTiny),
                color = appColors().secondaryText,
                style = appTypography().caption,
            )
        }

        Spacer(Modifier.weight(1f))

        // The delete icon appears only when the viewer is an admin and this row is a plain member,
        // so an admin row never gets one. A tap passes the member to onRemove if it is set.
        if (isAdmin && member.role == MemberRole.MEMBER) {
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier.clickable { onRemove?.invoke(member) },
            )
        }
    }
}

/**
 * A labelled single-line text field that keeps its own text and reports when the mask's input
 * positions are filled.
 */
@Composable
fun TextFieldContent(
    modifier: Modifier = Modifier,
    initialValue: String,
    value: String = "",
    placeholder: String? = null,
    label: String? = null,
    mask: String = "",
    maskChar: Char = 'X',
    onValueChange: ((String) -> Unit)? = null,
    onMaskFilled: ((String) -> Unit)? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    isRequired: Boolean = false,
    visualTransformation: VisualTransformation = InputDefaults.visualTransformation,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors? = null
) {
    // The text lives in saveable state seeded from initialValue on first composition only, so
    // later initialValue changes are ignored. value is used only as the placeholder text.
    val textState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialValue))
    }
    // Number of mask positions that take user input.
    val maskInputLength = mask.count { it == maskChar }

    Column(modifier = modifier) {
        // A title is shown above the field only when placeholder is given; isRequired appends " *"
        // in the accent colour.
        if (placeholder != null) {
            val title = buildAnnotatedString {
                withStyle(SpanStyle(color = LocalAppColors.current.label)) {
                    append(placeholder)
                }
                if (isRequired) {
                    withStyle(SpanStyle(color = LocalAppColors.current.accent)) {
                        append(" *")
                    }
                }
            }
            Text(
                text = title,
                modifier = Modifier.padding(bottom = Dimens.spacing),
                style = LocalAppTypography.current.label
            )
        }
        // Without colors, a set is built from appColorScheme on each composition. Three of its
        // arguments switch between filled and empty depending on whether the field holds text.
        val fieldColors = colors ?: v2_2.c(
            appColorScheme().content,
            appColorScheme().content,
            appColorScheme().content,
            appColorScheme().accent,
            if (textState.value.text.isNotEmpty()) appColorScheme().filled else appColorScheme().empty,
            if (textState.value.text.isNotEmpty()) appColorScheme().filled else appColorScheme().empty,
            if (textState.value.text.isNotEmpty()) appColorScheme().filled else appColorScheme().empty,
            appColorScheme().container,
            appColorScheme().accent,
            appColorScheme().accent,
            appColorScheme().error
        )
        // On each change the state is updated first, then onValueChange gets the raw text.
        TextField(
            value = textState.value,
            onValueChange = { newValue ->
                textState.value = newValue
                onValueChange?.invoke(newValue.text)
                if (maskInputLength > 0 && newValue.text.length == maskInputLength) {
                    onMaskFilled?.invoke(newValue.text)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = appTypography().body,
            placeholder = { Text(value) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = fieldColors
        )
        // The error text appears under the field only when label is given and isError is true.
        if (label != null && isError) {
            Text(
                text = label,
                modifier = Modifier.padding(top = Dimens.spacing),
                color = appColorScheme().error,
                style = appTypography().caption
            )
        }
    }
}

// Car icon (with an optional badge), the "car number" label and the car's plate in one row.
@Composable
fun CarNumberRow(modifier: Modifier, car: Car) {
    // One row: the car image with an optional badge, the car_number label and the plate.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // TopEnd puts the badge at the image's top-right corner, and its offset lifts it by
        // Dimens.small.
        Box(contentAlignment = Alignment.TopEnd) {
            // Shadow and background share the same rounded shape. The padding comes after them in
            // the chain, so it sits inside the background.
            Image(
                painterResource(R.drawable.ic_blue_car),
                null,
                Modifier
                    .shadow(
                        Dimens.small,
                        RoundedCornerShape(Dimens.small),
                        ambientColor = appColors().shadowAmbient,
                        spotColor = appColors().shadowSpot
                    )
                    .background(appColors().iconBackground, RoundedCornerShape(Dimens.small))
                    .padding(horizontal = Dimens.medium, vertical = Dimens.small)
            )
            if (car.hasBadge) {
                Image(painterResource(CarIcons.badge), null, Modifier.offset(y = -Dimens.small))
            }
        }
        Text(
            stringResource(R.string.car_number),
            Modifier.padding(horizontal = Dimens.medium),
            color = appColors().secondaryText,
            style = appTypography().label
        )
        // The plate is drawn by CarNumberPlate from car.number in the plateText colour.
        CarNumberPlate(car.number, color = appColors().plateText)
    }
}

/**
 * Each mask bit replaces one argument: 1 sets page to 1, 2 sets an empty query, 4 makes the third
 * argument true (otherwise false), and 8 sets pageSize to 50. For example, mask 9 calls load(1,
 * query, false, 50).
 */
suspend fun loadPage(source: PageSource, page: Int, query: String, pageSize: Int, mask: Int): Any? {
    return source.load(
        if ((mask and 1) != 0) 1 else page,
        if ((mask and 2) != 0) "" else query,
        (mask and 4) != 0,
        if ((mask and 8) != 0) 50 else pageSize
    )
}

@Composable
fun renderSpinnerBar(visible: Boolean) {
    // A visible dot is a solid primary circle; otherwise the circle is painted with a brush made
    // from primaryLight.
    val background = if (visible) {
        Modifier.background(AppTheme.colors.primary, CircleShape)
    } else {
        Modifier.background(brush = ga.b_2.T(AppTheme.colors.primaryLight), shape = CircleShape)
    }
    // The padding comes after the background, so the circle extends around the icon, which is
    // tinted in the theme background colour.
    Box(
        modifier = background.padding(Dimens.spacing),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = rememberVectorPainter(AppIcons.Indicator),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = AppTheme.colors.background
        )
    }
}

/**
 * A small add button on a themed container.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    containerColor: Color = AppTheme.colors.background,
    contentColor: Color = AppTheme.colors.primary,
    onClick: () -> Unit
) {
    // The caller's modifier goes on the wrapping Box, not the Button, and the Button keeps its own
    // start padding inside it.
    Box(modifier = modifier) {
        Button(
            onClick = onClick,
            modifier = Modifier.padding(start = Dimens.spacing),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = ButtonDefaults.buttonColors(containerColor = containerColor),
            contentPadding = PaddingValues(Dimens.spacing)
        ) {
            // contentColor only tints the add icon; containerColor reaches the button through
            // buttonColors.
            Icon(imageVector = Icons.Filled.Add, contentDescription = null, tint = contentColor)
        }
    }
}

@Composable
fun ToggleLabel(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // The border is accent when enabled and the background colour when disabled.
    val borderColor = if (enabled) AppTheme.colors.accent else AppTheme.colors.background
    val border = BorderStroke(Dimens.borderWidth, borderColor)
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    val colors = ButtonDefaults.outlinedButtonColors()
    val contentPadding = PaddingValues(vertical = Dimens.buttonVerticalPadding)
    // Keyed on onClick, so one lambda is kept until a different onClick arrives. A null onClick
    // gives a click that does nothing.
    val onButtonClick: () -> Unit = remember(onClick) { { onClick?.invoke() } }
    OutlinedButton(
        onClick = onButtonClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding
    ) {
        Text(text = text)
    }
}

/**
 * A themed column driven by hand that passes two remembered lambdas, one wrapping onClick and one
 * built from linkUrl, to ComposeFlagsKt.Button.
 */
fun LinkItem(
    linkUrl: String,
    onClick: (() -> Unit)?,
    composerArg: Composer,
    changed: Int,
    default: Int
) {
    var flags = changed
    var onClick = onClick
    val composer = composerArg as ComposerImpl
    composer.startRestartGroup(-1151590853)
    // Defaults bit 1 marks linkUrl as left out (slot 0xe set to 6). Bit 2 marks onClick (slot 0x70
    // set to 0x30), and a defaulted onClick becomes null.
    val linkUrlMask = default and 1
    if (linkUrlMask != 0) {
        flags = flags or 6
    } else if ((changed and 0xE) == 0) {
        flags = flags or (if (composer.changed(linkUrl)) 4 else 2)
    }
    val onClickMask = default and 2
    if (onClickMask != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x70) == 0) {
        // onClick is checked with changedInstance rather than changed.
        flags = flags or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    // 0x5B covers bit 0 and the lowest and highest bits of the first two slots. 18 is 2 + 16,
    // meaning both arguments are unchanged and this is not a restart.
    val skip = (flags and 0x5B) == 18 && composer.skipping()
    if (skip) {
        composer.skipToGroupEnd()
    } else {
        // The default null is applied only after the skip test.
        if (onClickMask != 0) {
            onClick = null
        }
        val outer = androidx.compose.foundation.layout.e_2.c
        composer.startReplaceableGroup(-955251281)
        val colors = composer.consume(AppTheme.localColors) as AppColors
        composer.endReplaceableGroup(false)
        // The column's modifier is built with the theme background colour read just above.
        val modifier = androidx.compose.foundation.a_2.f(outer, colors.background)
        composer.startReplaceableGroup(-483455358)
        val policy = ColumnLayout.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer
        )
        composer.startReplaceableGroup(-1323940314)
        val groupHash = composer.compositeKeyHash
        val localMap = composer.compositionLocalMap()
        val factory = ComposeNodeSetters.nodeConstructor
        val measureBlock = androidx.compose.ui.layout.a_2.k(modifier)
        val expectApplier = composer.applier
        val ok = expectApplier is Applier
        if (!ok) {
            ComposeFlagsKt.throwApplierMissing()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUpdater.set(composer, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
        val setFactory = ComposeNodeSetters.setKeyHash
        // As in the functions above, the key hash is re-applied only on insertion or when it
        // differs from the remembered one.
        val needsSet = composer.inserting || composer.rememberedValue() != groupHash
        if (needsSet) {
            UiUtils.recordAndCompose(groupHash, composer, groupHash, setFactory)
        }
        HashCodeHelper.invokeContent(0, measureBlock, ComposeRecomposer(composer), composer, 2058660585, -421769365)
        // A slot reading 32 means onClick was compared and found changed, so a new CoroutineLambda
        // wrapping it is remembered. It is also built when nothing is remembered yet (the empty
        // marker); otherwise the remembered one is reused. A defaulted onClick (0x30) never counts
        // as changed here.
        val changed2 = (flags and 0x70) == 32
        val cached = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        val wrapper: Function1<*, *> = if (changed2 || cached === empty) {
            val l = CoroutineLambda(5, onClick)
            composer.updateRememberedValue(l)
            l
        } else {
            cached as Function1<*, *>
        }
        composer.endReplaceableGroup(false)
        composer.startReplaceableGroup(-421768095)
        // linkUrl follows the same rule: the UrlLambda is rebuilt when its slot reads 4 or nothing
        // is remembered.
        val changedUrl = (flags and 0xE) == 4
        val cachedUrl = composer.rememberedValue()
        val urlLambda: Function1<*, *> = if (changedUrl || cachedUrl === empty) {
            val u = UrlLambda(linkUrl, 8)
            composer.updateRememberedValue(u)
            u
        } else {
            cachedUrl as Function1<*, *>
        }
        composer.endReplaceableGroup(false)
        // Because both lambdas are cached, recomposing with the same linkUrl and onClick hands the
        // same instances to the button.
        ComposeFlagsKt.Button(
            wrapper,
            null,
            urlLambda,
            composer,
            0,
            2
        )
        ComposeHelpers.endNode(composer, false, true, false, false)
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        // The restart block gets onClick after defaulting, with the original changed and default
        // values.
        endScope.block = ComposeLambdaWrapper(linkUrl, onClick, changed, default, 1)
    }
}

/**
 * Same layout and lambda caching as LinkItem. Both arguments are required, so there is no defaults
 * mask, and the restart goes through BackLambda.
 */
fun LinkBackBar(
    linkUrl: String,
    onBackClick: () -> Unit,
    composerArg: Composer,
    changed: Int
) {
    var flags = changed
    val composer = composerArg as ComposerImpl
    composer.startRestartGroup(-1400736914)
    if ((changed and 0xE) == 0) {
        // Each argument is compared only when the caller left its slot empty. The result is merged
        // with changed, so a slot the caller already filled keeps its value.
        flags = (if (composer.changed(linkUrl)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        flags = flags or (if (composer.changedInstance(onBackClick)) 32 else 16)
    }
    // The same test as in LinkItem: both slots unchanged and bit 0 clear.
    val skip = (flags and 0x5B) == 18 && composer.skipping()
    if (skip) {
        composer.skipToGroupEnd()
    } else {
        val outer = androidx.compose.foundation.layout.e_2.c
        composer.startReplaceableGroup(-955251281)
        val colors = composer.consume(AppTheme.localColors) as AppColors
        composer.endReplaceableGroup(false)
        val modifier = androidx.compose.foundation.a_2.f(outer, colors.background)
        composer.startReplaceableGroup(-483455358)
        val policy = ColumnLayout.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer
        )
        composer.startReplaceableGroup(-1323940314)
        val groupHash = composer.compositeKeyHash
        val localMap = composer.compositionLocalMap()
        val factory = ComposeNodeSetters.nodeConstructor
        val measureBlock = androidx.compose.ui.layout.a_2.k(modifier)
        val expectApplier = composer.applier
        val ok = expectApplier is Applier
        if (!ok) {
            ComposeFlagsKt.throwApplierMissing()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUpdater.set(composer, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
        val setFactory = ComposeNodeSetters.setKeyHash
        val needsSet = composer.inserting || composer.rememberedValue() != groupHash
        if (needsSet) {
            UiUtils.recordAndCompose(groupHash, composer, groupHash, setFactory)
        }
        HashCodeHelper.invokeContent(0, measureBlock, ComposeRecomposer(composer), composer, 2058660585, -326603910)
        val changed2 = (flags and 0x70) == 32
        val cached = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        // The onBackClick wrapper is rebuilt only when its slot reads 32 or nothing is remembered
        // yet.
        val wrapper: Function1<*, *> = if (changed2 || cached === empty) {
            val l = CoroutineLambda(6, onBackClick)
            composer.updateRememberedValue(l)
            l
        } else {
            cached as Function1<*, *>
        }
        composer.endReplaceableGroup(false)
        composer.startReplaceableGroup(-326601981)
        val changedUrl2 = (flags and 0xE) == 4
        val cachedUrl = composer.rememberedValue()
        // The UrlLambda is rebuilt only when linkUrl's slot reads 4 or nothing is remembered yet.
        val urlLambda: Function1<*, *> = if (changedUrl2 || cachedUrl === empty) {
            val u = UrlLambda(linkUrl, 9)
            composer.updateRememberedValue(u)
            u
        } else {
            cachedUrl as Function1<*, *>
        }

        composer.endReplaceableGroup(false)
        ComposeFlagsKt.Button(
            wrapper,
            null,
            urlLambda,
            composer,
            0,
            2
        )
        ComposeHelpers.endNode(composer, false, true, false, false)
    }
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        // The restart block reuses the original changed bits with the same two arguments.
        endScope.block = BackLambda(linkUrl, onBackClick, changed, 13)
    }
}

/**
 * A sessions screen with Active and Closed tabs; the content below the tabs follows the selected
 * tab.
 */
@Composable
fun SessionsScreen(
    uiState: UiState,
    onActiveSelect: ((Any) -> Unit)? = null,
    onActiveChange: ((Any) -> Unit)? = null,
    onActiveUpdate: ((Any) -> Unit)? = null,
    onPrev: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
    onSessionAction: ((Any) -> Unit)? = null,
    onTabChange: ((SessionTab) -> Unit)? = null,
    closedSessions: Flow<PagingData<ParkingSession>>,
    tab: SessionTab = SessionTab.Active,
    onSessionClick: (ParkingSession) -> Unit,
    onAddSession: (() -> Unit)? = null,
    onRefresh: (() -> Unit)? = null,
) {
    // The selection is seeded from tab once and saved across recreation. A later change to the tab
    // argument does not move it; SessionTabs receives the state and onTabChange.
    val selectedTab = rememberSaveable { mutableStateOf(tab) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.padding(start = DefaultPadding, top = DefaultPadding, end = DefaultPadding),
            shape = RoundedCornerShape(DefaultCornerRadius),
            color = LocalAppColors.current.background,
        ) {
            SessionTabs(selectedTab, onTabChange)
        }
        // Paging items are collected before the branch, so they stay collected whichever tab is
        // showing.
        val closedItems = closedSessions.collectAsLazyPagingItems()
        when (selectedTab.value) {
            // The Active tab hands uiState and the active-session callbacks to
            // ActiveSessionsContent.
            SessionTab.Active -> ActiveSessionsContent(
                uiState,
                onActiveSelect,
                onActiveChange,
                onActiveUpdate,
                onPrev,
                onNext,
                onSessionAction,
                onRefresh,
            )
            SessionTab.Closed -> {
                // This is null unless uiState is Done. Done's data must then be a SessionsUiState
                // or null, because the cast throws for any other type.
                val showErrorDialog = ((uiState as? Done)?.data as SessionsUiState?)?.showErrorDialog
                // The Closed tab shows the paged list with onNext, onSessionAction, onSessionClick
                // and onAddSession. Any other tab value leaves only the tab bar.
                ClosedSessions(
                    Modifier.padding(horizontal = DefaultPadding),
                    closedItems,
                    onNext,
                    onSessionAction,
                    onSessionClick,
                    showErrorDialog,
                    onAddSession,
                )
            }
            else -> {}
        }
    }
}

/**
 * Subclasses supply dispatch. Both factories bind an EmitterFactory to this object and differ only
 * by the index 0 or 1, and both can be overridden.
 */
abstract class ParkingScreensKt {
    open fun createFirstEmitter(): EmitterFactory = EmitterFactory(this, 0)
    open fun createSecondEmitter(): EmitterFactory = EmitterFactory(this, 1)
    abstract fun dispatch(target: DispatchTarget, value: Any?)
}

/**
 * Hosts the view made by BarcodeScannerViewFactory from the camera provider, lifecycle owner,
 * selector and scan callback.
 */
fun QrScannerView(
    lifecycleOwner: LifecycleOwner,
    selector: CameraSelector,
    processCameraProvider: ProcessCameraProvider,
    onQrCodeScanned: (String) -> Unit,
    composer: i1.j_2?,
    changed: Int,
) {
    // The composer must be an i1.n_2; the cast throws for anything else.
    val composerImpl = composer as i1.n_2
    composerImpl.b0(-1941980650)
    // There is no argument check before this call, so the body runs on every call and builds a new
    // factory each time.
    kh.z_2.c(
        BarcodeScannerViewFactory(processCameraProvider, lifecycleOwner, selector, onQrCodeScanned),
        androidx.compose.foundation.layout.e_2.c,
        null,
        composerImpl,
        48,
        4
    )
    // When y() returns non-null, its d gets a ParamsContent holding all four arguments and
    // changed.
    val endRestartGroup = composerImpl.y()
    if (endRestartGroup != null) {
        endRestartGroup.d = ParamsContent(lifecycleOwner, selector, processCameraProvider, onQrCodeScanned, changed, 2)
        return
    }
}

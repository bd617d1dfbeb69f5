/*
 * Draws a subscription details screen in Jetpack Compose, written out as direct calls on the
 * composer. stateContent maps a UiState to a loading screen, an error message or subscriptionCard.
 * subscriptionCard stacks a title, billing details, optional rows, a banner and an action button,
 * and calls the row methods below to build each rounded, padded row or collapsible section. Each
 * method opens a restart group, can skip its body when its change bits and the composer allow it,
 * and at the end registers a lambda that reruns it with the same arguments. Groups and layout
 * nodes must open and close in strict nesting order, and remembered slots are read and replaced in
 * the same order on every pass.
 */
package subscription;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import animations.RotationSpecs;

import app.clip.TypedWrapper;
import app.compose.resources.ComposeUpdater;
import app.compose.util.UiUtils;

import com.callavo.R;

import app.ui.components.Checks;

import composehelpers.ComposeHelpers;

import dimensions.Dimens;

import app.ui.composite.TextComposable;
import app.ui.composite.j1_2;

import helpers.SubscriptionTexts;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FloatCompanionObject;

import lambdas.FlagContentLambda;

import layouthelpers.HashCodeHelper;

import subscription2.BillingType;
import subscription2.SubscriptionDetails;

import app.parking.ui.ParkingScreensKt;

import app.ui.compose.k1_2;

import screens.StateContentRecomposer;

import app.textfield.StateResetter;

import app.theme2.HippoColors;
import app.ui.theme.AppTypography;
import theme.AppTheme;

import app.results.Done;
import app.results.Failure;
import app.results.JoinUiStateInitial;
import app.results.UiState;

import ui.compose.TextAlignment;

import widgets.CommonWidgets;

import wrappers.TypedWrapperLambda;

/**
 * Holds only static composables and one shared formatter. Each method casts the Composer it
 * receives to ComposerImpl as its first step, so any other Composer implementation fails there.
 */
public abstract class SubscriptionScreenKt {
    /**
     * Built once from the pattern dd.MM.yyyy and shared by all calls. validUntilRow formats
     * paidUntil through it inside a semi-bold span.
     */
    public static final TypedWrapper dateFormatter = new TypedWrapper("dd.MM.yyyy");

    /**
     * Emits a clickable card whose header row shows an area icon, a label and a drop-down arrow,
     * with a section under it that expands and collapses. A remembered MutableState holds the
     * expanded flag. A remembered toggle built from that state handles clicks, a transition turns
     * the flag into an arrow angle, and AnimatedVisibility shows the content that ValueLambda
     * builds from the subscription. The layouts nest as box, then column, then row, and they are
     * closed in reverse order.
     */
    public static final void areaSection(SubscriptionDetails subscription, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1223751391);
        // When bits 0xe of changed are zero, changed(subscription) adds 4 (true) or 2 (false). The body
        // is skipped only when the result masked with 0xb is exactly 2 and getSkipping() is true. For
        // example, changed 0 with h false gives 2, so skipping is possible. changed 8, as
        // subscriptionCard passes, gives 8 & 0xb = 8, so the body always runs.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(subscription) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The returned MutableState holds the Boolean expanded flag. Its value is read once
            // for the transition and once for AnimatedVisibility, so the arrow and the section
            // follow the same flag. The state object itself goes to the toggle callback.
            MutableState menuExpanded = (MutableState) ParkingScreensKt.c1(new Object[0], null, null, MenuStateFactories.areaMenu,
                    composerImpl, 6);
            // When the new flag differs from the transition's state, the target state changes at
            // once and the current state catches up only when the animation ends. During that run
            // the two angle reads below therefore give different values.
            Transition transition = TransitionKt.updateTransition(((Boolean) menuExpanded.getValue()).booleanValue(),
                    "isOpenedDropDownMenu", composerImpl, 48, 0);
            // RotationSpecs.area is invoked with the transition's current segment to get the
            // FiniteAnimationSpec that times the arrow rotation.
            RotationSpecs rotationSpec = RotationSpecs.area;
            // Three nested replaceable groups wrap the animation setup. Each inner angle group
            // closes right after its angle is computed, and the two outer groups close after
            // createTransitionAnimation, in reverse order of opening.
            composerImpl.startReplaceableGroup(-1338768149);
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            composerImpl.startReplaceableGroup(-142660079);
            boolean currentExpanded = (Boolean) transition.getCurrentState();
            composerImpl.startReplaceableGroup(-1209611879);
            // The arrow angle is 180 while expanded and 0 while collapsed. The start angle comes
            // from transition.getCurrentState() and the end angle from transition.getTargetState(). Both mappings must stay
            // identical, or the arrow jumps when an animation begins.
            float initialRotation = currentExpanded ? 180.0F : 0.0F;
            composerImpl.endReplaceableGroup();
            Float initialValue = initialRotation;
            boolean targetExpanded = (Boolean) transition.getTargetState();
            composerImpl.startReplaceableGroup(-1209611879);
            float targetRotation = !targetExpanded ? 0.0F : 180.0F;
            composerImpl.endReplaceableGroup();
            // The returned State carries the animated float, and it is read only when the arrow is
            // emitted. Example: on opening, the target becomes 180 while the current state is
            // still 0, so the value runs from 0 to 180 under the spec. Closing runs it back from
            // 180 to 0.
            State rotation = TransitionKt.createTransitionAnimation(transition, initialValue, targetRotation,
                    (FiniteAnimationSpec) rotationSpec.invoke(transition.getSegment(), composerImpl, 0), converter, "FloatAnimation", composerImpl, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // Modifier.Companion is the empty starting chain. The column width, the row, the icon,
            // the spacers and the arrow each derive a new chain from it, and the chain itself is
            // left unchanged.
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            // Dimens.medium goes to the shape, to the outer modifier chain and to the spacer after
            // the icon, so changing it changes all three together.
            float padding = Dimens.medium;
            RoundedCornerShape shape = y0.f_2.a(padding);
            // This section takes its surface color from CommonWidgets.colors, while carRow and
            // additionalInfoRow read AppTheme.LocalAppColors directly.
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(fillWidth,
                    CommonWidgets.colors(composerImpl).surface, shape), padding);
            composerImpl.startReplaceableGroup(733328855);
            // The box measure policy is remembered, so a later pass gets the same instance back
            // unless its inputs change. It is written into the node created or reused below.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(u1.a_2.a, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and the current composition locals are captured before the
            // node starts, so both describe this box's position and environment when they are set
            // on the node.
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            // The node factory is fetched once and reused for the nested column and row nodes.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxMaterializer = androidx.compose.ui.layout.a_2.k(boxModifier);
            // If the applier is not an Applier, nothing below runs: f0 is called, and if it
            // returns, throw null raises a NullPointerException. This one result is reused for the
            // nested column and row checks.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            // On the first composition getInserting() is true and the factory builds a new node.
            // On recomposition the node already in the slot table is reused, and the setters that
            // follow update it in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, then the resolved locals, then the compound hash go to the node
            // through ComposeUpdater with their setters. Every layout in this file repeats that
            // order.
            ComposeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, boxLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written when getInserting() is true or when the value read from rememberedValue() differs from
            // boxHash. A matching stored hash is left alone.
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                UiUtils.storeAndApply(boxHash, composerImpl, boxHash, setHash);
            }
            // The materializer built from boxModifier is passed together with the key 2058660585,
            // which comes before the children of every layout here. The box's children start right
            // after this call.
            UiUtils.invokeContentWithKey(0, boxMaterializer, composerImpl, composerImpl, 2058660585);
            // The inner column starts from a fresh chain rather than from boxModifier. The surface
            // color and Dimens.medium wrappers therefore stay on the box, and the click handling
            // below attaches only to the column.
            Modifier columnWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            composerImpl.startReplaceableGroup(-975855039);
            // A new interaction source is made only when rememberedValue() returns the Composer.Empty sentinel. Any
            // other stored value is reused and cast to MutableInteractionSource.
            Object rememberedSource = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty
                    ? UiUtils.createStoredValue(composerImpl) : rememberedSource);
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-975854980);
            // changed(menuExpanded) also occupies a slot. It must run on every pass, before
            // rememberedValue, so the slot order stays the same between passes.
            boolean stateChanged = composerImpl.changed(menuExpanded);
            Object toggle = composerImpl.rememberedValue();
            // A new toggle is built when changed(menuExpanded) is true or the slot still holds the
            // Composer.Empty sentinel. Otherwise the stored toggle is reused, so the click modifier gets
            // the same callback on each pass.
            if (stateChanged || toggle == empty) {
                toggle = new StateResetter(12, menuExpanded);
                composerImpl.updateRememberedValue(toggle);
            }
            Function0 onClick = (Function0) toggle;
            composerImpl.endReplaceableGroup();
            // The click modifier takes the remembered interaction source and the remembered
            // toggle. 28 is binary 11100, so the third, fourth and fifth arguments take their
            // defaults.
            Modifier columnModifier = androidx.compose.foundation.a_2.j(columnWidth, interactionSource, null, false, null,
                    onClick, 28);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(s0.h_2.c, u1.a_2.k, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier);
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, columnLocals, setLocals);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
                UiUtils.storeAndApply(columnHash, composerImpl, columnHash, setHash);
            }
            UiUtils.invokeContentWithKey(0, columnMaterializer, composerImpl, composerImpl, 2058660585);
            // ColumnScopeInstance is the receiver for AnimatedVisibility below, which places the
            // expandable content as a column child under the header row.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = u1.a_2.i;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(s0.h_2.a, centerVertically, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            // The header row uses the bare chain, so it adds no background or padding of its own
            // inside the clickable column.
            Function3 rowMaterializer = androidx.compose.ui.layout.a_2.k(modifier);
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, rowLocals, setLocals);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                UiUtils.storeAndApply(rowHash, composerImpl, rowHash, setHash);
            }
            UiUtils.invokeContentWithKey(0, rowMaterializer, composerImpl, composerImpl, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier iconModifier = androidx.compose.foundation.layout.e_2.j(modifier, Dimens.iconSize);
            j1_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_area, composerImpl, 0), null, iconModifier, 0L, composerImpl, 56, 8);
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.m(modifier, padding), composerImpl, 0);
            String label = StringResources_androidKt.stringResource(R.string.subscription_area, composerImpl, 0);
            TextStyle labelStyle = CommonWidgets.typography(composerImpl).getBody();
            long labelColor = CommonWidgets.colors(composerImpl).onSurface;
            // 65530 is 0xFFFA. Bits 0 and 2 are clear and bit 16 lies above the mask, so the text,
            // the color and the style are used as given and every other argument takes its
            // default.
            TextComposable.Text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, 0, 0, 65530);
            // A weighted spacer with fill set to true takes the row's leftover width, which keeps
            // the arrow at the far end whatever the label length.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composerImpl, 0);
            // The arrow gets the primary color, and the float read from rotation goes into its
            // modifier. Reading the value here ties this part of the composition to each animation
            // frame.
            j1_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_drop_down_arrow, composerImpl, 0), null,
                    androidx.compose.ui.draw.a_2.h(((Number) rotation.getValue()).floatValue()),
                    CommonWidgets.colors(composerImpl).primary, composerImpl, 56, 0);
            // One endGroups call follows the children of each layout: this one closes the row, and
            // the two after AnimatedVisibility close the column and then the box, in reverse order
            // of opening.
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
            // Visibility follows the same menuExpanded value that feeds the transition. The
            // content is remembered under key 117981901 with ValueLambda(subscription, 1). The
            // mask 30, binary 11110, sends the four nulls to their defaults.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) menuExpanded.getValue(), null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(117981901, true, new ValueLambda(subscription, 1), composerImpl, 54), composerImpl,
                    1572870, 30);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group.
        // When a scope exists, the stored lambda lets the runtime rerun areaSection with the same
        // subscription and change bits. The last argument, 0 here and 1 in timeRangeRow, is the
        // only difference between the two restart lambdas.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentLambda(subscription, changed, 0));
        }
    }

    /**
     * Emits one row with a car image and carNumber, shown through Checks.valueText in the primary
     * color with the surface color. The parameters come in the order changed, composer, value,
     * unlike areaSection, so callers must keep this order.
     */
    public static final void carRow(int changed, Composer composer, String carNumber) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-322973580);
        int dirty;
        // subscriptionCard passes 0 here, so changed(carNumber) always decides whether the body may be
        // skipped.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(carNumber) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            float padding = Dimens.medium;
            RoundedCornerShape shape = y0.f_2.a(padding);
            composerImpl.startReplaceableGroup(-955251281);
            // The colors local is consumed three times in this body, each time in its own
            // replaceable group with key -955251281. All three reads happen at the same point in
            // the tree, so they see the same theme colors.
            ProvidableCompositionLocal colorsLocal = AppTheme.LocalAppColors;
            HippoColors colors = (HippoColors) composerImpl.consume(colorsLocal);
            composerImpl.endReplaceableGroup();
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.e(fillWidth, colors.surface, shape), padding);
            Alignment.Vertical centerVertically = u1.a_2.i;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(s0.h_2.a, centerVertically, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier);
            // Same applier check as in areaSection: if it fails, the call to f0 is followed by
            // throw null and nothing further is emitted.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdater.set(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                UiUtils.storeAndApply(rowHash, composerImpl, rowHash, setHash);
            }
            UiUtils.invokeContentWithKey(0, rowMaterializer, composerImpl, composerImpl, 2058660585);
            // 124 is binary 1111100, so only the painter and the null description are given, and
            // the remaining five image arguments take their defaults. The car image gets no color
            // filter.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_car_navy, composerImpl, 0), null, null, null, null,
                    0.0F, null, composerImpl, 56, 124);
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.m(modifier, padding), composerImpl, 0);
            composerImpl.startReplaceableGroup(-955251281);
            HippoColors surfaceColors = (HippoColors) composerImpl.consume(colorsLocal);
            composerImpl.endReplaceableGroup();
            long surface = surfaceColors.surface;
            composerImpl.startReplaceableGroup(-955251281);
            HippoColors accentColors = (HippoColors) composerImpl.consume(colorsLocal);
            composerImpl.endReplaceableGroup();
            // dirty & 0xe forwards only the change bits that describe carNumber. The color values
            // come from the two theme reads just above.
            Checks.valueText(carNumber, null, false, accentColors.primary, surface, composerImpl, dirty & 0xe, 6);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // StringContentLambda reruns carRow with the same number and flags. Its last argument,
            // 0 here and 1 in additionalInfoRow, is the only difference between the two restart
            // lambdas.
            scope.updateScope(new StringContentLambda(carNumber, changed, 0));
        }
    }

    /**
     * Emits one row with a tinted barrier icon, the time range label and the time range in
     * semi-bold. subscriptionCard calls it only when dailyStart is non-empty.
     */
    public static final void timeRangeRow(SubscriptionDetails subscription, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-712021570);
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(subscription) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The text is built before any layout node opens: startBuilder gets dailyStart and the
            // separator " - ", and dailyEnd is appended before toString.
            String timeRange = ComposeHelpers.startBuilder(subscription.dailyStart, " - ").append(subscription.dailyEnd)
                    .toString();
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            float padding = Dimens.medium;
            RoundedCornerShape shape = y0.f_2.a(padding);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(fillWidth,
                    CommonWidgets.colors(composerImpl).surface, shape), padding);
            Alignment.Vertical centerVertically = u1.a_2.i;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(s0.h_2.a, centerVertically, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdater.set(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                UiUtils.storeAndApply(rowHash, composerImpl, rowHash, setHash);
            }
            UiUtils.invokeContentWithKey(0, rowMaterializer, composerImpl, composerImpl, 2058660585);
            Modifier iconModifier = androidx.compose.foundation.layout.e_2.j(modifier, Dimens.iconSize);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_barrier_up, composerImpl, 0);
            long tint = CommonWidgets.colors(composerImpl).primary;
            // Tint filter: ColorFilter.tint(tint), a blend mode filter
            ImageKt.Image(painter, null, iconModifier, null, null, 0.0F,
                    androidx.compose.ui.graphics.a_2.tint(tint), composerImpl, 56, 56);
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.m(modifier, padding), composerImpl, 0);
            String label = StringResources_androidKt.stringResource(R.string.subscription_time_range, composerImpl, 0);
            TextStyle labelStyle = CommonWidgets.typography(composerImpl).getBody();
            long labelColor = CommonWidgets.colors(composerImpl).onSurface;
            TextComposable.Text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, 0, 0, 65530);
            // Dimens.small separates the label from the time, a smaller gap than the Dimens.medium
            // spacer after the icon.
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.m(modifier, Dimens.small), composerImpl, 0);
            // The same FontWeight.Companion.getSemiBold() value styles this time text and the date span in validUntilRow,
            // so the two appear alike.
            TextStyle timeStyle = TextComposable.copy(CommonWidgets.typography(composerImpl).getBody(),
                    FontWeight.Companion.getSemiBold());
            TextComposable.Text(timeRange, null, CommonWidgets.colors(composerImpl).onSurface, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65530);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns timeRangeRow with the same subscription. The trailing 1 separates this lambda
            // from areaSection's, which passes 0.
            scope.updateScope(new ComposableContentLambda(subscription, changed, 1));
        }
    }

    /**
     * Emits a clickable column with a header row holding a subtitle label and a drop-down arrow,
     * and shows additionalInfo below it when expanded. There is no outer box: the surface color,
     * Dimens.medium wrappers and click handling all sit on the column. Only two layouts open here,
     * and two endGroups calls close them. The expanded state, transition and remembered toggle
     * work as in areaSection, with RotationSpecs.info and StateResetter code 13.
     */
    public static final void additionalInfoRow(int changed, Composer composer, String additionalInfo) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2119437492);
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(additionalInfo) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MutableState menuExpanded = (MutableState) ParkingScreensKt.c1(new Object[0], null, null, MenuStateFactories.infoMenu,
                    composerImpl, 6);
            Transition transition = TransitionKt.updateTransition(((Boolean) menuExpanded.getValue()).booleanValue(),
                    "isOpenedDropDownMenu", composerImpl, 48, 0);
            RotationSpecs rotationSpec = RotationSpecs.info;
            composerImpl.startReplaceableGroup(-1338768149);
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            composerImpl.startReplaceableGroup(-142660079);
            boolean currentExpanded = (Boolean) transition.getCurrentState();
            composerImpl.startReplaceableGroup(-308580924);
            float initialRotation = currentExpanded ? 180.0F : 0.0F;
            composerImpl.endReplaceableGroup();
            Float initialValue = initialRotation;
            boolean targetExpanded = (Boolean) transition.getTargetState();
            composerImpl.startReplaceableGroup(-308580924);
            float targetRotation = !targetExpanded ? 0.0F : 180.0F;
            composerImpl.endReplaceableGroup();
            State rotation = TransitionKt.createTransitionAnimation(transition, initialValue, targetRotation,
                    (FiniteAnimationSpec) rotationSpec.invoke(transition.getSegment(), composerImpl, 0), converter, "FloatAnimation", composerImpl, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            float padding = Dimens.medium;
            RoundedCornerShape shape = y0.f_2.a(padding);
            composerImpl.startReplaceableGroup(-955251281);
            ProvidableCompositionLocal colorsLocal = AppTheme.LocalAppColors;
            HippoColors colors = (HippoColors) composerImpl.consume(colorsLocal);
            composerImpl.endReplaceableGroup();
            // Unlike areaSection, the background chain is kept and passed on to the click modifier
            // below, instead of being placed on a separate box.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.e(fillWidth, colors.surface, shape), padding);
            composerImpl.startReplaceableGroup(1234549455);
            Object rememberedSource = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty
                    ? UiUtils.createStoredValue(composerImpl) : rememberedSource);
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(1234549510);
            boolean stateChanged = composerImpl.changed(menuExpanded);
            Object toggle = composerImpl.rememberedValue();
            if (stateChanged || toggle == empty) {
                toggle = new StateResetter(13, menuExpanded);
                composerImpl.updateRememberedValue(toggle);
            }
            Function0 onClick = (Function0) toggle;
            composerImpl.endReplaceableGroup();
            // The click modifier wraps paddedModifier, so the clickable chain includes the surface
            // and Dimens.medium wrappers. 28 again defaults the third to fifth arguments.
            Modifier columnModifier = androidx.compose.foundation.a_2.j(paddedModifier, interactionSource, null, false,
                    null, onClick, 28);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(s0.h_2.c, u1.a_2.k, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier);
            // The check result is captured once for the column and reused for the header row
            // below.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, columnLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
                UiUtils.storeAndApply(columnHash, composerImpl, columnHash, setHash);
            }
            UiUtils.invokeContentWithKey(0, columnMaterializer, composerImpl, composerImpl, 2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = u1.a_2.i;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(s0.h_2.a, centerVertically, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowMaterializer = androidx.compose.ui.layout.a_2.k(modifier);
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, rowLocals, setLocals);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                UiUtils.storeAndApply(rowHash, composerImpl, rowHash, setHash);
            }
            UiUtils.invokeContentWithKey(0, rowMaterializer, composerImpl, composerImpl, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String label = StringResources_androidKt.stringResource(R.string.subscription_additional_info, composerImpl, 0);
            composerImpl.startReplaceableGroup(-392739274);
            // Typography comes straight from AppTheme.LocalAppTypography.
            AppTypography typography = (AppTypography) composerImpl.consume(AppTheme.LocalAppTypography);
            composerImpl.endReplaceableGroup();
            // The label uses the subtitle style with the primary color, where areaSection uses the
            // body style with onSurface.
            TextStyle labelStyle = typography.getSubtitle();
            composerImpl.startReplaceableGroup(-955251281);
            HippoColors labelColors = (HippoColors) composerImpl.consume(colorsLocal);
            composerImpl.endReplaceableGroup();
            long labelColor = labelColors.primary;
            TextComposable.Text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, 0, 0, 65530);
            // The weighted spacer takes the leftover width and keeps the arrow at the row's end.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composerImpl, 0);
            // The arrow gets 0L where areaSection passes the primary color, and its last flag is 8
            // rather than 0.
            j1_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_drop_down_arrow, composerImpl, 0), null,
                    androidx.compose.ui.draw.a_2.h(((Number) rotation.getValue()).floatValue()), 0L, composerImpl, 56,
                    8);
            // Closes the header row. The endGroups after AnimatedVisibility closes the column, so
            // the two layouts unwind in reverse order of opening.
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
            // ValueLambda(additionalInfo, 0) builds the revealed content; areaSection passes the
            // subscription with 1 instead.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) menuExpanded.getValue(), null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-525472450, true, new ValueLambda(additionalInfo, 0), composerImpl, 54), composerImpl,
                    1572870, 30);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns additionalInfoRow with the same text and flags, and the trailing 1 separates
            // it from carRow's lambda.
            scope.updateScope(new StringContentLambda(additionalInfo, changed, 1));
        }
    }

    /**
     * Emits one row with a calendar image and a single text: the valid-until label, a space, then
     * validUntil formatted through dateFormatter in semi-bold. There is no skip test, so the body
     * runs on every call. subscriptionCard calls it only with a non-null paidUntil.
     */
    public static final void validUntilRow(org.threeten.bp.LocalDateTime validUntil, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(927023273);
        Modifier modifier = Modifier.Companion;
        Modifier fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
        float padding = Dimens.medium;
        RoundedCornerShape shape = y0.f_2.a(padding);
        composerImpl.startReplaceableGroup(-955251281);
        ProvidableCompositionLocal colorsLocal = AppTheme.LocalAppColors;
        HippoColors colors = (HippoColors) composerImpl.consume(colorsLocal);
        composerImpl.endReplaceableGroup();
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.e(fillWidth, colors.surface, shape), padding);
        Alignment.Vertical centerVertically = u1.a_2.i;
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(s0.h_2.a, centerVertically, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            kh.z_2.f0();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUpdater.set(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
            UiUtils.storeAndApply(rowHash, composerImpl, rowHash, setHash);
        }
        UiUtils.invokeContentWithKey(0, rowMaterializer, composerImpl, composerImpl, 2058660585);
        composerImpl.startReplaceableGroup(1902905941);
        // The builder collects the plain label and a space first, then a styled part. pushStyle
        // returns the index that pop needs to close that span.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.append(StringResources_androidKt.stringResource(R.string.subscription_valid_until, composerImpl, 0));
        builder.append(" ");
        int styleIndex = builder.pushStyle(TextComposable.spanStyle(FontWeight.Companion.getSemiBold()));
        // The finally makes pop(styleIndex) run even when format throws, so the span opened by pushStyle is
        // always matched before toAnnotatedString() builds the text.
        try {
            builder.append(SubscriptionScreenKt.dateFormatter.formatDateTime(validUntil));
        } finally {
            builder.pop(styleIndex);
        }
        // The resulting text has the semi-bold range over the formatted date only, not over the
        // label or the space.
        AnnotatedString text = builder.toAnnotatedString();
        composerImpl.endReplaceableGroup();
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_calendar, composerImpl, 0), null, null, null, null, 0.0F,
                null, composerImpl, 56, 124);
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.m(modifier, padding), composerImpl, 0);
        composerImpl.startReplaceableGroup(-392739274);
        AppTypography typography = (AppTypography) composerImpl.consume(AppTheme.LocalAppTypography);
        composerImpl.endReplaceableGroup();
        TextStyle bodyStyle = typography.getBody();
        composerImpl.startReplaceableGroup(-955251281);
        HippoColors textColors = (HippoColors) composerImpl.consume(colorsLocal);
        composerImpl.endReplaceableGroup();
        // 130554 is 0x1FDFA. Bits 0, 2, 9 and 17 are clear, so the text, the onSurface color, the
        // alignment and the body style are used as given and all other arguments take their
        // defaults.
        TextComposable.Text(text, null, textColors.onSurface, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                null, bodyStyle, composerImpl, 0, 0, 130554);
        // A single call here stands in place of the endGroups and endRestartGroup pair used in the
        // other rows, and it yields the restart scope.
        ScopeUpdateScope scope = HashCodeHelper.closeGroups(composerImpl, false, true, false, false);
        if (scope != null) {
            // The restart lambda keeps changed and validUntil so the runtime can rerun this row.
            // notAvailableMessage builds the same lambda type with 1 in place of 12.
            scope.updateScope(new FlagContentLambda(changed, 12, validUntil));
        }
    }

    /**
     * Fills a full-size column from uiState: a loading screen for JoinUiStateInitial, an error
     * message for Failure, the subscription card for Done, and nothing for any other state. Bit 2
     * of defaults means onButtonClick was left out, and it then becomes null.
     */
    public static final void stateContent(int changed, int defaults, Composer composer, UiState uiState,
            Function0 onHideErrorClicked, Function1 onButtonClick) {
        // Only uiState and onHideErrorClicked are checked here. onButtonClick is not checked, and
        // it may arrive as null or be replaced by null below.
        Checks.checkNotNullParameter(uiState, "uiState");
        Checks.checkNotNullParameter(onHideErrorClicked, "onHideErrorClicked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-595498640);
        Function1 onClick;
        // Example: defaults 2 gives 2 & 2 = 2, so onClick is null whatever was passed, while
        // defaults 0 keeps the caller's handler.
        if ((defaults & 2) != 0) {
            onClick = null;
        } else {
            onClick = onButtonClick;
        }
        Modifier fillMaxSize = androidx.compose.foundation.layout.e_2.c;
        composerImpl.startReplaceableGroup(-955251281);
        HippoColors colors = (HippoColors) composerImpl.consume(AppTheme.LocalAppColors);
        composerImpl.endReplaceableGroup();
        // The column background uses surfaceDim, and subscriptionCard then fills its own area with
        // surfaceBright.
        Modifier columnModifier = androidx.compose.foundation.a_2.f(fillMaxSize, colors.surfaceDim);
        // The helper receives the two group keys that the other methods pass to
        // startReplaceableGroup by hand, -483455358 and -1323940314, together with the arrangement
        // and alignment, and it returns the column policy.
        MeasurePolicy columnPolicy = HashCodeHelper.columnPolicy(composerImpl, -483455358, s0.h_2.e, u1.a_2.l, composerImpl,
                -1323940314);
        int columnHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            kh.z_2.f0();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUpdater.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
            UiUtils.storeAndApply(columnHash, composerImpl, columnHash, setHash);
        }
        UiUtils.invokeContentWithKey(0, columnMaterializer, composerImpl, composerImpl, 2058660585);
        // Each branch sits in its own replaceable group with a distinct key. Moving between
        // loading, error and done therefore replaces the old content instead of reusing its slots.
        if (uiState instanceof JoinUiStateInitial) {
            composerImpl.startReplaceableGroup(-1896326547);
            Checks.LoadingScreen(composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else if (uiState instanceof Failure) {
            composerImpl.startReplaceableGroup(-1896326498);
            // changed << 9 & 0x70000 moves bits 0x380 of this call's flags up to 0x70000. Example:
            // changed 0x100 gives 0x20000, and changed 0x18 gives 0. The mask 30 defaults the four
            // arguments after the message.
            CommonWidgets.errorMessage(StringResources_androidKt.stringResource(R.string.technical_error_try_later, composerImpl, 0), null, 0, false,
                    null, onHideErrorClicked, composerImpl, changed << 9 & 0x70000, 30);
            composerImpl.endReplaceableGroup();
        } else if (uiState instanceof Done) {
            composerImpl.startReplaceableGroup(-1896326314);
            // changed & 0x70 | 8 keeps the bits that subscriptionCard's click test reads and adds
            // 8. Example: changed 0x20 gives 0x28, and changed 0 gives 8. data is cast to
            // SubscriptionsInfoUiState, so a Done that carries any other type throws
            // ClassCastException here.
            subscriptionCard((SubscriptionsInfoUiState) ((Done) uiState).data, onClick, composerImpl,
                    changed & 0x70 | 8, 0);
            composerImpl.endReplaceableGroup();
        } else {
            // Any other UiState opens and closes an empty group and draws nothing.
            composerImpl.startReplaceableGroup(-1896326145);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = HashCodeHelper.closeGroups(composerImpl, false, true, false, false);
        if (scope != null) {
            // StateContentRecomposer receives onClick after the defaults rule, together with
            // defaults itself. A rerun therefore applies the same rule and yields null again when
            // bit 2 is set.
            scope.updateScope(new StateContentRecomposer(uiState, onClick, onHideErrorClicked, changed, defaults));
        }
    }

    /**
     * Lays out one subscription in a padded, full-size column. It shows the title, billing details
     * chosen by typeWork, a valid-until row for PAID_DATE_PLUS_INTERVAL, then the time range, area
     * or car row and the description when present. After these come a banner, a weighted gap and
     * an action button. canPay and the state of availableOffers decide the banner's visibility,
     * the button label, its enabled flag and loading state, and the remembered click callback.
     */
    public static final void subscriptionCard(SubscriptionsInfoUiState state, Function1 onButtonClick, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1583781785);
        // Bit 2 of defaults drops the handler to null, as in stateContent.
        Function1 onClick = (defaults & 2) != 0 ? null : onButtonClick;
        UiState offersState = state.availableOffers;
        Done done;
        if (offersState instanceof Done) {
            done = (Done) offersState;
        } else {
            done = null;
        }
        // Example: a Done whose data is a non-null list gives true, while a Done with null data, a
        // Failure or a loading state gives false. Non-null data that is not a List throws
        // ClassCastException at the cast.
        boolean hasOffers = (done != null ? (List) done.data : null) != null;
        // True only while offers are still in JoinUiStateInitial. This both hides the banner and
        // marks the button as loading.
        boolean isLoading = offersState instanceof JoinUiStateInitial;
        SubscriptionDetails subscription = state.subscriptionModel;
        // canPay alone sets isActive, which feeds the banner, the button label, the button flag
        // and the click callback.
        boolean isActive = subscription.canPay;
        Modifier modifier = Modifier.Companion;
        Modifier fillMaxSize = androidx.compose.foundation.layout.e_2.c;
        composerImpl.startReplaceableGroup(-955251281);
        HippoColors colors = (HippoColors) composerImpl.consume(AppTheme.LocalAppColors);
        composerImpl.endReplaceableGroup();
        Modifier backgroundModifier = androidx.compose.foundation.a_2.f(fillMaxSize, colors.surfaceBright);
        float padding = Dimens.medium;
        Modifier columnModifier = androidx.compose.foundation.layout.a_2.o(backgroundModifier, padding);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(s0.h_2.c, u1.a_2.k, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            kh.z_2.f0();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUpdater.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
            UiUtils.storeAndApply(columnHash, composerImpl, columnHash, setHash);
        }
        UiUtils.invokeContentWithKey(0, columnMaterializer, composerImpl, composerImpl, 2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier titleModifier = androidx.compose.foundation.layout.e_2.e(modifier);
        String name = subscription.name;
        composerImpl.startReplaceableGroup(-392739274);
        AppTypography typography = (AppTypography) composerImpl.consume(AppTheme.LocalAppTypography);
        composerImpl.endReplaceableGroup();
        TextStyle titleStyle = typography.getTitle();
        // 65020 is 0xFDFC. Bits 0, 1 and 9 are clear and bit 16 lies above the mask, so the name,
        // the title modifier, the alignment and the title style are used as given.
        TextComposable.Text(name, titleModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 48, 0, 65020);
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifier, padding), composerImpl, 0);
        int[] billingTypeMapping = SubscriptionPeriodMapping.$SwitchMap$subscription2$SubscriptionPeriodType;
        BillingType billingType = subscription.typeWork;
        // billingType.ordinal() throws NullPointerException if billingType is null. Any value that
        // maps to something other than 1 or 2 takes the default branch and renders nothing here. A
        // new BillingType therefore needs an entry in SubscriptionPeriodMapping to show a row.
        switch (billingTypeMapping[billingType.ordinal()]) {
            case 1:
                {
                    // Case 1 passes fixedPeriodFrom, fixedPeriodTo, the billing type, the validity
                    // text and the amount to OfferSubscriptionInfo.
                    composerImpl.startReplaceableGroup(134815313);
                    String billingLabel = subscription.fixedPeriodFrom;
                    String billingValue = subscription.fixedPeriodTo;
                    BillingType rowBillingType = subscription.typeWork;
                    int stable = SubscriptionDetails.ZERO;
                    Checks.OfferSubscriptionInfo(billingLabel, billingValue, rowBillingType,
                            SubscriptionTexts.validityDates(subscription, composerImpl), subscription.amount,
                            composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                    break;
                }
            case 2:
                {
                    composerImpl.startReplaceableGroup(134815801);
                    int stable = SubscriptionDetails.ZERO;
                    // Case 2 shows only the validity text and the amount through validityRow.
                    ParkingScreensKt.validityRow(SubscriptionTexts.validityDates(subscription, composerImpl),
                            subscription.amount, composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                    break;
                }
            default:
                composerImpl.startReplaceableGroup(134816025);
                composerImpl.endReplaceableGroup();
                break;
        }
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifier, padding), composerImpl, 0);
        // The outer group 134816085 opens for every billing type, and content is added inside it
        // only for PAID_DATE_PLUS_INTERVAL.
        composerImpl.startReplaceableGroup(134816085);
        if (billingType == BillingType.PAID_DATE_PLUS_INTERVAL) {
            composerImpl.startReplaceableGroup(134816220);
            org.threeten.bp.LocalDateTime validUntil = subscription.paidUntil;
            // A null paidUntil skips the row, but the spacer after this block is still added,
            // which leaves a gap of Dimens.medium.
            if (validUntil != null) {
                validUntilRow(validUntil, composerImpl, 8);
            }
            composerImpl.endReplaceableGroup();
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifier, padding), composerImpl, 0);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(134816332);
        // An empty dailyStart hides the time row and its spacer. A null dailyStart would throw
        // NullPointerException at length().
        if (subscription.dailyStart.length() > 0) {
            int stable = SubscriptionDetails.ZERO;
            timeRangeRow(subscription, composerImpl, 8);
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifier, padding), composerImpl, 0);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(134816528);
        // Exactly one of the next two blocks runs: the area section when isFromParkingPage is
        // true, the car row with subscription.number otherwise. Each block has its own group key,
        // so flipping the flag swaps one for the other.
        boolean isAreaBased = state.isFromParkingPage;
        if (isAreaBased) {
            int stable = SubscriptionDetails.ZERO;
            areaSection(subscription, composerImpl, 8);
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifier, padding), composerImpl, 0);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(134816695);
        if (!isAreaBased) {
            carRow(0, composerImpl, subscription.number);
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifier, padding), composerImpl, 0);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(134816933);
        String additionalInfo = subscription.description;
        // An empty description shows no row and, unlike the rows above, adds no spacer after it.
        if (additionalInfo.length() > 0) {
            additionalInfoRow(0, composerImpl, additionalInfo);
        }
        composerImpl.endReplaceableGroup();
        // Example: canPay false with offers already loaded or failed shows the banner, while
        // canPay true or offers still loading hides it. AnimatedVisibilityLambda receives only
        // hasOffers from this method's state.
        AnimatedVisibilityKt.AnimatedVisibility(columnScope, !isActive && !isLoading, null, null, null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(2006626315, true, new AnimatedVisibilityLambda(hasOffers), composerImpl, 54), composerImpl,
                1572870, 30);
        // The weighted spacer takes the column's leftover height and pushes the button to the
        // bottom.
        SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composerImpl, 0);
        Modifier buttonModifier = androidx.compose.foundation.layout.e_2.e(modifier);
        // Example: canPay false with hasOffers true gives subscription_find_new. Otherwise
        // FIXED_PERIOD gives next and every other billing type gives subscription_extend, which
        // includes an inactive subscription without offers. Each label is read under its own group
        // key, so only the chosen branch reads its resource.
        String buttonText = !isActive && hasOffers
                ? ComposeHelpers.groupString(composerImpl, 134817412, R.string.subscription_find_new, composerImpl,
                        false)
                : billingType == BillingType.FIXED_PERIOD
                ? ComposeHelpers.groupString(composerImpl, 134817594, R.string.next, composerImpl, false)
                : ComposeHelpers.groupString(composerImpl, 134817694, R.string.subscription_extend, composerImpl,
                        false);
        // False only when canPay is false, no offer list is present and offers are not loading.
        // Example: availableOffers as a Failure, or as a Done with null data.
        boolean buttonFlag = isActive || hasOffers || isLoading;
        Function3 buttonContent = (Function3) ComposableLambdaKt.rememberComposableLambda(2048388938, true, new k1_2(state, 23), composerImpl, 54);
        composerImpl.startReplaceableGroup(134817937);
        // This key test looks at bits 0x30 of changed. It is true whenever they equal 0x20, for
        // example with 0x20 or 0x60. It is false for 0x10 and 0x30. For 0x00, 0x40, 0x50 and 0x70,
        // changedInstance(onClick) decides. The two changed() calls are joined with a plain |, so both run on every
        // pass even when the left side is already true. Changing | to || would skip them.
        boolean clickChanged = ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(onClick) || (changed & 0x30) == 32)
                | composerImpl.changed(isActive) | composerImpl.changed(hasOffers);
        Object rememberedClick = composerImpl.rememberedValue();
        if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
            // The callback captures onClick, isActive and hasOffers as they are when it is built.
            // It is rebuilt only when the tests above report a change or the slot is still empty.
            rememberedClick = new BooleanCallbackAction(onClick, isActive, hasOffers);
            composerImpl.updateRememberedValue(rememberedClick);
        }
        Function0 onButtonPressed = (Function0) rememberedClick;
        composerImpl.endReplaceableGroup();
        // With a default mask of 0, all six arguments are used as given. buttonFlag and isLoading
        // take the third and fourth places.
        CommonWidgets.actionButton(buttonModifier, buttonText, buttonFlag, isLoading, buttonContent, onButtonPressed,
                composerImpl, 24582, 0);
        ScopeUpdateScope scope = HashCodeHelper.closeGroups(composerImpl, false, true, false, false);
        if (scope != null) {
            // TypedWrapperLambda gets the card state, the onClick left after the defaults rule,
            // both flag words and the code 11, so the runtime can rerun this card with the same
            // inputs.
            scope.updateScope(new TypedWrapperLambda(state, onClick, changed, defaults, 11));
        }
    }

    /**
     * Emits one full-width row with an info icon and a caption in the hint color. The caption is
     * subscription_cant_buy when cannotBuy is true and subscription_not_available otherwise.
     */
    public static final void notAvailableMessage(boolean cannotBuy, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1799314885);
        // Same skip rule as the other rows, but the flag is tested with changed(boolean) rather than changed(Object).
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(cannotBuy) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.e_2.e(Modifier.Companion), 0.0F, Dimens.medium, 1);
            Alignment.Vertical centerVertically = u1.a_2.i;
            Arrangement.Horizontal startArrangement = s0.h_2.a;
            // The arrangement built from Dimens.tiny is the one handed to rowMeasurePolicy below.
            Arrangement.HorizontalOrVertical spacedArrangement = s0.h_2.h(Dimens.tiny);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedArrangement, centerVertically, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdater.set(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                UiUtils.storeAndApply(rowHash, composerImpl, rowHash, setHash);
            }
            UiUtils.invokeContentWithKey(0, rowMaterializer, composerImpl, composerImpl, 2058660585);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_info, composerImpl, 0), null, null, null, null, 0.0F,
                    null, composerImpl, 56, 124);
            // Each message is read under its own group key, -1262607317 or -1262607228, so
            // flipping cannotBuy swaps groups instead of reusing one.
            String message = cannotBuy
                    ? ComposeHelpers.groupString(composerImpl, -1262607317, R.string.subscription_cant_buy,
                            composerImpl, false)
                    : ComposeHelpers.groupString(composerImpl, -1262607228, R.string.subscription_not_available,
                            composerImpl, false);
            composerImpl.startReplaceableGroup(-392739274);
            AppTypography typography = (AppTypography) composerImpl.consume(AppTheme.LocalAppTypography);
            composerImpl.endReplaceableGroup();
            TextStyle captionStyle = typography.getCaption();
            composerImpl.startReplaceableGroup(-955251281);
            HippoColors colors = (HippoColors) composerImpl.consume(AppTheme.LocalAppColors);
            composerImpl.endReplaceableGroup();
            // The hint color and the caption style come from separate theme reads, each in its own
            // replaceable group.
            long hintColor = colors.hint;
            TextComposable.Text(message, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composerImpl, 0, 0, 65530);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns this row with the same flag and change bits. validUntilRow builds the same
            // lambda type with 12 in place of 1.
            scope.updateScope(new FlagContentLambda(changed, 1, cannotBuy));
        }
    }
}

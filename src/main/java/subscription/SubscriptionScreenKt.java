package subscription;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import animations.RotationSpecs;

import bf.f0_2;

import com.callavo.R;

import app.ui.components.Checks;

import composehelpers.ComposeHelpers;

import dateformat.DateFormatter;

import dimensions.Dimens;

import app.ui.composite.j1_2;
import app.ui.composite.v5_2;
import app.ui.composite.y0_2;

import helpers.ComposeOutlines;
import helpers.SubscriptionTexts;

import app.callbacks.b1_2;
import app.callbacks.h2_2;
import app.callbacks.k3_2;
import app.callbacks.m1_2;
import app.callbacks.r1_2;

import java.util.List;

import lambdas.FlagContentLambda;

import layouthelpers.HashCodeHelper;

import subscription2.BillingType;
import subscription2.SubscriptionDetails;

import app.animation.m0_2;
import app.animation.o1_2;
import app.animation.s1_2;
import app.animation.v1_2;
import app.animation.x1_2;

import n2.k0_2;
import n2.w0_2;

import app.parking.ui.ParkingScreensKt;

import app.ui.compose.k1_2;
import app.ui.compose.x0_2;
import app.ui.compose.z0_2;

import app.layout.ScreenLambda;

import screens.StateContentRecomposer;

import app.textfield.StateResetter;

import theme.AppColors;
import theme.AppTheme;
import theme.AppTypography;

import app.results.Done;
import app.results.Failure;
import app.results.JoinUiStateInitial;
import app.results.UiState;

import widgets.CommonWidgets;

import wrappers.TypedWrapperLambda;

/**
 * Composable pieces of the subscription details screen: the state switch, the card and its rows.
 */
public abstract class SubscriptionScreenKt {
    /**
     * Shared formatter for the valid-until date: two-digit day, two-digit month and four-digit
     * year, separated by dots.
     */
    public static final DateFormatter dateFormatter = new DateFormatter("dd.MM.yyyy");

    /**
     * Draws the tappable area block. Tapping toggles menuExpanded, which rotates the arrow and
     * shows the content built from subscription below the header.
     */
    public static final void areaSection(SubscriptionDetails subscription, i1.j_2 composer, int changed) {
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(-1223751391);
        // When bits 0xe of changed are zero, h(subscription) adds 4 (true) or 2 (false). The body
        // is skipped only when the result masked with 0xb is exactly 2 and H() is true. For
        // example, changed 0 with h false gives 2, so skipping is possible. changed 8, as
        // subscriptionCard passes, gives 8 & 0xb = 8, so the body always runs.
        if ((((changed & 0xe) == 0 ? (composerImpl.h(subscription) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.H()) {
            composerImpl.V();
        } else {
            b1_2 menuExpanded = (b1_2) ParkingScreensKt.c1(new Object[0], null, null, MenuStateFactories.areaMenu,
                    composerImpl, 6);
            s1_2 transition = CommonWidgets.b2(((Boolean) menuExpanded.getValue()).booleanValue(),
                    "isOpenedDropDownMenu", composerImpl, 48, 0);
            RotationSpecs rotationSpec = RotationSpecs.area;
            composerImpl.a0(-1338768149);
            v1_2 converter = x1_2.a;
            composerImpl.a0(-142660079);
            boolean currentExpanded = (Boolean) transition.b();
            composerImpl.a0(-1209611879);
            // The arrow angle is 180 while expanded and 0 while collapsed. The start angle comes
            // from transition.b() and the end angle from transition.d(). Both mappings must stay
            // identical, or the arrow jumps when an animation begins.
            float initialRotation = currentExpanded ? 180.0F : 0.0F;
            composerImpl.u(false);
            Float initialValue = initialRotation;
            boolean targetExpanded = (Boolean) transition.d();
            composerImpl.a0(-1209611879);
            float targetRotation = !targetExpanded ? 0.0F : 180.0F;
            composerImpl.u(false);
            o1_2 rotation = CommonWidgets.B0(transition, initialValue, targetRotation,
                    (n0.c0_2) rotationSpec.invoke(transition.c(), composerImpl, 0), converter, composerImpl);
            composerImpl.u(false);
            composerImpl.u(false);
            u1.k_2 modifier = u1.k_2.b;
            u1.n_2 fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            float padding = Dimens.medium;
            y0.e_2 shape = y0.f_2.a(padding);
            u1.n_2 boxModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(fillWidth,
                    CommonWidgets.colors(composerImpl).surface, shape), padding);
            composerImpl.a0(733328855);
            k0_2 boxPolicy = s0.m_2.c(u1.a_2.a, false, composerImpl);
            composerImpl.a0(-1323940314);
            int boxHash = composerImpl.P;
            m1_2 boxLocals = composerImpl.p();
            p2.g_2.r0.getClass();
            w0_2 nodeFactory = p2.f_2.b;
            q1.b_2 boxMaterializer = androidx.compose.ui.layout.a_2.k(boxModifier);
            // If the applier is not an i1.d_2, nothing below runs: f0 is called, and if it
            // returns, throw null raises a NullPointerException. This one result is reused for the
            // nested column and row checks.
            boolean validApplier = composerImpl.a instanceof i1.d_2;
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            y0_2 setMeasurePolicy = p2.f_2.f;
            f0_2.t1(composerImpl, boxPolicy, setMeasurePolicy);
            y0_2 setLocals = p2.f_2.e;
            f0_2.t1(composerImpl, boxLocals, setLocals);
            y0_2 setHash = p2.f_2.i;
            // The hash is written when O is true or when the value read from Q() differs from
            // boxHash. A matching stored hash is left alone.
            if (composerImpl.O || !Checks.J(composerImpl.Q(), boxHash)) {
                ComposeOutlines.setCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            boxMaterializer.invoke(new h2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.a0(2058660585);
            u1.n_2 columnWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            composerImpl.a0(-975855039);
            // A new interaction source is made only when Q() returns the ga.b_2.b sentinel. Any
            // other stored value is reused and cast to r0.m_2.
            Object rememberedSource = composerImpl.Q();
            u0.e0_2 empty = ga.b_2.b;
            r0.m_2 interactionSource = (r0.m_2) (rememberedSource == empty
                    ? ComposeOutlines.newInteractionSource(composerImpl) : rememberedSource);
            composerImpl.u(false);
            composerImpl.a0(-975854980);
            boolean stateChanged = composerImpl.h(menuExpanded);
            Object toggle = composerImpl.Q();
            // A new toggle is built when h(menuExpanded) is true or the slot still holds the
            // ga.b_2.b sentinel. Otherwise the stored toggle is reused, so the click modifier gets
            // the same callback on each pass.
            if (stateChanged || toggle == empty) {
                toggle = new StateResetter(12, menuExpanded);
                composerImpl.m0(toggle);
            }
            ue.a_2 onClick = (ue.a_2) toggle;
            composerImpl.u(false);
            u1.n_2 columnModifier = androidx.compose.foundation.a_2.j(columnWidth, interactionSource, null, false, null,
                    onClick, 28);
            composerImpl.a0(-483455358);
            k0_2 columnPolicy = s0.t_2.a(s0.h_2.c, u1.a_2.k, composerImpl);
            composerImpl.a0(-1323940314);
            int columnHash = composerImpl.P;
            m1_2 columnLocals = composerImpl.p();
            q1.b_2 columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier);
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            f0_2.t1(composerImpl, columnPolicy, setMeasurePolicy);
            f0_2.t1(composerImpl, columnLocals, setLocals);
            if (composerImpl.O || !Checks.J(composerImpl.Q(), columnHash)) {
                ComposeOutlines.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            ComposeOutlines.applyMaterializer(0, columnMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
            s0.v_2 columnScope = s0.v_2.a;
            u1.f_2 centerVertically = u1.a_2.i;
            composerImpl.a0(693286680);
            k0_2 rowPolicy = x0_2.a(s0.h_2.a, centerVertically, composerImpl);
            composerImpl.a0(-1323940314);
            int rowHash = composerImpl.P;
            m1_2 rowLocals = composerImpl.p();
            q1.b_2 rowMaterializer = androidx.compose.ui.layout.a_2.k(modifier);
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            f0_2.t1(composerImpl, rowPolicy, setMeasurePolicy);
            f0_2.t1(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !Checks.J(composerImpl.Q(), rowHash)) {
                ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeOutlines.applyMaterializer(0, rowMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
            z0_2 rowScope = z0_2.a;
            u1.n_2 iconModifier = androidx.compose.foundation.layout.e_2.j(modifier, Dimens.iconSize);
            j1_2.a(f0_2.i1(R.drawable.ic_area, composerImpl), null, iconModifier, 0L, composerImpl, 56, 8);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.m(modifier, padding),
                    composerImpl);
            String label = f0_2.x1(R.string.subscription_area, composerImpl);
            w2.f0_2 labelStyle = CommonWidgets.typography(composerImpl).body;
            long labelColor = CommonWidgets.colors(composerImpl).text;
            v5_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, 0, 0, 65530);
            androidx.compose.foundation.layout.a_2.d(s0.y0_2.a(rowScope, modifier, 1.0F), composerImpl);
            j1_2.a(f0_2.i1(R.drawable.ic_drop_down_arrow, composerImpl), null,
                    androidx.compose.ui.draw.a_2.h(((Number) rotation.getValue()).floatValue()),
                    CommonWidgets.colors(composerImpl).accent, composerImpl, 56, 0);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
            f0_2.b(columnScope, (Boolean) menuExpanded.getValue(), null, null, null, null,
                    CommonWidgets.p0(composerImpl, 117981901, new ScreenLambda(subscription, 9)), composerImpl,
                    1572870, 30);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        r1_2 scope = composerImpl.y();
        if (scope != null) {
            // Captures the caller's changed rather than the masked value. The trailing 0
            // distinguishes this from timeRangeRow, which passes 1 to the same lambda class.
            scope.d = new ComposableContentLambda(subscription, changed, 0);
        }
    }

    /**
     * Draws the car number row. Note the parameter order: changed first, carNumber last.
     */
    public static final void carRow(int changed, i1.j_2 composer, String carNumber) {
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(-322973580);
        int dirty;
        // subscriptionCard passes 0 here, so h(carNumber) always decides whether the body may be
        // skipped.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(carNumber) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.H()) {
            composerImpl.V();
        } else {
            u1.k_2 modifier = u1.k_2.b;
            u1.n_2 fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            float padding = Dimens.medium;
            y0.e_2 shape = y0.f_2.a(padding);
            composerImpl.a0(-955251281);
            k3_2 colorsLocal = AppTheme.LocalAppColors;
            AppColors colors = (AppColors) composerImpl.m(colorsLocal);
            composerImpl.u(false);
            u1.n_2 rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.e(fillWidth, colors.surface, shape), padding);
            u1.f_2 centerVertically = u1.a_2.i;
            composerImpl.a0(693286680);
            k0_2 rowPolicy = x0_2.a(s0.h_2.a, centerVertically, composerImpl);
            composerImpl.a0(-1323940314);
            int rowHash = composerImpl.P;
            m1_2 rowLocals = composerImpl.p();
            p2.g_2.r0.getClass();
            w0_2 nodeFactory = p2.f_2.b;
            q1.b_2 rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composerImpl.a instanceof i1.d_2)) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            f0_2.t1(composerImpl, rowPolicy, p2.f_2.f);
            f0_2.t1(composerImpl, rowLocals, p2.f_2.e);
            y0_2 setHash = p2.f_2.i;
            if (composerImpl.O || !Checks.J(composerImpl.Q(), rowHash)) {
                ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeOutlines.applyMaterializer(0, rowMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.a_2.c(f0_2.i1(R.drawable.ic_car_navy, composerImpl), null, null, null, null,
                    0.0F, null, composerImpl, 56, 124);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.m(modifier, padding),
                    composerImpl);
            composerImpl.a0(-955251281);
            AppColors surfaceColors = (AppColors) composerImpl.m(colorsLocal);
            composerImpl.u(false);
            long surface = surfaceColors.surface;
            composerImpl.a0(-955251281);
            AppColors accentColors = (AppColors) composerImpl.m(colorsLocal);
            composerImpl.u(false);
            // Passes dirty & 0xe so valueText sees the same bits for carNumber as this method
            // computed. accent is the text color, surface the background.
            Checks.valueText(carNumber, null, false, accentColors.accent, surface, composerImpl, dirty & 0xe, 6);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        r1_2 scope = composerImpl.y();
        if (scope != null) {
            // Stores the caller's changed, not dirty, together with carNumber.
            scope.d = new StringContentLambda(carNumber, changed, 0);
        }
    }

    /**
     * Draws the row with the barrier icon, the time-range label and "start - end".
     * subscriptionCard calls it only when startTime is non-empty.
     */
    public static final void timeRangeRow(SubscriptionDetails subscription, i1.j_2 composer, int changed) {
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(-712021570);
        if ((((changed & 0xe) == 0 ? (composerImpl.h(subscription) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.H()) {
            composerImpl.V();
        } else {
            // Joined as start, " - ", end. For example, "08:00" and "18:00" give "08:00 - 18:00".
            String timeRange = ComposeHelpers.startBuilder(subscription.startTime, " - ").append(subscription.endTime)
                    .toString();
            u1.k_2 modifier = u1.k_2.b;
            u1.n_2 fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            float padding = Dimens.medium;
            y0.e_2 shape = y0.f_2.a(padding);
            u1.n_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(fillWidth,
                    CommonWidgets.colors(composerImpl).surface, shape), padding);
            u1.f_2 centerVertically = u1.a_2.i;
            composerImpl.a0(693286680);
            k0_2 rowPolicy = x0_2.a(s0.h_2.a, centerVertically, composerImpl);
            composerImpl.a0(-1323940314);
            int rowHash = composerImpl.P;
            m1_2 rowLocals = composerImpl.p();
            p2.g_2.r0.getClass();
            w0_2 nodeFactory = p2.f_2.b;
            q1.b_2 rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composerImpl.a instanceof i1.d_2)) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            f0_2.t1(composerImpl, rowPolicy, p2.f_2.f);
            f0_2.t1(composerImpl, rowLocals, p2.f_2.e);
            y0_2 setHash = p2.f_2.i;
            if (composerImpl.O || !Checks.J(composerImpl.Q(), rowHash)) {
                ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeOutlines.applyMaterializer(0, rowMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
            u1.n_2 iconModifier = androidx.compose.foundation.layout.e_2.j(modifier, Dimens.iconSize);
            d2.c_2 painter = f0_2.i1(R.drawable.ic_barrier_up, composerImpl);
            long tint = CommonWidgets.colors(composerImpl).accent;
            // Tint filter: blend mode filter on API 29+, PorterDuff filter below
            androidx.compose.foundation.a_2.c(painter, null, iconModifier, null, null, 0.0F,
                    new a2.m_2(tint, 5,
                    Build.VERSION.SDK_INT >= 29 ? a2.n_2.a.a(tint, 5)
                    : new PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.t(tint),
                    androidx.compose.ui.graphics.a_2.v(5))), composerImpl, 56, 56);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.m(modifier, padding),
                    composerImpl);
            String label = f0_2.x1(R.string.subscription_time_range, composerImpl);
            w2.f0_2 labelStyle = CommonWidgets.typography(composerImpl).body;
            long labelColor = CommonWidgets.colors(composerImpl).text;
            v5_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, 0, 0, 65530);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.m(modifier, Dimens.small),
                    composerImpl);
            // The same b3.c0_2.h_3 value styles this time text and the date span in validUntilRow,
            // so the two appear alike.
            w2.f0_2 timeStyle = w2.f0_2.b(0, 16777211, 0L, 0L, CommonWidgets.typography(composerImpl).body,
                    b3.c0_2.h_3, null);
            v5_2.b(timeRange, null, CommonWidgets.colors(composerImpl).text, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65530);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        r1_2 scope = composerImpl.y();
        if (scope != null) {
            scope.d = new ComposableContentLambda(subscription, changed, 1);
        }
    }

    /**
     * Draws the additional-info block, which expands on tap like areaSection but shows
     * additionalInfo as its content.
     */
    public static final void additionalInfoRow(int changed, i1.j_2 composer, String additionalInfo) {
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(-2119437492);
        if ((((changed & 0xe) == 0 ? (composerImpl.h(additionalInfo) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.H()) {
            composerImpl.V();
        } else {
            b1_2 menuExpanded = (b1_2) ParkingScreensKt.c1(new Object[0], null, null, MenuStateFactories.infoMenu,
                    composerImpl, 6);
            s1_2 transition = CommonWidgets.b2(((Boolean) menuExpanded.getValue()).booleanValue(),
                    "isOpenedDropDownMenu", composerImpl, 48, 0);
            RotationSpecs rotationSpec = RotationSpecs.info;
            composerImpl.a0(-1338768149);
            v1_2 converter = x1_2.a;
            composerImpl.a0(-142660079);
            boolean currentExpanded = (Boolean) transition.b();
            composerImpl.a0(-308580924);
            float initialRotation = currentExpanded ? 180.0F : 0.0F;
            composerImpl.u(false);
            Float initialValue = initialRotation;
            boolean targetExpanded = (Boolean) transition.d();
            composerImpl.a0(-308580924);
            float targetRotation = !targetExpanded ? 0.0F : 180.0F;
            composerImpl.u(false);
            o1_2 rotation = CommonWidgets.B0(transition, initialValue, targetRotation,
                    (n0.c0_2) rotationSpec.invoke(transition.c(), composerImpl, 0), converter, composerImpl);
            composerImpl.u(false);
            composerImpl.u(false);
            u1.k_2 modifier = u1.k_2.b;
            u1.n_2 fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
            float padding = Dimens.medium;
            y0.e_2 shape = y0.f_2.a(padding);
            composerImpl.a0(-955251281);
            k3_2 colorsLocal = AppTheme.LocalAppColors;
            AppColors colors = (AppColors) composerImpl.m(colorsLocal);
            composerImpl.u(false);
            u1.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.e(fillWidth, colors.surface, shape), padding);
            composerImpl.a0(1234549455);
            Object rememberedSource = composerImpl.Q();
            u0.e0_2 empty = ga.b_2.b;
            r0.m_2 interactionSource = (r0.m_2) (rememberedSource == empty
                    ? ComposeOutlines.newInteractionSource(composerImpl) : rememberedSource);
            composerImpl.u(false);
            composerImpl.a0(1234549510);
            boolean stateChanged = composerImpl.h(menuExpanded);
            Object toggle = composerImpl.Q();
            if (stateChanged || toggle == empty) {
                toggle = new StateResetter(13, menuExpanded);
                composerImpl.m0(toggle);
            }
            ue.a_2 onClick = (ue.a_2) toggle;
            composerImpl.u(false);
            u1.n_2 columnModifier = androidx.compose.foundation.a_2.j(paddedModifier, interactionSource, null, false,
                    null, onClick, 28);
            composerImpl.a0(-483455358);
            k0_2 columnPolicy = s0.t_2.a(s0.h_2.c, u1.a_2.k, composerImpl);
            composerImpl.a0(-1323940314);
            int columnHash = composerImpl.P;
            m1_2 columnLocals = composerImpl.p();
            p2.g_2.r0.getClass();
            w0_2 nodeFactory = p2.f_2.b;
            q1.b_2 columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier);
            boolean validApplier = composerImpl.a instanceof i1.d_2;
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            y0_2 setMeasurePolicy = p2.f_2.f;
            f0_2.t1(composerImpl, columnPolicy, setMeasurePolicy);
            y0_2 setLocals = p2.f_2.e;
            f0_2.t1(composerImpl, columnLocals, setLocals);
            y0_2 setHash = p2.f_2.i;
            if (composerImpl.O || !Checks.J(composerImpl.Q(), columnHash)) {
                ComposeOutlines.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            ComposeOutlines.applyMaterializer(0, columnMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
            s0.v_2 columnScope = s0.v_2.a;
            u1.f_2 centerVertically = u1.a_2.i;
            composerImpl.a0(693286680);
            k0_2 rowPolicy = x0_2.a(s0.h_2.a, centerVertically, composerImpl);
            composerImpl.a0(-1323940314);
            int rowHash = composerImpl.P;
            m1_2 rowLocals = composerImpl.p();
            q1.b_2 rowMaterializer = androidx.compose.ui.layout.a_2.k(modifier);
            if (!validApplier) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            f0_2.t1(composerImpl, rowPolicy, setMeasurePolicy);
            f0_2.t1(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !Checks.J(composerImpl.Q(), rowHash)) {
                ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeOutlines.applyMaterializer(0, rowMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
            z0_2 rowScope = z0_2.a;
            String label = f0_2.x1(R.string.subscription_additional_info, composerImpl);
            composerImpl.a0(-392739274);
            AppTypography typography = (AppTypography) composerImpl.m(AppTheme.LocalAppTypography);
            composerImpl.u(false);
            w2.f0_2 labelStyle = typography.label;
            composerImpl.a0(-955251281);
            AppColors labelColors = (AppColors) composerImpl.m(colorsLocal);
            composerImpl.u(false);
            long labelColor = labelColors.accent;
            v5_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, 0, 0, 65530);
            androidx.compose.foundation.layout.a_2.d(s0.y0_2.a(rowScope, modifier, 1.0F), composerImpl);
            j1_2.a(f0_2.i1(R.drawable.ic_drop_down_arrow, composerImpl), null,
                    androidx.compose.ui.draw.a_2.h(((Number) rotation.getValue()).floatValue()), 0L, composerImpl, 56,
                    8);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
            f0_2.b(columnScope, (Boolean) menuExpanded.getValue(), null, null, null, null,
                    CommonWidgets.p0(composerImpl, -525472450, new ValueLambda(additionalInfo, 0)), composerImpl,
                    1572870, 30);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        r1_2 scope = composerImpl.y();
        if (scope != null) {
            scope.d = new StringContentLambda(additionalInfo, changed, 1);
        }
    }

    /**
     * Draws the calendar row with the label and the formatted date. It has no skip test, so the
     * body runs on every call.
     */
    public static final void validUntilRow(ii.j_2 validUntil, i1.j_2 composer, int changed) {
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(927023273);
        u1.k_2 modifier = u1.k_2.b;
        u1.n_2 fillWidth = androidx.compose.foundation.layout.e_2.e(modifier);
        float padding = Dimens.medium;
        y0.e_2 shape = y0.f_2.a(padding);
        composerImpl.a0(-955251281);
        k3_2 colorsLocal = AppTheme.LocalAppColors;
        AppColors colors = (AppColors) composerImpl.m(colorsLocal);
        composerImpl.u(false);
        u1.n_2 rowModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.e(fillWidth, colors.surface, shape), padding);
        u1.f_2 centerVertically = u1.a_2.i;
        composerImpl.a0(693286680);
        k0_2 rowPolicy = x0_2.a(s0.h_2.a, centerVertically, composerImpl);
        composerImpl.a0(-1323940314);
        int rowHash = composerImpl.P;
        m1_2 rowLocals = composerImpl.p();
        p2.g_2.r0.getClass();
        w0_2 nodeFactory = p2.f_2.b;
        q1.b_2 rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier);
        if (!(composerImpl.a instanceof i1.d_2)) {
            kh.z_2.f0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        f0_2.t1(composerImpl, rowPolicy, p2.f_2.f);
        f0_2.t1(composerImpl, rowLocals, p2.f_2.e);
        y0_2 setHash = p2.f_2.i;
        if (composerImpl.O || !Checks.J(composerImpl.Q(), rowHash)) {
            ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        rowMaterializer.invoke(new h2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        composerImpl.a0(1902905941);
        w2.d_2 builder = new w2.d_2();
        builder.b(f0_2.x1(R.string.subscription_valid_until, composerImpl));
        builder.b(" ");
        // Only the date after the space is in the styled span. The label and the space keep the
        // body style.
        int styleIndex = builder.g(new w2.a0_2(0L, 0L, b3.c0_2.h_3, null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, 65531));
        // The finally makes e(styleIndex) run even when format throws, so the span opened by g is
        // always matched before h() builds the text.
        try {
            builder.b(SubscriptionScreenKt.dateFormatter.format(validUntil));
        } finally {
            builder.e(styleIndex);
        }
        w2.f_2 text = builder.h();
        composerImpl.u(false);
        androidx.compose.foundation.a_2.c(f0_2.i1(R.drawable.ic_calendar, composerImpl), null, null, null, null, 0.0F,
                null, composerImpl, 56, 124);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.m(modifier, padding),
                composerImpl);
        composerImpl.a0(-392739274);
        AppTypography typography = (AppTypography) composerImpl.m(AppTheme.LocalAppTypography);
        composerImpl.u(false);
        w2.f0_2 bodyStyle = typography.body;
        composerImpl.a0(-955251281);
        AppColors textColors = (AppColors) composerImpl.m(colorsLocal);
        composerImpl.u(false);
        v5_2.c(text, null, textColors.text, 0L, null, null, null, 0L, null, new h3.i_2(3), 0L, 0, false, 0, 0, null,
                null, bodyStyle, composerImpl, 0, 0, 130554);
        r1_2 scope = HashCodeHelper.closeGroups(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.d = new m0_2(changed, 12, validUntil);
        }
    }

    /**
     * Shows the loader, the error or the card for uiState inside a full-size background column.
     * uiState and onHideErrorClicked must be non-null.
     */
    public static final void stateContent(int changed, int defaults, i1.j_2 composer, UiState uiState,
            ue.a_2 onHideErrorClicked, ue.k_2 onButtonClick) {
        Checks.S(uiState, "uiState");
        Checks.S(onHideErrorClicked, "onHideErrorClicked");
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(-595498640);
        ue.k_2 onClick;
        // Bit 2 of defaults forces onClick to null regardless of onButtonClick. onButtonClick is
        // not null-checked, so null is accepted.
        if ((defaults & 2) != 0) {
            onClick = null;
        } else {
            onClick = onButtonClick;
        }
        FillElement fillMaxSize = androidx.compose.foundation.layout.e_2.c;
        composerImpl.a0(-955251281);
        AppColors colors = (AppColors) composerImpl.m(AppTheme.LocalAppColors);
        composerImpl.u(false);
        u1.n_2 columnModifier = androidx.compose.foundation.a_2.f(fillMaxSize, colors.background);
        k0_2 columnPolicy = HashCodeHelper.columnPolicy(composerImpl, -483455358, s0.h_2.e, u1.a_2.l, composerImpl,
                -1323940314);
        int columnHash = composerImpl.P;
        m1_2 columnLocals = composerImpl.p();
        p2.g_2.r0.getClass();
        w0_2 nodeFactory = p2.f_2.b;
        q1.b_2 columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier);
        if (!(composerImpl.a instanceof i1.d_2)) {
            kh.z_2.f0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        f0_2.t1(composerImpl, columnPolicy, p2.f_2.f);
        f0_2.t1(composerImpl, columnLocals, p2.f_2.e);
        y0_2 setHash = p2.f_2.i;
        if (composerImpl.O || !Checks.J(composerImpl.Q(), columnHash)) {
            ComposeOutlines.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        ComposeOutlines.applyMaterializer(0, columnMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
        // Only the first matching state type renders. JoinUiStateInitial shows the loader, Failure
        // shows the error with onHideErrorClicked, and Done shows the card.
        if (uiState instanceof JoinUiStateInitial) {
            composerImpl.a0(-1896326547);
            Checks.loadingIndicator(composerImpl, 0);
            composerImpl.u(false);
        } else if (uiState instanceof Failure) {
            composerImpl.a0(-1896326498);
            CommonWidgets.errorMessage(f0_2.x1(R.string.technical_error_try_later, composerImpl), null, 0, false,
                    null, onHideErrorClicked, composerImpl, changed << 9 & 0x70000, 30);
            composerImpl.u(false);
        } else if (uiState instanceof Done) {
            composerImpl.a0(-1896326314);
            // Done data must be a SubscriptionsInfoUiState; any other type throws
            // ClassCastException.
            subscriptionCard((SubscriptionsInfoUiState) ((Done) uiState).data, onClick, composerImpl,
                    changed & 0x70 | 8, 0);
            composerImpl.u(false);
        } else {
            composerImpl.a0(-1896326145);
            composerImpl.u(false);
        }
        r1_2 scope = HashCodeHelper.closeGroups(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.d = new StateContentRecomposer(uiState, onClick, onHideErrorClicked, changed, defaults);
        }
    }

    /**
     * Builds the card from state. Rows are added conditionally by billing type, start time, area
     * mode and additional info, and the action button is pinned below a weighted spacer.
     */
    public static final void subscriptionCard(SubscriptionsInfoUiState state, ue.k_2 onButtonClick, i1.j_2 composer,
            int changed, int defaults) {
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(1583781785);
        ue.k_2 onClick = (defaults & 2) != 0 ? null : onButtonClick;
        UiState offersState = state.offersState;
        Done done;
        if (offersState instanceof Done) {
            done = (Done) offersState;
        } else {
            done = null;
        }
        // A Done whose data is null counts as no offers. A Failure counts as neither loading nor
        // having offers.
        boolean hasOffers = (done != null ? (List) done.data : null) != null;
        boolean isLoading = offersState instanceof JoinUiStateInitial;
        SubscriptionDetails subscription = state.subscription;
        boolean isActive = subscription.isActive;
        u1.k_2 modifier = u1.k_2.b;
        FillElement fillMaxSize = androidx.compose.foundation.layout.e_2.c;
        composerImpl.a0(-955251281);
        AppColors colors = (AppColors) composerImpl.m(AppTheme.LocalAppColors);
        composerImpl.u(false);
        u1.n_2 backgroundModifier = androidx.compose.foundation.a_2.f(fillMaxSize, colors.cardBackground);
        float padding = Dimens.medium;
        u1.n_2 columnModifier = androidx.compose.foundation.layout.a_2.o(backgroundModifier, padding);
        composerImpl.a0(-483455358);
        k0_2 columnPolicy = s0.t_2.a(s0.h_2.c, u1.a_2.k, composerImpl);
        composerImpl.a0(-1323940314);
        int columnHash = composerImpl.P;
        m1_2 columnLocals = composerImpl.p();
        p2.g_2.r0.getClass();
        w0_2 nodeFactory = p2.f_2.b;
        q1.b_2 columnMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier);
        if (!(composerImpl.a instanceof i1.d_2)) {
            kh.z_2.f0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        f0_2.t1(composerImpl, columnPolicy, p2.f_2.f);
        f0_2.t1(composerImpl, columnLocals, p2.f_2.e);
        y0_2 setHash = p2.f_2.i;
        if (composerImpl.O || !Checks.J(composerImpl.Q(), columnHash)) {
            ComposeOutlines.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        ComposeOutlines.applyMaterializer(0, columnMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
        s0.v_2 columnScope = s0.v_2.a;
        u1.n_2 titleModifier = androidx.compose.foundation.layout.e_2.e(modifier);
        String name = subscription.name;
        composerImpl.a0(-392739274);
        AppTypography typography = (AppTypography) composerImpl.m(AppTheme.LocalAppTypography);
        composerImpl.u(false);
        w2.f0_2 titleStyle = typography.title;
        v5_2.b(name, titleModifier, 0L, 0L, null, null, null, 0L, null, new h3.i_2(3), 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 48, 0, 65020);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifier, padding),
                composerImpl);
        int[] billingTypeMapping = WhenMappings.$SwitchMap$model$BillingType;
        BillingType billingType = subscription.billingType;
        // billingType.ordinal() throws NullPointerException if billingType is null. Any value that
        // maps to something other than 1 or 2 takes the default branch and renders nothing here. A
        // new BillingType therefore needs an entry in WhenMappings to show a row.
        switch (billingTypeMapping[billingType.ordinal()]) {
            case 1:
                {
                    composerImpl.a0(134815313);
                    String billingLabel = subscription.billingLabel;
                    String billingValue = subscription.billingValue;
                    BillingType rowBillingType = subscription.billingType;
                    int stable = SubscriptionDetails.$stable;
                    Checks.billingDetailsRow(billingLabel, billingValue, rowBillingType,
                            SubscriptionTexts.validityDates(subscription, composerImpl), subscription.periodInfo,
                            composerImpl, 0);
                    composerImpl.u(false);
                    break;
                }
            case 2:
                {
                    composerImpl.a0(134815801);
                    int stable = SubscriptionDetails.$stable;
                    ParkingScreensKt.validityRow(SubscriptionTexts.validityDates(subscription, composerImpl),
                            subscription.periodInfo, composerImpl, 0);
                    composerImpl.u(false);
                    break;
                }
            default:
                composerImpl.a0(134816025);
                composerImpl.u(false);
                break;
        }
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifier, padding),
                composerImpl);
        composerImpl.a0(134816085);
        // The spacer below is added for every PAID_DATE_PLUS_INTERVAL subscription, even when
        // validUntil is null and no date row is drawn.
        if (billingType == BillingType.PAID_DATE_PLUS_INTERVAL) {
            composerImpl.a0(134816220);
            ii.j_2 validUntil = subscription.validUntil;
            if (validUntil != null) {
                validUntilRow(validUntil, composerImpl, 8);
            }
            composerImpl.u(false);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifier, padding),
                    composerImpl);
        }
        composerImpl.u(false);
        composerImpl.a0(134816332);
        // The time row appears only when startTime is non-empty. endTime is not checked, so an
        // empty end yields text such as "08:00 - ".
        if (subscription.startTime.length() > 0) {
            int stable = SubscriptionDetails.$stable;
            timeRangeRow(subscription, composerImpl, 8);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifier, padding),
                    composerImpl);
        }
        composerImpl.u(false);
        composerImpl.a0(134816528);
        boolean isAreaBased = state.isAreaBased;
        // The area section and the car row are exclusive: exactly one is drawn, depending on
        // isAreaBased.
        if (isAreaBased) {
            int stable = SubscriptionDetails.$stable;
            areaSection(subscription, composerImpl, 8);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifier, padding),
                    composerImpl);
        }
        composerImpl.u(false);
        composerImpl.a0(134816695);
        if (!isAreaBased) {
            carRow(0, composerImpl, subscription.carNumber);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifier, padding),
                    composerImpl);
        }
        composerImpl.u(false);
        composerImpl.a0(134816933);
        String additionalInfo = subscription.additionalInfo;
        // Additional info is drawn only when non-empty, and no spacer follows it.
        if (additionalInfo.length() > 0) {
            additionalInfoRow(0, composerImpl, additionalInfo);
        }
        composerImpl.u(false);
        // This block is shown only when the subscription is inactive and offers are not loading.
        // It receives hasOffers, so it can tell an empty offer list apart from available offers.
        f0_2.b(columnScope, !isActive && !isLoading, null, null, null, null,
                CommonWidgets.p0(composerImpl, 2006626315, new BooleanCallbackAction(hasOffers)), composerImpl,
                1572870, 30);
        androidx.compose.foundation.layout.a_2.d(s0.u_2.a(modifier, 1.0F), composerImpl);
        u1.n_2 buttonModifier = androidx.compose.foundation.layout.e_2.e(modifier);
        // The label is chosen in priority order. An inactive subscription with offers gets the
        // find-new label. Otherwise FIXED_PERIOD gets next, and everything else gets extend. An
        // active FIXED_PERIOD subscription therefore shows next.
        String buttonText = !isActive && hasOffers
                ? ComposeHelpers.groupString(composerImpl, 134817412, R.string.subscription_find_new, composerImpl,
                        false)
                : billingType == BillingType.FIXED_PERIOD
                ? ComposeHelpers.groupString(composerImpl, 134817594, R.string.next, composerImpl, false)
                : ComposeHelpers.groupString(composerImpl, 134817694, R.string.subscription_extend, composerImpl,
                        false);
        // The button flag is false only for an inactive subscription that has no offers and is not
        // loading.
        boolean buttonFlag = isActive || hasOffers || isLoading;
        q1.b_2 buttonContent = CommonWidgets.p0(composerImpl, 2048388938, new k1_2(state, 23));
        composerImpl.a0(134817937);
        // This key test looks at bits 0x30 of changed. It is true whenever they equal 0x20, for
        // example with 0x20 or 0x60. It is false for 0x10 and 0x30. For 0x00, 0x40, 0x50 and 0x70,
        // j(onClick) decides. The two i() calls are joined with a plain |, so both run on every
        // pass even when the left side is already true. Changing | to || would skip them.
        boolean clickChanged = ((changed & 0x70 ^ 0x30) > 32 && composerImpl.j(onClick) || (changed & 0x30) == 32)
                | composerImpl.i(isActive) | composerImpl.i(hasOffers);
        Object rememberedClick = composerImpl.Q();
        // The click handler is rebuilt when onClick, isActive or hasOffers changes, or when
        // nothing is stored yet. The old handler would otherwise keep stale values.
        if (clickChanged || rememberedClick == ga.b_2.b) {
            rememberedClick = new CardButtonClick(onClick, isActive, hasOffers);
            composerImpl.m0(rememberedClick);
        }
        ue.a_2 onButtonPressed = (ue.a_2) rememberedClick;
        composerImpl.u(false);
        CommonWidgets.actionButton(buttonModifier, buttonText, buttonFlag, isLoading, buttonContent, onButtonPressed,
                composerImpl, 24582, 0);
        r1_2 scope = HashCodeHelper.closeGroups(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.d = new TypedWrapperLambda(state, onClick, changed, defaults, 11);
        }
    }

    /**
     * Draws an info icon with a hint-colored caption explaining why a subscription cannot be
     * bought or is unavailable.
     */
    public static final void notAvailableMessage(boolean cannotBuy, i1.j_2 composer, int changed) {
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(1799314885);
        // Same skip rule as the other rows, but the flag is tested with i() rather than h().
        if ((((changed & 0xe) == 0 ? (composerImpl.i(cannotBuy) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.H()) {
            composerImpl.V();
        } else {
            u1.n_2 rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.e_2.e(u1.k_2.b), 0.0F, Dimens.medium, 1);
            u1.f_2 centerVertically = u1.a_2.i;
            s0.b_2 startArrangement = s0.h_2.a;
            s0.f_2 spacedArrangement = s0.h_2.h(Dimens.tiny);
            composerImpl.a0(693286680);
            k0_2 rowPolicy = x0_2.a(spacedArrangement, centerVertically, composerImpl);
            composerImpl.a0(-1323940314);
            int rowHash = composerImpl.P;
            m1_2 rowLocals = composerImpl.p();
            p2.g_2.r0.getClass();
            w0_2 nodeFactory = p2.f_2.b;
            q1.b_2 rowMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composerImpl.a instanceof i1.d_2)) {
                kh.z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            f0_2.t1(composerImpl, rowPolicy, p2.f_2.f);
            f0_2.t1(composerImpl, rowLocals, p2.f_2.e);
            y0_2 setHash = p2.f_2.i;
            if (composerImpl.O || !Checks.J(composerImpl.Q(), rowHash)) {
                ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeOutlines.applyMaterializer(0, rowMaterializer, new h2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.a_2.c(f0_2.i1(R.drawable.ic_info, composerImpl), null, null, null, null, 0.0F,
                    null, composerImpl, 56, 124);
            // cannotBuy selects the cannot-buy message; false selects the not-available message.
            String message = cannotBuy
                    ? ComposeHelpers.groupString(composerImpl, -1262607317, R.string.subscription_cant_buy,
                            composerImpl, false)
                    : ComposeHelpers.groupString(composerImpl, -1262607228, R.string.subscription_not_available,
                            composerImpl, false);
            composerImpl.a0(-392739274);
            AppTypography typography = (AppTypography) composerImpl.m(AppTheme.LocalAppTypography);
            composerImpl.u(false);
            w2.f0_2 captionStyle = typography.caption;
            composerImpl.a0(-955251281);
            AppColors colors = (AppColors) composerImpl.m(AppTheme.LocalAppColors);
            composerImpl.u(false);
            long hintColor = colors.hint;
            v5_2.b(message, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composerImpl, 0, 0, 65530);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        r1_2 scope = composerImpl.y();
        if (scope != null) {
            scope.d = new FlagContentLambda(changed, 1, cannotBuy);
        }
    }
}

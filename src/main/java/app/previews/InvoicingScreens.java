/*
 * Draws invoicing screens through Compose runtime calls: a dropdown whose header shows a date and
 * an arrow that rotates with the open state, and a reason group with a string-resource title
 * followed by one row per invoicing entry. Each function tracks argument changes in bit flags,
 * emits its rows and columns through the same node sequence on the composer, and ends by giving
 * the recompose scope an object that reruns it with the same inputs. The two shared formatters
 * give dates as dd.MM.yyyy and times as HH:mm.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import bf.f0_2;

import com.callavo.R;

import app.ui.composite.j1_2;
import app.ui.composite.v5_2;
import app.ui.composite.y0_2;

import app.callbacks.b1_2;
import app.callbacks.h2_2;
import app.callbacks.m1_2;
import app.callbacks.r1_2;

import java.util.List;

import je.w_2;

import kh.z_2;

import app.animation.c0_2;
import app.animation.m0_2;
import app.animation.o1_2;
import app.animation.s1_2;
import app.animation.v1_2;
import app.animation.x1_2;

import n2.k0_2;
import n2.w0_2;

import app.ui.compose.v_2;
import app.ui.compose.x0_2;

import sc.ProductId;

import app.theme2.AppColors;
import app.theme2.AppTheme;
import app.theme2.AppTypography;

import app.coroutine.e0_2;

import app.session2.InvoicingModel;

public abstract class InvoicingScreens {

    /**
     * Created once at class load and shared by every call; dateFormatter only feeds the dropdown
     * header and timeFormatter only the entry rows.
     */
    public static final l4.d_2 dateFormatter = new l4.d_2("dd.MM.yyyy");
    public static final l4.d_2 timeFormatter = new l4.d_2("HH:mm");

    /**
     * Draws the dropdown column: a clickable header with date and arrow, then a dropdown whose
     * contents come from dropdownItems. changed carries the caller's per-argument change flags,
     * and defaults has bit 1, 2, 4, 8 or 16 set when modifier, dateValue, isOpenedDropDownMenu,
     * enabled or dropdownItems should take their default value.
     */
    public static final void InvoicingDropdown(u1.n_2 modifier, ii.h_2 dateValue, boolean isOpenedDropDownMenu, boolean enabled, List dropdownItems, i1.j_2 composer, int changed, int defaults) {
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(1505618247);
        int modifierDefault = defaults & 1;
        int dirty;
        u1.n_2 modifier2;
        // Each argument owns three bits of dirty: modifier under mask 14, isOpenedDropDownMenu
        // under 896, enabled under 7168. A defaulted argument gets a fixed mark (6, 384, 3072);
        // otherwise, when the caller left the slot empty, h or i decides between the changed value
        // (4, 256, 2048) and the unchanged one (2, 128, 1024).
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = changed | (composerImpl.h(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int dateDefault = defaults & 2;
        // dateValue and dropdownItems are never compared with the composer; when defaulted their
        // slots only get a fixed mark (16, 8192).
        if (dateDefault != 0) {
            dirty |= 16;
        }
        int openedDefault = defaults & 4;
        if (openedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(isOpenedDropDownMenu) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(enabled) ? 2048 : 1024;
        }
        int itemsDefault = defaults & 16;
        if (itemsDefault != 0) {
            dirty |= 8192;
        }
        List items;
        ii.h_2 date;
        // Skip when the defaulted date and items are unused and nothing else changed
        if ((defaults & 18) == 18 && (dirty & 46811) == 9362 && composerImpl.H()) {
            // 9362 equals 2 + 16 + 128 + 1024 + 8192, the unchanged mark of each of the five
            // slots, so one changed flag, say enabled giving 2048 instead of 1024, fails the test
            // and the body runs; on the skip path the raw arguments are kept only for the restart
            // object.
            composerImpl.V();
            items = dropdownItems;
            date = dateValue;
        } else {
            // Defaults: modifier becomes u1.k_2.b, date null, the menu opened, the control
            // disabled and the items w_2.a. A null date leaves strFormatDate null, so the header
            // row never shows.
            u1.k_2 companion = u1.k_2.b;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            if (dateDefault != 0) {
                date = null;
            } else {
                date = dateValue;
            }
            if (openedDefault != 0) {
                isOpenedDropDownMenu = true;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            items = itemsDefault != 0 ? w_2.a : dropdownItems;
            Object[] objArr = new Object[0];
            composerImpl.a0(-1625826648);
            // The remembered ButtonEnabledState is rebuilt only when the opened or enabled slot
            // holds its changed mark (256 or 2048) or nothing was stored yet; it is then passed as
            // a ue.a_2 to fd.a_2.c1 with no keys, and the returned state's value is read as the
            // Boolean open flag.
            boolean openedChanged = (dirty & 896) == 256;
            boolean enabledChanged = (dirty & 7168) == 2048;
            Object objRememberedValue = composerImpl.Q();
            e0_2 empty = Composer.Companion.getEmpty();
            if (openedChanged || enabledChanged || objRememberedValue == empty) {
                objRememberedValue = new ButtonEnabledState(isOpenedDropDownMenu, enabled);
                composerImpl.m0(objRememberedValue);
            }
            ue.a_2 clickCallback = (ue.a_2) objRememberedValue;
            composerImpl.u(false);
            b1_2 stateRememberSavedState = (b1_2) fd.a_2.c1(objArr, null, null, clickCallback, composerImpl, 6);
            s1_2 animationStateUpdateTransitionState = x.h_2.b2(((Boolean) stateRememberSavedState.getValue()).booleanValue(), "isOpenedDropDownMenu", composerImpl, 48, 0);
            String strFormatDate = date != null ? dateFormatter.n(date) : null;
            app.pages.TransitionSpecs transitionSpecs = app.pages.TransitionSpecs.arrowRotation;
            composerImpl.a0(-1338768149);
            v1_2 transitionTarget = x1_2.a;
            composerImpl.a0(-142660079);
            boolean currentExpanded = (Boolean) animationStateUpdateTransitionState.b();
            composerImpl.a0(-758240817);
            // The angle maps the transition's Boolean to degrees, false to 0 and true to 180, so
            // opening animates the arrow from 0 to 180 with the spec from
            // app.pages.TransitionSpecs.arrowRotation.
            Float currentAngle = Float.valueOf(currentExpanded ? 180.0f : 0.0f);
            composerImpl.u(false);
            Float initialAngle = currentAngle;
            boolean targetExpanded = (Boolean) animationStateUpdateTransitionState.d();
            composerImpl.a0(-758240817);
            float targetAngle = targetExpanded ? 180.0f : 0.0f;
            composerImpl.u(false);
            o1_2 transitionSnapshotAnimateTransition = x.h_2.B0(animationStateUpdateTransitionState, initialAngle, targetAngle, (c0_2) transitionSpecs.invoke(animationStateUpdateTransitionState.c(), composerImpl, 0), transitionTarget, composerImpl);
            composerImpl.u(false);
            composerImpl.u(false);
            int modifierBits = dirty & 14;
            composerImpl.a0(-483455358);
            k0_2 measurePolicyColumnPolicy = s0.t_2.a(s0.h_2.c, u1.a_2.k, composerImpl);
            composerImpl.a0(-1323940314);
            int currentCompoundKeyHash = composerImpl.P;
            m1_2 currentCompositionLocalScope = composerImpl.p();
            p2.g_2.r0.getClass();
            w0_2 layoutNodeFactory = p2.f_2.b;
            q1.b_2 layoutContent = androidx.compose.ui.layout.a_2.k(modifier2);
            // For every possible modifierBits (an even value from 0 to 14) the shift and masks
            // leave 0, so columnFlags is always 6 and the value given to u.i_2.j, 6 >> 3 & 112, is
            // 0.
            int columnFlags = (modifierBits << 3 & 112) << 9 & 7168 | 6;
            // Each node emission first requires the composer's field a to be an i1.d_2; otherwise
            // z_2.f0() is called and, should it return, throw null raises a NullPointerException.
            boolean hasApplier = composerImpl.a instanceof i1.d_2;
            if (!hasApplier) {
                z_2.f0();
                throw null;
            }
            composerImpl.d0();
            // When the composer's O flag is set a node is created from layoutNodeFactory,
            // otherwise p0 is called; then measure policy, composition locals and key hash are
            // written in that order, the hash only when O is set or the stored value differs from
            // currentCompoundKeyHash.
            if (composerImpl.O) {
                composerImpl.o(layoutNodeFactory);
            } else {
                composerImpl.p0();
            }
            y0_2 setMeasurePolicy = p2.f_2.f;
            f0_2.t1(composerImpl, measurePolicyColumnPolicy, setMeasurePolicy);
            y0_2 setCompositionLocals = p2.f_2.e;
            f0_2.t1(composerImpl, currentCompositionLocalScope, setCompositionLocals);
            y0_2 setCompositeKeyHash = p2.f_2.i;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.Q(), Integer.valueOf(currentCompoundKeyHash))) {
                u.i_2.i(currentCompoundKeyHash, composerImpl, currentCompoundKeyHash, setCompositeKeyHash);
            }
            u.i_2.j(columnFlags >> 3 & 112, layoutContent, new h2_2(composerImpl), composerImpl, 2058660585);
            v_2 columnScope = v_2.a;
            // As with columnFlags, modifierBits >> 6 is 0 for every value up to 14, so
            // dropdownFlags is 6 and the dropdown receives 6 | 1572864.
            int dropdownFlags = modifierBits >> 6 & 112 | 6;
            composerImpl.a0(-624705583);
            // Header row with the formatted date and the rotating arrow
            if (isOpenedDropDownMenu && strFormatDate != null) {
                // The header depends on the isOpenedDropDownMenu argument, not on the saved state,
                // so it stays visible while that argument is true even if the saved flag is false.
                u1.n_2 headerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.e_2.e(companion),
                        w.r_2.D);
                composerImpl.a0(-624705389);
                // The click callback wraps the saved state and is rebuilt only when that state
                // object differs or nothing is stored yet, so the header keeps one handler across
                // recompositions.
                boolean stateChanged = composerImpl.h(stateRememberSavedState);
                Object toggleCallback = composerImpl.Q();
                if (stateChanged || toggleCallback == empty) {
                    toggleCallback = new z0.k_2(10, stateRememberSavedState);
                    composerImpl.m0(toggleCallback);
                }
                ue.a_2 onHeaderClick = (ue.a_2) toggleCallback;
                composerImpl.u(false);
                u1.n_2 clickableHeader = androidx.compose.foundation.a_2.k(headerModifier, onHeaderClick);
                u1.f_2 centerVertically = u1.a_2.i;
                s0.d_2 horizontalArrangement = s0.h_2.f;
                composerImpl.a0(693286680);
                k0_2 measurePolicyRowPolicy = x0_2.a(horizontalArrangement, centerVertically, composerImpl);
                composerImpl.a0(-1323940314);
                int rowKeyHash = composerImpl.P;
                m1_2 rowLocalScope = composerImpl.p();
                q1.b_2 rowContent = androidx.compose.ui.layout.a_2.k(clickableHeader);
                if (!hasApplier) {
                    z_2.f0();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.O) {
                    composerImpl.o(layoutNodeFactory);
                } else {
                    composerImpl.p0();
                }
                f0_2.t1(composerImpl, measurePolicyRowPolicy, setMeasurePolicy);
                f0_2.t1(composerImpl, rowLocalScope, setCompositionLocals);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.Q(), Integer.valueOf(rowKeyHash))) {
                    u.i_2.i(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                }
                a1.f_2.u(0, rowContent, new h2_2(composerImpl), composerImpl, 2058660585, -392739274);
                // Text style comes from AppTheme.darkLocal and colour from AppTheme.lightLocal;
                // the group title below reads the same pair.
                AppTypography typography = (AppTypography) composerImpl.m(AppTheme.darkLocal);
                composerImpl.u(false);
                w2.f0_2 textLarge = typography.textLarge;
                composerImpl.a0(-955251281);
                AppColors colors = (AppColors) composerImpl.m(AppTheme.lightLocal);
                composerImpl.u(false);
                long onSurface = colors.onSurface;
                v5_2.b(strFormatDate, null, onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textLarge, composerImpl, 0, 0,
                        65530);
                // The arrow icon is rotated by the transition's current animated value, read each
                // time this body runs.
                j1_2.a(f0_2.i1(R.drawable.ic_drop_down_arrow, composerImpl), null,
                        androidx.compose.ui.draw.a_2.h(((Number) transitionSnapshotAnimateTransition.getValue()).floatValue()), 0L, composerImpl, 56, 8);
                h.d_2.w(composerImpl, false, true, false, false);
                jd.a_2.j(composerImpl, 0);
            }
            composerImpl.u(false);
            // The dropdown receives the saved-state Boolean and a composable lambda under key
            // 1380711061 that captures items.
            f0_2.b(columnScope, (Boolean) stateRememberSavedState.getValue(), null, null, null, null,
                    ComposableLambdaKt.composableLambda(composerImpl, 1380711061, true, new m0.f_2(items, 7)), composerImpl, dropdownFlags & 14 | 1572864, 30);
            h.d_2.w(composerImpl, false, true, false, false);
        }
        // When composerImpl.y() returns a scope, its d field gets an InvoicingDropdownRestart
        // holding the resolved arguments, defaults already applied, plus the original changed and
        // defaults.
        r1_2 recomposeScope = composerImpl.y();
        if (recomposeScope != null) {
            recomposeScope.d = new InvoicingDropdownRestart(modifier2, date, isOpenedDropDownMenu, enabled, items, changed, defaults);
        }
    }

    /**
     * Prints one reason group: an optional title from the reason's string resource, then one row
     * per invoicing entry with its time range and description stacked in a column and the hourly
     * cost after it.
     */
    public static final void InvoicingReasonGroups(InvoicingReasonGroupData reasonGroupData, i1.j_2 composer, int changed) {
        String title;
        int reasonIndexMap;
        i1.n_2 composerImpl = (i1.n_2) composer;
        composerImpl.b0(-1932674426);
        ProductId reason = reasonGroupData.reason;
        // A null reason becomes -1, and any table entry outside 1 to 10 also lands in default,
        // giving an empty title and so no title text.
        if (reason == null) {
            reasonIndexMap = -1;
        } else {
            reasonIndexMap = VerifyPhoneSuspendFunction.reasonIndexMap[reason.ordinal()];
        }
        switch (reasonIndexMap) {
            case 1:
                title = h.d_2.g(composerImpl, -270056042, R.string.reason_free, composerImpl, false);
                break;
            case 2:
                title = h.d_2.g(composerImpl, -270055954, R.string.reason_subscription, composerImpl, false);
                break;
            case 3:
                title = h.d_2.g(composerImpl, -270055862, R.string.reason_renter, composerImpl, false);
                break;
            case 4:
                title = h.d_2.g(composerImpl, -270055784, R.string.reason_white_list, composerImpl, false);
                break;
            case 5:
                title = h.d_2.g(composerImpl, -270055705, R.string.reason_rate, composerImpl, false);
                break;
            // Case numbers 6 and 7 share the event title, and 8 to 10 the benefit title.
            case 6:
            case 7:
                title = h.d_2.g(composerImpl, -270055588, R.string.reason_event, composerImpl, false);
                break;
            case 8:
            case 9:
            case 10:
                title = h.d_2.g(composerImpl, -270055409, R.string.reason_benefit, composerImpl, false);
                break;
            default:
                composerImpl.a0(218218680);
                composerImpl.u(false);
                title = "";
                break;
        }
        composerImpl.a0(-270055338);
        u1.k_2 companion = u1.k_2.b;
        // Only a non-empty title gets a Text, padded by w.r_2.D on three sides and 0 on the
        // fourth, in onSurfaceVariant with bodySmall.
        if (title.length() > 0) {
            float padding = w.r_2.D;
            u1.n_2 modifierS = androidx.compose.foundation.layout.a_2.s(companion, padding, padding, padding, 0.0f, 8);
            composerImpl.a0(-392739274);
            AppTypography typography = (AppTypography) composerImpl.m(AppTheme.darkLocal);
            composerImpl.u(false);
            w2.f0_2 bodySmall = typography.bodySmall;
            composerImpl.a0(-955251281);
            AppColors colors = (AppColors) composerImpl.m(AppTheme.lightLocal);
            composerImpl.u(false);
            v5_2.b(title, modifierS, colors.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composerImpl, 0, 0, 65528);
        }
        composerImpl.u(false);
        // An empty invoicingList emits nothing after the title.
        for (InvoicingModel invoicingModel : reasonGroupData.invoicingList) {
            ii.j_2 startedAt = invoicingModel.startedAt;
            l4.d_2 formatter = timeFormatter;
            // Start and end times are formatted as HH:mm and stay null when missing.
            String strFormatDateTime = startedAt != null ? formatter.o(startedAt) : null;
            ii.j_2 endedAt = invoicingModel.endedAt;
            String endTime = endedAt != null ? formatter.o(endedAt) : null;
            // Each entry is a full-width row padded by w.r_2.D; its column holds the time range
            // and description, and the cost text follows once the column is closed.
            u1.n_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.e_2.e(companion), w.r_2.D);
            u1.f_2 centerVertically = u1.a_2.i;
            s0.d_2 horizontalArrangement = s0.h_2.f;
            composerImpl.a0(693286680);
            k0_2 measurePolicyRowPolicy = x0_2.a(horizontalArrangement, centerVertically, composerImpl);
            composerImpl.a0(-1323940314);
            int rowKeyHash = composerImpl.P;
            m1_2 rowLocalScope = composerImpl.p();
            p2.g_2.r0.getClass();
            w0_2 layoutNodeFactory = p2.f_2.b;
            q1.b_2 rowContent = androidx.compose.ui.layout.a_2.k(rowModifier);
            // The field a check and the O branch repeat the sequence of InvoicingDropdown, once
            // for the row and once for the column.
            boolean hasApplier = composerImpl.a instanceof i1.d_2;
            if (!hasApplier) {
                z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(layoutNodeFactory);
            } else {
                composerImpl.p0();
            }
            y0_2 setMeasurePolicy = p2.f_2.f;
            f0_2.t1(composerImpl, measurePolicyRowPolicy, setMeasurePolicy);
            y0_2 setCompositionLocals = p2.f_2.e;
            f0_2.t1(composerImpl, rowLocalScope, setCompositionLocals);
            y0_2 setCompositeKeyHash = p2.f_2.i;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.Q(), Integer.valueOf(rowKeyHash))) {
                u.i_2.i(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            a1.f_2.u(0, rowContent, new h2_2(composerImpl), composerImpl, 2058660585, -483455358);
            k0_2 measurePolicyColumnPolicy = s0.t_2.a(s0.h_2.c, u1.a_2.k, composerImpl);
            composerImpl.a0(-1323940314);
            int columnKeyHash = composerImpl.P;
            m1_2 columnLocalScope = composerImpl.p();
            q1.b_2 columnContent = androidx.compose.ui.layout.a_2.k(companion);
            if (!hasApplier) {
                z_2.f0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(layoutNodeFactory);
            } else {
                composerImpl.p0();
            }
            f0_2.t1(composerImpl, measurePolicyColumnPolicy, setMeasurePolicy);
            f0_2.t1(composerImpl, columnLocalScope, setCompositionLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.Q(), Integer.valueOf(columnKeyHash))) {
                u.i_2.i(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            columnContent.invoke(new h2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.a0(2058660585);
            String strConcatWithSeparator = a1.f_2.p(new StringBuilder().append(strFormatDateTime), " - ", endTime);
            w2.f0_2 timeStyle = x.h_2.b1(composerImpl).bodySmall;
            long timeColor = x.h_2.U0(composerImpl).onSurface;
            // costArgs is allocated here and filled with the entry's amount just before
            // cost_per_hour_float formats it.
            Object[] costArgs = new Object[1];
            v5_2.b(strConcatWithSeparator, null, timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65530);
            String description = invoicingModel.description;
            w2.f0_2 descriptionStyle = x.h_2.b1(composerImpl).bodyMedium;
            v5_2.b(description, null, x.h_2.U0(composerImpl).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0,
                    0, 65530);
            h.d_2.w(composerImpl, false, true, false, false);
            costArgs[0] = invoicingModel.amount;
            String strStringResource = f0_2.y1(R.string.cost_per_hour_float, costArgs, composerImpl);
            w2.f0_2 costStyle = x.h_2.b1(composerImpl).bodySmall;
            v5_2.b(strStringResource, null, x.h_2.U0(composerImpl).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, costStyle, composerImpl, 0,
                    0, 65530);
            h.d_2.w(composerImpl, false, true, false, false);
            jd.a_2.j(composerImpl, 0);
        }
        // The restart object m0_2 keeps changed and reasonGroupData, with the constant 9, so a
        // rerun draws the same group.
        r1_2 recomposeScope = composerImpl.y();
        if (recomposeScope != null) {
            recomposeScope.d = new m0_2(changed, 9, reasonGroupData);
        }
    }
}

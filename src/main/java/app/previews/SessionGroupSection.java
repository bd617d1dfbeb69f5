/*
 * Composable that lays out a group of closed sessions as a column. An optional date heading comes
 * first, and it shows the localized "today" text when the group's date matches the current day.
 * One session row follows per session, each handing clicks to the given callback. Both dates use
 * the shared "dd MMM, yyyy" formatter before they are compared. When the composer yields an update
 * scope, a lambda capturing the same arguments is stored on it.
 */
package app.previews;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import a1.HashCodeHelper;

import app.clip.TypedWrapper;
import app.compose.util.ButtonRow;
import app.compose.util.UiUtils;
import app.coroutine.ThemeLambda;
import app.session2.ClosedSession;
import app.session2.ClosedSessionGroup;
import app.theme2.HippoColors;
import app.theme2.HippoTheme;
import app.theme2.HippoTypography;

import bf.ComposeUpdater;

import com.callavo.R;

import app.ui.composite.v5_2;
import app.ui.composite.y0_2;

import h.ComposeHelpers;

import app.callbacks.h2_2;
import app.callbacks.m1_2;
import app.callbacks.r1_2;

import java.util.ArrayList;

import kh.z_2;

import n2.k0_2;
import n2.w0_2;

public abstract class SessionGroupSection {
    /**
     * Shared by the heading and today's date, so the two formatted strings are comparable.
     */
    public static final TypedWrapper dateFormat;

    static {
        dateFormat = new TypedWrapper("dd MMM, yyyy");
    }

    public static final void SessionGroupContent(u1.n_2 modifier, ClosedSessionGroup closedSessionGroup, ue.k_2 onSessionClick, i1.j_2 $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(closedSessionGroup, "group");
        Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");

        i1.n_2 $composer2 = (i1.n_2) $composer;
        $composer2.b0(-441577362);

        u1.k_2 companion = u1.k_2.b;
        u1.n_2 modifier2;
        // Bit 1 of $default means the caller left out modifier, and u1.k_2.b is used in its place.
        if (($default & 1) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }

        TypedWrapper format = dateFormat;
        // Today's date and the group date both pass through the same formatter and the same F2
        // call with "." and "", so the same day always gives the same string.
        String todayDate = ih.o_2.F2(format.formatDateTime(ii.j_2.r()), ".", "");
        String datePattern = ih.o_2.F2(format.formatDate(closedSessionGroup.date), ".", "");

        // Column layout
        $composer2.a0(-483455358);
        k0_2 measurePolicy = s0.t_2.a(s0.h_2.c, u1.a_2.k, $composer2);

        $composer2.a0(-1323940314);
        int compoundKey = $composer2.P;
        m1_2 slots = $composer2.p();
        p2.g_2.r0.getClass();
        w0_2 constructor = p2.f_2.b;
        q1.b_2 rememberComposableLambda = androidx.compose.ui.layout.a_2.k(modifier2);
        // Trace: the masked bits of $changed sit at 0xE000 after the shift by 9, and & 7168 clears
        // them, so i is 6 for any $changed and (i >> 3) & 112 below is 0.
        int i = ((($changed & 14) << 3) & 112) << 9 & 7168 | 6;

        // Layout work runs only when $composer2.a is an i1.d_2; otherwise control falls to the
        // z_2.f0() call and the throw at the end.
        if ($composer2.a instanceof i1.d_2) {
            $composer2.d0();
            if ($composer2.O) {
                $composer2.o(constructor);
            } else {
                $composer2.p0();
            }

            ComposeUpdater.set($composer2, measurePolicy, p2.f_2.f);
            ComposeUpdater.set($composer2, slots, p2.f_2.e);
            y0_2 setCompositeKeyHash = p2.f_2.i;

            // Runs when O is set or when the value from Q() differs from compoundKey.
            if ($composer2.O || !Intrinsics.areEqual($composer2.Q(), compoundKey)) {
                UiUtils.recordAndCompose(compoundKey, $composer2, compoundKey, setCompositeKeyHash);
            }

            HashCodeHelper.composeContent((i >> 3) & 112, rememberComposableLambda, new h2_2($composer2), $composer2, 2058660585, 524137424);

            // With hideDate set, no heading is emitted at all.
            if (!closedSessionGroup.hideDate) {
                $composer2.a0(524137493);
                // When the group's date equals today's formatted date, the R.string.today text
                // replaces it.
                if (Intrinsics.areEqual(datePattern, todayDate)) {
                    datePattern = ComposeUpdater.stringResource(R.string.today, $composer2);
                }

                $composer2.u(false);

                $composer2.a0(-392739274);
                // The heading uses titleSmall from the typography read through darkLocal and the
                // hint color read through lightLocal.
                w2.f0_2 textStyle = ((HippoTypography) $composer2.m(HippoTheme.darkLocal)).titleSmall;
                $composer2.u(false);

                $composer2.a0(-955251281);
                long j = ((HippoColors) $composer2.m(HippoTheme.lightLocal)).hint;
                $composer2.u(false);

                v5_2.b(datePattern, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 0, 0, 65530);
            }

            $composer2.u(false);

            $composer2.a0(962206249);

            Iterable sessions = (Iterable) closedSessionGroup.sessions;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
            for (ClosedSession closedSession : (Iterable<ClosedSession>) sessions) {
                // Each row keeps the 896 bits of $changed, the part for the callback, and ORs in
                // 64.
                ButtonRow.sessionItem(androidx.compose.foundation.layout.a_2.s(companion, 0.0f, w.r_2.D, 0.0f, 0.0f, 13), closedSession, onSessionClick, $composer2, ($changed & 896) | 64, 0);
                arrayList.add(ie.p_2.a);
            }

            ComposeHelpers.endSection($composer2, false, false, true, false);
            $composer2.u(false);

            r1_2 updateScope = $composer2.y();
            // A null scope means no lambda is stored; otherwise the lambda captures modifier2, the
            // group, the callback and both flag ints.
            if (updateScope != null) {
                updateScope.d = new ThemeLambda(modifier2, closedSessionGroup, onSessionClick, $changed, $default, 16);
            }
            return;
        }

        z_2.f0();
        throw null;
    }
}

/*
 * Immutable snapshot of the sessions page: the session list, an optional detailed session, refresh
 * and error-dialog flags, and the discount result. The secondary constructor and copy take an int
 * bit mask that chooses, per field, between a given value, a default or an existing value. equals,
 * hashCode and toString cover all five fields.
 */
package app.pages;

import app.session2.NoDiscount;
import app.session2.ParkingSession;
import app.session2.UiResult;

import app.ui.components.Checks;

import app.util.HashCodeHelper;

import kotlin.collections.EmptyList;

import java.util.List;

public final class SessionsUiState
{
    public final List<ParkingSession> sessions;
    public final ParkingSession detailedSessionInfo;
    public final boolean refreshing;
    public final boolean showErrorDialog;
    public final UiResult discountResult;

    /**
     * sessions and discountResult are checked here. detailedSessionInfo may be null, and hashCode
     * maps a null detail to 0.
     */
    public SessionsUiState(List<ParkingSession> sessions, ParkingSession detailedSessionInfo, boolean refreshing, boolean showErrorDialog, UiResult discountResult) {
        Checks.checkParameter(sessions, "sessions");
        Checks.checkParameter(discountResult, "discountResult");
        this.sessions = sessions;
        this.detailedSessionInfo = detailedSessionInfo;
        this.refreshing = refreshing;
        this.showErrorDialog = showErrorDialog;
        this.discountResult = discountResult;
    }
    
    // Bits of n select defaults: 0x1 replaces the list with an empty one, 0x10 the result with NoDiscount.
    public SessionsUiState(final List<ParkingSession> list, final UiResult discountResult, final int n) {
        // detailedSessionInfo is always null here, and both flags are always false. For example, n
        // = 0x11 yields EmptyList and NoDiscount, while n = 0 keeps both arguments.
        this(
                (n & 0x1) != 0 ? (List) EmptyList.INSTANCE : list,
                null,
                false,
                false,
                (n & 0x10) != 0 ? NoDiscount.INSTANCE : discountResult
        );
    }
    
    // A set bit in n keeps the matching value of sessionsUiState instead of the argument or default.
    public static SessionsUiState copy(final SessionsUiState sessionsUiState, final boolean refreshing, final NoDiscount discount, final int n) {
        // Bits map in field order: 0x1 sessions, 0x2 detail, 0x4 refreshing, 0x8 showErrorDialog,
        // 0x10 discountResult. There is no list parameter, so the list can come only from
        // sessionsUiState with 0x1 set. For example, mask 0xB keeps sessions, detail and
        // showErrorDialog, takes refreshing from the argument, and takes the discount from
        // discount.
        final UiResult discountResult = discount;
        final ParkingSession detailedSessionInfo = null;
        final List<ParkingSession> sessions;
        if ((n & 0x1) != 0x0) {
            sessions = sessionsUiState.sessions;
        } else {
            sessions = null;
        }
        final ParkingSession detailedSessionInfo2 = (n & 0x2) != 0x0 ? sessionsUiState.detailedSessionInfo : detailedSessionInfo;
        final boolean refreshing2 = (n & 0x4) != 0x0 ? sessionsUiState.refreshing : refreshing;
        // With bit 0x8 clear, the error dialog flag falls back to false; no argument supplies it.
        final boolean showErrorDialog = (n & 0x8) != 0x0 ? sessionsUiState.showErrorDialog : false;
        final UiResult discountResult2 = (n & 0x10) != 0x0 ? sessionsUiState.discountResult : discountResult;
        Checks.checkParameter(sessions, "sessions");
        Checks.checkParameter(discountResult2, "discountResult");
        return new SessionsUiState(sessions, detailedSessionInfo2, refreshing2, showErrorDialog, discountResult2);
    }
    
    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SessionsUiState)) {
                return false;
            }
            SessionsUiState state = (SessionsUiState) other;
            if (!Checks.areEqual(this.sessions, state.sessions)) {
                return false;
            }
            if (!Checks.areEqual(this.detailedSessionInfo, state.detailedSessionInfo)) {
                return false;
            }
            if (this.refreshing != state.refreshing) {
                return false;
            }
            if (this.showErrorDialog != state.showErrorDialog) {
                return false;
            }
            if (!Checks.areEqual(this.discountResult, state.discountResult)) {
                return false;
            }
        }
        return true;
    }
    
    public int hashCode() {
        final int hash = this.sessions.hashCode() * 31;
        // A null detail contributes 0, so the hash never dereferences it. Each step multiplies the
        // running value by 31 before the next field is added.
        final int detailedHash = (hash + ((this.detailedSessionInfo == null) ? 0 : this.detailedSessionInfo.hashCode())) * 31;
        final int refreshingHash = HashCodeHelper.combineHash(this.refreshing, detailedHash, 31);
        final int errorHash = HashCodeHelper.combineHash(this.showErrorDialog, refreshingHash, 31);
        // The discount result is added last, without a further multiplication.
        return this.discountResult.hashCode() + errorHash;
    }
    
    public String toString() {
        return "SessionsUiState(sessions=" + this.sessions + ", detailedSessionInfo=" + this.detailedSessionInfo + ", refreshing=" + this.refreshing + ", showErrorDialog=" + this.showErrorDialog + ", discountResult=" + this.discountResult + ")";
    }
}

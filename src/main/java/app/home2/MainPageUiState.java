package app.home2;

import java.util.List;

import app.models.UserAccount;
import app.parking.ui.ParkingScreensKt;
import app.promotion.PromotionInfo;
import app.results.Done;
import app.results.JoinUiStateInitial;
import app.results.UiState;
import app.session2.ParkingSession;
import app.ui.components.Checks;
import hashing.HashCodeHelper;
import helpers.ComposeHelpers;
import collections.EmptyList;
import subscription2.Subscription;
import ui.controls.RefreshType;

/**
 * Immutable home screen state. Every object field is checked non-null on construction, so equals,
 * hashCode and toString read fields without null guards.
 */
public final class MainPageUiState {
    public static final MainPageUiState initial;
    public static final MainPageUiState placeholder;
    public final UserAccount userAccount;
    public final List sessions;
    public final UiState subscriptions;
    public final List cars;
    public final UiState promotionsState;
    public final boolean hasPaymentMethods;
    public final RefreshType reloadType;
    public final boolean isEnabledFeatureMyCars;

    static {
        ParkingSession parkingSession = ParkingSession.DEFAULT;
        // Mask 236 = 4+8+32+64+128: subscriptions start as JoinUiStateInitial, cars empty, no
        // payment methods, reload FULL and the feature off. The sessions and the single Done
        // promotion are kept.
        initial = new MainPageUiState(
                UserAccount.sampleAccount,
                ParkingScreensKt.listOfElements(new ParkingSession[]{parkingSession, parkingSession}),
                null,
                null,
                new Done(ParkingScreensKt.singletonListOf(new PromotionInfo(null, "", "", "", null, null, null, null, null, null, 4081))),
                false,
                false,
                236);

        // Mask 248 = 8+16+32+64+128: keeps the Done subscription, but resets promotions to
        // JoinUiStateInitial and cars to empty.
        placeholder = new MainPageUiState(
                UserAccount.sampleAccount,
                ParkingScreensKt.listOfElements(new ParkingSession[]{parkingSession, parkingSession}),
                new Done(ParkingScreensKt.singletonListOf(Subscription.DEFAULT)),
                null,
                null,
                false,
                false,
                248);
    }

    public MainPageUiState(UserAccount userAccount,
                           List sessions,
                           Done subscriptions,
                           List cars,
                           Done promotionsState,
                           boolean hasPaymentMethods,
                           boolean isEnabledFeatureMyCars,
                           int mask) {
        // A set mask bit swaps the argument for a default; bit 1 has no effect. Bit 64 must be
        // set, because a clear bit gives a null reloadType that the checks below reject.
        this(userAccount,
                (mask & 2) != 0 ? EmptyList.INSTANCE : sessions,
                (mask & 4) != 0 ? JoinUiStateInitial.INSTANCE : subscriptions,
                (mask & 8) != 0 ? EmptyList.INSTANCE : cars,
                (mask & 16) != 0 ? JoinUiStateInitial.INSTANCE : promotionsState,
                (mask & 32) != 0 ? false : hasPaymentMethods,
                (mask & 64) != 0 ? RefreshType.FULL : null,
                (mask & 128) != 0 ? false : isEnabledFeatureMyCars);
    }

    public MainPageUiState(UserAccount userAccount,
                           List sessions,
                           UiState subscriptions,
                           List cars,
                           UiState promotionsState,
                           boolean hasPaymentMethods,
                           RefreshType reloadType,
                           boolean isEnabledFeatureMyCars) {
        Checks.checkParameterNotNull(userAccount, "userAccount");
        Checks.checkParameterNotNull(sessions, "sessions");
        Checks.checkParameterNotNull(subscriptions, "subscriptions");
        Checks.checkParameterNotNull(cars, "cars");
        Checks.checkParameterNotNull(promotionsState, "promotionsState");
        Checks.checkParameterNotNull(reloadType, "reloadType");

        this.userAccount = userAccount;
        this.sessions = sessions;
        this.subscriptions = subscriptions;
        this.cars = cars;
        this.promotionsState = promotionsState;
        this.hasPaymentMethods = hasPaymentMethods;
        this.reloadType = reloadType;
        this.isEnabledFeatureMyCars = isEnabledFeatureMyCars;
    }

    /**
     * Here a set bit keeps the original's field and a clear bit takes the argument, the opposite
     * of the mask constructor. userAccount and cars have no argument, so bits 1 and 8 must stay
     * set; clearing 32 or 128 forces false. Example: 255 copies everything, 253 replaces sessions,
     * 251 replaces subscriptions, 239 replaces promotions.
     */
    public static MainPageUiState copy(MainPageUiState original,
                                       List sessions,
                                       UiState subscriptions,
                                       Done promotionsState,
                                       RefreshType reloadType,
                                       int mask) {
        UserAccount userAccount = (mask & 1) != 0 ? original.userAccount : null;
        List sessionsValue = (mask & 2) != 0 ? original.sessions : sessions;
        UiState subscriptionsValue = (mask & 4) != 0 ? original.subscriptions : subscriptions;
        List carsValue = (mask & 8) != 0 ? original.cars : null;
        UiState promotionsValue = (mask & 16) != 0 ? original.promotionsState : promotionsState;
        boolean hasPaymentMethodsValue = (mask & 32) != 0 ? original.hasPaymentMethods : false;
        RefreshType reloadTypeValue = (mask & 64) != 0 ? original.reloadType : reloadType;
        boolean isEnabledValue = (mask & 128) != 0 ? original.isEnabledFeatureMyCars : false;

        Checks.checkParameterNotNull(userAccount, "userAccount");
        Checks.checkParameterNotNull(sessionsValue, "sessions");
        Checks.checkParameterNotNull(subscriptionsValue, "subscriptions");
        Checks.checkParameterNotNull(carsValue, "cars");
        Checks.checkParameterNotNull(promotionsValue, "promotionsState");
        Checks.checkParameterNotNull(reloadTypeValue, "reloadType");

        return new MainPageUiState(userAccount, sessionsValue, subscriptionsValue, carsValue, promotionsValue, hasPaymentMethodsValue, reloadTypeValue, isEnabledValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainPageUiState)) return false;

        MainPageUiState other2 = (MainPageUiState) other;
        if (!Checks.areEqual(this.userAccount, other2.userAccount)) return false;
        if (!Checks.areEqual(this.sessions, other2.sessions)) return false;
        if (!Checks.areEqual(this.subscriptions, other2.subscriptions)) return false;
        if (!Checks.areEqual(this.cars, other2.cars)) return false;
        if (!Checks.areEqual(this.promotionsState, other2.promotionsState)) return false;
        if (this.hasPaymentMethods != other2.hasPaymentMethods) return false;
        // reloadType is compared by reference, not with equals.
        if (this.reloadType != other2.reloadType) return false;
        if (this.isEnabledFeatureMyCars != other2.isEnabledFeatureMyCars) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with factor 31. Any field added to equals
        // must also be added here so that equal states keep equal hashes.
        int result = this.userAccount.hashCode();
        result = result * 31;

        int sessionsHash = HashCodeHelper.hashCombine(this.sessions, result, 31);
        int subsHash = (sessionsHash + this.subscriptions.hashCode()) * 31;
        int carsHash = HashCodeHelper.hashCombine(this.cars, subsHash, 31);
        int promotionsHash = (carsHash + this.promotionsState.hashCode()) * 31;
        int paymentHash = ComposeHelpers.hashCombineBoolean(this.hasPaymentMethods, promotionsHash, 31);
        int reloadHash = (this.reloadType.hashCode() + paymentHash) * 31;
        return Boolean.hashCode(this.isEnabledFeatureMyCars) + reloadHash;
    }

    @Override
    public final String toString() {
        return "MainPageUiState(userAccount=" + this.userAccount +
                ", sessions=" + this.sessions +
                ", subscriptions=" + this.subscriptions +
                ", cars=" + this.cars +
                ", promotionsState=" + this.promotionsState +
                ", hasPaymentMethods=" + this.hasPaymentMethods +
                ", reloadType=" + this.reloadType +
                ", isEnabledFeatureMyCars=" + this.isEnabledFeatureMyCars +
                ")";
    }
}

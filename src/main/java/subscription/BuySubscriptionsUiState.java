/*
 * Immutable state for the buy-subscription screen, with value equality over all six fields. The
 * constructor null-checks only subscriptionModel. session may be null, and hashCode allows for
 * that, while carUiModel and paidUntil are dereferenced directly in hashCode.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;
import app.session2.ParkingSession;
import carlist.CarListItem;
import java.util.List;
import org.threeten.bp.LocalDateTime;
import subscription2.SubscriptionOffer;

public final class BuySubscriptionsUiState {
    public final List bankCards;
    public final CarListItem carUiModel;
    public final LocalDateTime paidUntil;
    public final ParkingSession session;
    public final SubscriptionOffer subscriptionModel;
    public final boolean extend;

    public BuySubscriptionsUiState(SubscriptionOffer offer, ParkingSession parkingSession, List list, CarListItem carListItem, boolean z, LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(offer, "subscriptionModel");
        this.subscriptionModel = offer;
        this.session = parkingSession;
        this.bankCards = list;
        this.carUiModel = carListItem;
        // In the builder, extend receives the view model's isProcessing flag.
        this.extend = z;
        this.paidUntil = dateTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuySubscriptionsUiState)) {
            return false;
        }
        BuySubscriptionsUiState buySubscriptionsUiState = (BuySubscriptionsUiState) obj;
        // Any field that differs, including a different session or a different card selection,
        // makes two states unequal.
        return Intrinsics.areEqual(this.subscriptionModel, buySubscriptionsUiState.subscriptionModel) && Intrinsics.areEqual(this.session, buySubscriptionsUiState.session) && Intrinsics.areEqual(this.bankCards, buySubscriptionsUiState.bankCards) && Intrinsics.areEqual(this.carUiModel, buySubscriptionsUiState.carUiModel) && this.extend == buySubscriptionsUiState.extend && Intrinsics.areEqual(this.paidUntil, buySubscriptionsUiState.paidUntil);
    }

    public final int hashCode() {
        int iHashCode = this.subscriptionModel.hashCode() * 31;
        ParkingSession parkingSession = this.session;
        // Each step multiplies the running value by 31. A null session adds 0, so states with and
        // without a session still hash differently through the other fields.
        int sessionHash = (iHashCode + (parkingSession == null ? 0 : parkingSession.hashCode())) * 31;
        int bankCardsHash = a1.f_2.c(this.bankCards, sessionHash, 31);
        int carHash = (this.carUiModel.hashCode() + bankCardsHash) * 31;
        int extendHash = h.d_2.d(this.extend, carHash, 31);
        // paidUntil is added last, without a further multiply by 31.
        return this.paidUntil.hashCode() + extendHash;
    }

    public final String toString() {
        return "BuySubscriptionsUiState(subscriptionModel=" + this.subscriptionModel + ", session=" + this.session + ", bankCards=" + this.bankCards + ", carUiModel=" + this.carUiModel + ", extend=" + this.extend + ", paidUntil=" + this.paidUntil + ")";
    }
}

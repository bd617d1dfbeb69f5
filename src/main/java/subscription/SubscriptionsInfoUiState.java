/*
 * Immutable state for the subscription info screen: subscription details, a UiState of available
 * offers, whether the screen came from the parking page, and a car number. The constructor reads a
 * default mask, fills the defaulted arguments, checks that every field is non-null and stores
 * them. equals, hashCode and toString cover all four fields.
 */
package subscription;

import subscription2.SubscriptionDetails;
import app.results.Done;
import app.results.JoinUiStateInitial;
import app.results.UiState;
import app.ui.components.Checks;

public final class SubscriptionsInfoUiState {

    public final SubscriptionDetails subscriptionModel;
    public final UiState availableOffers;
    public final boolean isFromParkingPage;
    public final String carNumber;

    // Bits of i mark arguments that take their default values.
    public SubscriptionsInfoUiState(SubscriptionDetails subscriptionModel, Done offers, boolean isFromParkingPage, int i) {
        UiState availableOffers = offers;
        // Example: mask 10 (bits 2 and 8) gives initial offers and an empty car number with the
        // passed flag; mask 8 keeps the offers and the flag.
        if ((i & 2) != 0) {
            availableOffers = JoinUiStateInitial.INSTANCE;
        }
        if ((i & 4) != 0) {
            isFromParkingPage = false;
        }
        String carNumber;
        // Without bit 8, carNumber is null and the non-null check below throws, so every caller
        // has to set bit 8.
        if ((i & 8) != 0) {
            carNumber = "";
        } else {
            carNumber = null;
        }
        Checks.checkNotNullParameter(subscriptionModel, "subscriptionModel");
        Checks.checkNotNullParameter(availableOffers, "availableOffers");
        Checks.checkNotNullParameter(carNumber, "carNumber");
        this.subscriptionModel = subscriptionModel;
        this.availableOffers = availableOffers;
        this.isFromParkingPage = isFromParkingPage;
        this.carNumber = carNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionsInfoUiState)) {
            return false;
        }
        SubscriptionsInfoUiState state = (SubscriptionsInfoUiState) other;
        if (!Checks.areEqual(this.subscriptionModel, state.subscriptionModel)) {
            return false;
        }
        if (!Checks.areEqual(this.availableOffers, state.availableOffers)) {
            return false;
        }
        if (this.isFromParkingPage != state.isFromParkingPage) {
            return false;
        }
        if (!Checks.areEqual(this.carNumber, state.carNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so states that are equal
        // give equal hashes.
        int i = subscriptionModel.hashCode() * 31;
        int i2 = (availableOffers.hashCode() + i) * 31;
        int i3 = h.d_2.d(this.isFromParkingPage, i2, 31);
        return this.carNumber.hashCode() + i3;
    }

    @Override
    public final String toString() {
        return "SubscriptionsInfoUiState(subscriptionModel=" + this.subscriptionModel + ", availableOffers=" + this.availableOffers + ", isFromParkingPage=" + this.isFromParkingPage + ", carNumber=" + this.carNumber + ")";
    }
}

/*
 * Pairs a subscription offer with the car list shown on the choose-car screen. Equality, hashing
 * and toString are based on both fields.
 */
package app.parking.ui;

import kotlin.jvm.internal.Intrinsics;
import subscription2.SubscriptionOffer;

import java.util.List;

public final class ChooseCarUiState {
    public final List cars;
    public final SubscriptionOffer subscriptionModel;

    /**
     * Only subscriptionModel is checked for null; cars is stored as given.
     */
    public ChooseCarUiState(SubscriptionOffer subscriptionModel, List cars) {
        Intrinsics.checkNotNullParameter(subscriptionModel, "subscriptionModel");
        this.subscriptionModel = subscriptionModel;
        this.cars = cars;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChooseCarUiState)) {
            return false;
        }
        ChooseCarUiState that = (ChooseCarUiState) other;
        SubscriptionOffer thatModel = that.subscriptionModel;
        if (!Intrinsics.areEqual(this.subscriptionModel, thatModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cars, that.cars)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode calls cars.hashCode(), so it needs a non-null car list. Equal states therefore hash
     * alike: 31 times the offer hash plus the list hash.
     */
    public final int hashCode() {
        int result = this.subscriptionModel.hashCode() * 31;
        return this.cars.hashCode() + result;
    }

    public final String toString() {
        return "ChooseCarUiState(subscriptionModel=" + this.subscriptionModel + ", cars=" + this.cars + ")";
    }
}

/*
 * Immutable state for the older buy-subscription screen: the offer, the car items and the
 * card-and-selection pairs, with value equality over all three. copy$default rebuilds it, taking
 * each field either from the original or from the given arguments, as chosen by a bit mask.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import subscription2.SubscriptionOffer;

public final class OldBuySubscriptionsUiState {
    public final List bankCards;
    public final List cars;
    public final SubscriptionOffer subscriptionModel;

    public OldBuySubscriptionsUiState(SubscriptionOffer offer, List list, List list2) {
        Intrinsics.checkNotNullParameter(offer, "subscriptionModel");
        this.subscriptionModel = offer;
        this.cars = list;
        this.bankCards = list2;
    }

    /**
     * Mask bit 1 keeps the offer, bit 2 keeps cars and bit 4 keeps bankCards. For example, mask 5
     * keeps the offer and cards and takes cars from list. With bit 1 clear, the offer is null.
     */
    public static /* synthetic */ OldBuySubscriptionsUiState copy$default(OldBuySubscriptionsUiState oldBuySubscriptionsUiState, ArrayList list, ArrayList list1, int i) {
        List list2 = list1;
        List list3 = list;
        SubscriptionOffer offer2 = (i & 1) != 0 ? oldBuySubscriptionsUiState.subscriptionModel : null;
        if ((i & 2) != 0) {
            list3 = oldBuySubscriptionsUiState.cars;
        }
        if ((i & 4) != 0) {
            list2 = oldBuySubscriptionsUiState.bankCards;
        }
        // Any of the three values left null throws here instead of producing a state.
        Intrinsics.checkNotNullParameter(offer2, "subscriptionModel");
        Intrinsics.checkNotNullParameter(list3, "cars");
        Intrinsics.checkNotNullParameter(list2, "bankCards");
        return new OldBuySubscriptionsUiState(offer2, list3, list2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OldBuySubscriptionsUiState)) {
            return false;
        }
        OldBuySubscriptionsUiState oldBuySubscriptionsUiState = (OldBuySubscriptionsUiState) obj;
        return Intrinsics.areEqual(this.subscriptionModel, oldBuySubscriptionsUiState.subscriptionModel) && Intrinsics.areEqual(this.cars, oldBuySubscriptionsUiState.cars) && Intrinsics.areEqual(this.bankCards, oldBuySubscriptionsUiState.bankCards);
    }

    /**
     * The offer hash is multiplied by 31 and combined with cars, and the bankCards hash is added
     * last.
     */
    public final int hashCode() {
        int iHashCode = this.subscriptionModel.hashCode() * 31;
        int carsHash = a1.f_2.c(this.cars, iHashCode, 31);
        return this.bankCards.hashCode() + carsHash;
    }

    public final String toString() {
        return "OldBuySubscriptionsUiState(subscriptionModel=" + this.subscriptionModel + ", cars=" + this.cars + ", bankCards=" + this.bankCards + ")";
    }
}

/*
 * Navigation target for R.id.buySubscriptionFragment, built from a SubscriptionOffer and a car
 * number that must both be non-null. getArguments packs these with the isFromMainPage and extend
 * flags into a Bundle under param_ keys. equals, hashCode and toString cover the same four fields.
 * isAddToBackStack reports false and onEntered does nothing.
 */
package app.screens2;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;
import subscription2.SubscriptionOffer;

public final class BuySubscriptionScreen implements NavigationScreen {
    public final SubscriptionOffer subscriptionModel;
    public final String carNumber;
    public final boolean isFromMainPage;
    public final boolean extend;
    public final String screenName;

    public BuySubscriptionScreen(SubscriptionOffer subscriptionModel, String carNumber) {
        Intrinsics.checkNotNullParameter(subscriptionModel, "subscriptionModel");
        Intrinsics.checkNotNullParameter(carNumber, "carNumber");
        this.subscriptionModel = subscriptionModel;
        this.carNumber = carNumber;
        // The only constructor fixes both flags to false, so every Bundle from getArguments
        // carries false for param_is_from_main_page and param_extend.
        this.isFromMainPage = false;
        this.extend = false;
        this.screenName = "BuySubscriptionScreen";
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public Bundle getArguments() {
        // param_subscription, param_car_number and param_is_from_main_page are the same keys
        // QuestionnaireSubscriptionScreen uses. The extend flag here goes under param_extend, not
        // param_extend_subscription.
        Pair[] pairs = {
                new Pair("param_subscription", this.subscriptionModel),
                new Pair("param_car_number", this.carNumber),
                new Pair("param_is_from_main_page", this.isFromMainPage),
                new Pair("param_extend", this.extend)
        };
        return BundleKt.bundleOf(pairs);
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public int getId() {
        return R.id.buySubscriptionFragment;
    }

    @Override
    public void onEntered() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BuySubscriptionScreen)) return false;
        
        BuySubscriptionScreen other = (BuySubscriptionScreen) obj;
        return Intrinsics.areEqual(this.subscriptionModel, other.subscriptionModel) &&
               Intrinsics.areEqual(this.carNumber, other.carNumber) &&
               this.isFromMainPage == other.isFromMainPage &&
               this.extend == other.extend;
    }

    @Override
    public int hashCode() {
        // The running result starts at the offer's hash times 31 and passes through a1.f_2.b with
        // carNumber and h.d_2.d with isFromMainPage. The hash of extend is added last.
        int result = this.subscriptionModel.hashCode() * 31;
        result = a1.f_2.b(this.carNumber, result, 31);
        result = h.d_2.d(this.isFromMainPage, result, 31);
        return Boolean.hashCode(this.extend) + result;
    }

    @Override
    public String toString() {
        return "BuySubscriptionScreen(subscriptionModel=" + this.subscriptionModel + 
               ", carNumber=" + this.carNumber + 
               ", isFromMainPage=" + this.isFromMainPage + 
               ", extend=" + this.extend + ")";
    }
}

/*
 * Navigation target for R.id.chooseCarSubscriptionFragment holding only a non-null
 * SubscriptionOffer, which getArguments wraps in a Bundle under param_subscription. Equality,
 * hashing and toString all come from that one offer, so screens for equal offers are equal.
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

public final class ChooseCarSubscriptionScreen implements NavigationScreen {
    public final SubscriptionOffer subscriptionModel;
    public final String screenName;

    public ChooseCarSubscriptionScreen(SubscriptionOffer subscriptionModel) {
        Intrinsics.checkNotNullParameter(subscriptionModel, "subscriptionModel");
        this.subscriptionModel = subscriptionModel;
        // screenName is the same constant for every instance, so equals and hashCode leave it out.
        this.screenName = "ChooseCarSubscriptionScreen";
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public Bundle getArguments() {
        // bundleOf throws IllegalArgumentException if the offer's runtime type is not one a Bundle
        // can hold.
        Pair[] pairs = {new Pair("param_subscription", this.subscriptionModel)};
        return BundleKt.bundleOf(pairs);
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public int getId() {
        return R.id.chooseCarSubscriptionFragment;
    }

    @Override
    public void onEntered() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChooseCarSubscriptionScreen)) return false;
        
        ChooseCarSubscriptionScreen other = (ChooseCarSubscriptionScreen) obj;
        return Intrinsics.areEqual(this.subscriptionModel, other.subscriptionModel);
    }

    @Override
    public int hashCode() {
        return this.subscriptionModel.hashCode();
    }

    @Override
    public String toString() {
        return "ChooseCarSubscriptionScreen(subscriptionModel=" + this.subscriptionModel + ")";
    }
}

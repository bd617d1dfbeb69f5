/*
 * Navigation target for R.id.questionnaireSubscriptionFragment carrying a SubscriptionOffer, a car
 * number and two flags, extendSubscription and isFromMainPage, all set by the caller. getArguments
 * copies all four into a Bundle under param_ keys. equals, hashCode and toString cover the same
 * four fields, while the constant screenName is left out. isAddToBackStack reports false and
 * onEntered does nothing.
 */
package app.screens2;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;
import subscription2.SubscriptionOffer;

public final class QuestionnaireSubscriptionScreen implements NavigationScreen {
	public final String carNumber;
	public final SubscriptionOffer subscriptionModel;
	public final boolean extendSubscription;
	public final boolean isFromMainPage;
	public final String screenName;

	public QuestionnaireSubscriptionScreen(SubscriptionOffer subscriptionOffer, String carNumber, boolean extendSubscription, boolean isFromMainPage) {
		// The null check names the offer subscriptionModel, the field it is stored in, so an error
		// message shows that name rather than the parameter's.
		Intrinsics.checkNotNullParameter(subscriptionOffer, "subscriptionModel");
		Intrinsics.checkNotNullParameter(carNumber, "carNumber");
		this.subscriptionModel = subscriptionOffer;
		this.extendSubscription = extendSubscription;
		this.isFromMainPage = isFromMainPage;
		this.carNumber = carNumber;
		this.screenName = "QuestionnaireSubscriptionScreen";
	}

	@Override
	public final String getScreenName() {
		String screenName = this.screenName;
		return screenName;
	}

	@Override
	public final Bundle getArguments() {
		Pair[] pairs = new Pair[4];
		pairs[0] = new Pair("param_subscription", this.subscriptionModel);
		// The extend flag goes under param_extend_subscription, while BuySubscriptionScreen uses
		// param_extend for its flag.
		pairs[1] = new Pair("param_extend_subscription", this.extendSubscription);
		pairs[2] = new Pair("param_is_from_main_page", this.isFromMainPage);
		pairs[3] = new Pair("param_car_number", this.carNumber);
		Bundle bundle = BundleKt.bundleOf(pairs);
		return bundle;
	}

	@Override
	public final int getId() {
		return R.id.questionnaireSubscriptionFragment;
	}

	@Override
	public final void onEntered() {
	}

	@Override
	public final boolean isAddToBackStack() {
		return false;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof QuestionnaireSubscriptionScreen)) {
				return false;
			}
			QuestionnaireSubscriptionScreen questionnaireSubscriptionScreen = (QuestionnaireSubscriptionScreen) obj;
			// Fields are compared offer first, then the two flags, then carNumber, returning false
			// at the first difference.
			if (!Intrinsics.areEqual(this.subscriptionModel, questionnaireSubscriptionScreen.subscriptionModel)) {
				return false;
			}
			if (this.extendSubscription != questionnaireSubscriptionScreen.extendSubscription) {
				return false;
			}
			if (this.isFromMainPage != questionnaireSubscriptionScreen.isFromMainPage) {
				return false;
			}
			return Intrinsics.areEqual(this.carNumber, questionnaireSubscriptionScreen.carNumber);
		}
		return true;
	}

	public final int hashCode() {
		// The hash starts at the offer's hash times 31 and folds in extendSubscription and then
		// isFromMainPage through h.d_2.d. The hash of carNumber is added last.
		return this.carNumber.hashCode() + h.d_2.d(this.isFromMainPage, h.d_2.d(this.extendSubscription, this.subscriptionModel.hashCode() * 31, 31), 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("QuestionnaireSubscriptionScreen(subscriptionModel=");
		sb.append(this.subscriptionModel);
		sb.append(", extendSubscription=");
		sb.append(this.extendSubscription);
		sb.append(", isFromMainPage=");
		sb.append(this.isFromMainPage);
		sb.append(", carNumber=");
		sb.append(this.carNumber);
		sb.append(")");
		return sb.toString();
	}
}

/*
 * Navigation target for R.id.subscriptionInfoFragment carrying a subscription id, two flags, a car
 * number and a SubscriptionOffer. The constructor takes a mask that swaps chosen optional
 * arguments for defaults before the null checks run. getArguments copies all five values into a
 * Bundle under param_ keys. equals, hashCode and toString use the same five fields, while
 * screenName is constant and isAddToBackStack reports false.
 */
package app.screens2;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;
import subscription2.SubscriptionOffer;

public final class SubscriptionInfoScreen implements NavigationScreen {
	public final String subscriptionId;
	public final boolean isFromMainPage;
	public final boolean isFromParkingPage;
	public final String carNumber;
	public final SubscriptionOffer subscriptionOffer;
	public final String screenName;

	// Bits set in mask replace the matching optional arguments with their defaults
	public SubscriptionInfoScreen(String subscriptionId, boolean isFromMainPage, boolean isFromParkingPage, String carNumber, SubscriptionOffer subscriptionOffer, int mask) {
		// Bit 2 forces isFromMainPage to false, bit 4 forces isFromParkingPage to false, and bit 8
		// sets carNumber to an empty string. For example, mask 6 clears both flags and keeps the
		// given carNumber. Bit 1 changes nothing here, so subscriptionId is always used as passed.
		isFromMainPage = (mask & 2) != 0 ? false : isFromMainPage;
		isFromParkingPage = (mask & 4) != 0 ? false : isFromParkingPage;
		carNumber = (mask & 8) != 0 ? "" : carNumber;
		// Checks come after the defaults, so a null carNumber passes when bit 8 is set.
		// subscriptionOffer has no default and must be non-null.
		Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
		Intrinsics.checkNotNullParameter(carNumber, "carNumber");
		Intrinsics.checkNotNullParameter(subscriptionOffer, "subscriptionOffer");
		this.subscriptionId = subscriptionId;
		this.isFromMainPage = isFromMainPage;
		this.isFromParkingPage = isFromParkingPage;
		this.carNumber = carNumber;
		this.subscriptionOffer = subscriptionOffer;
		this.screenName = "SubscriptionInfoScreen";
	}

	@Override
	public final String getScreenName() {
		String screenName = this.screenName;
		return screenName;
	}

	@Override
	public final Bundle getArguments() {
		Pair[] pairs = new Pair[5];
		pairs[0] = new Pair("param_id", this.subscriptionId);
		pairs[1] = new Pair("param_is_from_main_page", this.isFromMainPage);
		pairs[2] = new Pair("param_is_from_parking_page", this.isFromParkingPage);
		pairs[3] = new Pair("param_car_number", this.carNumber);
		pairs[4] = new Pair("param_subscription_offer", this.subscriptionOffer);
		Bundle bundle = BundleKt.bundleOf(pairs);
		return bundle;
	}

	@Override
	public final boolean isAddToBackStack() {
		return false;
	}

	@Override
	public final int getId() {
		return R.id.subscriptionInfoFragment;
	}

	@Override
	public final void onEntered() {
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof SubscriptionInfoScreen)) {
				return false;
			}
			SubscriptionInfoScreen subscriptionInfoScreen = (SubscriptionInfoScreen) obj;
			// Compares the fields in declaration order and returns false at the first mismatch.
			if (!Intrinsics.areEqual(this.subscriptionId, subscriptionInfoScreen.subscriptionId)) {
				return false;
			}
			if (this.isFromMainPage != subscriptionInfoScreen.isFromMainPage) {
				return false;
			}
			if (this.isFromParkingPage != subscriptionInfoScreen.isFromParkingPage) {
				return false;
			}
			if (!Intrinsics.areEqual(this.carNumber, subscriptionInfoScreen.carNumber)) {
				return false;
			}
			return Intrinsics.areEqual(this.subscriptionOffer, subscriptionInfoScreen.subscriptionOffer);
		}
		return true;
	}

	public final int hashCode() {
		// The hash starts at subscriptionId's hash times 31, folds in the two flags with h.d_2.d
		// and carNumber with a1.f_2.b, and adds the offer's hash last.
		return this.subscriptionOffer.hashCode() + a1.f_2.b(this.carNumber, h.d_2.d(this.isFromParkingPage, h.d_2.d(this.isFromMainPage, this.subscriptionId.hashCode() * 31, 31), 31), 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("SubscriptionInfoScreen(subscriptionId=");
		sb.append(this.subscriptionId);
		sb.append(", isFromMainPage=");
		sb.append(this.isFromMainPage);
		sb.append(", isFromParkingPage=");
		sb.append(this.isFromParkingPage);
		sb.append(", carNumber=");
		sb.append(this.carNumber);
		sb.append(", subscriptionOffer=");
		sb.append(this.subscriptionOffer);
		sb.append(")");
		return sb.toString();
	}
}

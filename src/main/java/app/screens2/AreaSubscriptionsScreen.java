/*
 * Navigation target for R.id.areaSubscriptionFragment carrying one area id, which getArguments
 * puts into a Bundle under "AreaSubscriptionsScreen.areaId". Equality and hashing use only that
 * id, and isAddToBackStack reports false.
 */
package app.screens2;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;

public final class AreaSubscriptionsScreen implements NavigationScreen {
	public final int areaId;

	public AreaSubscriptionsScreen(int areaId) {
		this.areaId = areaId;
	}

	@Override
	public boolean isAddToBackStack() {
		return false;
	}

	@Override
	public int getId() {
		return R.id.areaSubscriptionFragment;
	}

	@Override
	public void onEntered() {
	}

	@Override
	public String getScreenName() {
		return "AreaSubscriptionsScreen";
	}

	@Override
	public Bundle getArguments() {
		// The int is boxed into the Pair, and bundleOf stores an Integer value as an int entry.
		Pair[] pairs = {new Pair("AreaSubscriptionsScreen.areaId", areaId)};
		return BundleKt.bundleOf(pairs);
	}

	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof AreaSubscriptionsScreen)) return false;
		AreaSubscriptionsScreen areaSubscriptionsScreen = (AreaSubscriptionsScreen) object;
		return this.areaId == areaSubscriptionsScreen.areaId;
	}

	public int hashCode() {
		return Integer.hashCode(this.areaId);
	}

	public String toString() {
		return u.i_2.f(new StringBuilder("AreaSubscriptionsScreen(areaId="), this.areaId, ")");
	}
}

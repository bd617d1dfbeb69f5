/*
 * Navigation target for R.id.subscriptionsFragment carrying one tab index, which getArguments puts
 * in a Bundle under param_initial_tab. Equality and hashing use only the index, and
 * isAddToBackStack reports false.
 */
package app.screens2;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;

public final class SubscriptionsScreen implements NavigationScreen {
	/**
	 * Any int is accepted, with no range check here.
	 */
	public final int initialTabIndex;

	public SubscriptionsScreen(int initialTabIndex) {
		this.initialTabIndex = initialTabIndex;
	}

	@Override
	public boolean isAddToBackStack() {
		return false;
	}

	@Override
	public int getId() {
		return R.id.subscriptionsFragment;
	}

	@Override
	public void onEntered() {
	}

	@Override
	public String getScreenName() {
		return "SubscriptionsScreen";
	}

	@Override
	public Bundle getArguments() {
		// The index is boxed into the Pair and stored by bundleOf as an int entry.
		Pair[] pairs = {new Pair("param_initial_tab", initialTabIndex)};
		return BundleKt.bundleOf(pairs);
	}

	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof SubscriptionsScreen)) return false;
		SubscriptionsScreen subscriptionsScreen = (SubscriptionsScreen) object;
		return this.initialTabIndex == subscriptionsScreen.initialTabIndex;
	}

	public int hashCode() {
		return Integer.hashCode(this.initialTabIndex);
	}

	public String toString() {
		return u.i_2.f(new StringBuilder("SubscriptionsScreen(initialTabIndex="), this.initialTabIndex, ")");
	}
}

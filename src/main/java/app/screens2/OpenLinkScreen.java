/*
 * Navigation target for R.id.openLinkFragment carrying a non-null URL under arg_url. Equality and
 * hashing use only the URL, and isAddToBackStack reports false.
 */
package app.screens2;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;

public final class OpenLinkScreen implements NavigationScreen {
	public final String url;
	public final Bundle arguments;

	public final String screenName;

	public OpenLinkScreen(String url) {
		Intrinsics.checkNotNullParameter(url, "url");
		this.url = url;
		this.screenName = "OpenLinkScreen";
		// The Bundle is built once here, and getArguments hands back this same object on each
		// call, so a change a caller makes to it is seen by later callers.
		this.arguments = BundleKt.bundleOf(new Pair("arg_url", url));
	}

	@Override
	public Bundle getArguments() {
		return this.arguments;
	}

	@Override
	public String getScreenName() {
		return this.screenName;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			return obj instanceof OpenLinkScreen && Intrinsics.areEqual(this.url, ((OpenLinkScreen) obj).url);
		}
		return true;
	}

	public final int hashCode() {
		return this.url.hashCode();
	}

	public final String toString() {
		return a1.f_2.p(new StringBuilder("OpenLinkScreen(url="), this.url, ")");
	}

	@Override
	public final boolean isAddToBackStack() {
		return false;
	}

	@Override
	public int getId() {
		return R.id.openLinkFragment;
	}

	@Override
	public void onEntered() {
	}

}

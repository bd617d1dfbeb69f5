/*
 * Navigation target for the update-version destination that carries a ValidationState and a store
 * URL. The constructor rejects null for either, then packs both into a Bundle under the keys
 * app_version_update_state and store_url, which getArguments hands back each time. Equality and
 * hashing cover only the state and the URL, not the Bundle, so two screens built from the same
 * pair compare equal.
 */
package screens2;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.callavo.R;

import app.updateversion.model.ValidationState;

import kotlin.Pair;

import navigation.NavigationScreen;


public final class UpdateVersionScreen implements NavigationScreen {
    /**
     * Built once in the constructor; the same Bundle object is returned on every getArguments
     * call, so changes a caller makes to it persist.
     */
    public final Bundle arguments;
    public final ValidationState appVersionUpdateState;

    public final String screenName = "UpdateVersionScreen";
    public final boolean addToBackStack = true;

    public UpdateVersionScreen(ValidationState appVersionUpdateState, String storeUrl) {
        Intrinsics.checkNotNullParameter(appVersionUpdateState, "appVersionUpdateState");
        Intrinsics.checkNotNullParameter(storeUrl, "storeUrl");
        this.appVersionUpdateState = appVersionUpdateState;
        this.storeUrl = storeUrl;
        this.arguments =
                BundleKt.bundleOf(
                        new Pair("app_version_update_state", appVersionUpdateState),
                        new Pair("store_url", storeUrl));
    }
    @Override
    public final int getId() {
        return R.id.nav_update_version;
    }

    public final String storeUrl;

    @Override
    public final Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final boolean isAddToBackStack() {
        return this.addToBackStack;
    }

    @Override
    public final void onEntered() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateVersionScreen)) {
            return false;
        }
        UpdateVersionScreen updateVersionScreen = (UpdateVersionScreen) obj;
        // The state is compared by identity rather than equals, so two distinct but equal
        // ValidationState objects make the screens unequal.
        if (this.appVersionUpdateState != updateVersionScreen.appVersionUpdateState) {
            return false;
        }
        return Intrinsics.areEqual(this.storeUrl, updateVersionScreen.storeUrl);
    }

    public final int hashCode() {
        // Combines the state hash * 31 with the URL hash, matching the two fields that equals
        // checks.
        return this.storeUrl.hashCode() + (this.appVersionUpdateState.hashCode() * 31);
    }

    public final String toString() {
        return "UpdateVersionScreen(appVersionUpdateState="
                + this.appVersionUpdateState
                + ", storeUrl="
                + this.storeUrl
                + ")";
    }
}

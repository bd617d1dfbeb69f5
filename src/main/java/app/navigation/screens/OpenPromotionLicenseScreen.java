/*
 * Navigation target for the promotion-license fragment that carries a single URL. The constructor
 * checks the URL, packs it into a Bundle once and fixes the screen name. Equality, hash and string
 * form depend only on linkUrl.
 */
package app.navigation.screens;

import app.util.HashCodeHelper;

import android.os.Bundle;

import app.ui.components.Checks;

import com.callavo.R;

import kotlin.Pair;

import navigation.NavigationScreen;

import androidx.core.os.BundleKt;

public final class OpenPromotionLicenseScreen implements NavigationScreen {
    public final String linkUrl;
    
    public final String screenName;
    
    public final Bundle arguments;
    
    public OpenPromotionLicenseScreen(String linkUrl) {
        Checks.checkParameter(linkUrl, "linkUrl");
        this.linkUrl = linkUrl;
        // The Bundle is built once, so every getArguments call returns this same object. The
        // receiving fragment must read the URL under "arg_promotion_license_url".
        this.arguments = BundleKt.bundleOf(new Pair("arg_promotion_license_url", linkUrl));
        this.screenName = "OpenPromotionLicenseScreen";
    }
    
    public Bundle getArguments() {
        return this.arguments;
    }
    
    public String getScreenName() {
        return this.screenName;
    }
    
    public void onEntered() {}
    
    public boolean isAddToBackStack() {
        return false;
    }
    
    /**
     * Only linkUrl is compared, because screenName and arguments are fixed or derived from it. Two
     * screens with the same URL are therefore equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OpenPromotionLicenseScreen)) {
                return false;
            }
            if (!Checks.areEqual(this.linkUrl, ((OpenPromotionLicenseScreen) other).linkUrl)) {
                return false;
            }
        }
        return true;
    }
    
    public int getId() {
        return R.id.openPromotionLicenseFragment;
    }
    
    public int hashCode() {
        // Hashing linkUrl alone matches equals, which compares nothing else.
        return this.linkUrl.hashCode();
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder("OpenPromotionLicenseScreen(linkUrl=");
        return HashCodeHelper.finish(sb, this.linkUrl, ")");
    }
}

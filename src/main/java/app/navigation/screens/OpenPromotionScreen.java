/*
 * Navigation target for the promotion fragment that carries a URL and a slug. The constructor
 * checks both, packs them into a Bundle once and fixes the screen name. Equality, hash and string
 * form use only url and slug.
 */
package app.navigation.screens;

import app.util.HashCodeHelper;

import android.os.Bundle;

import app.ui.components.Checks;

import com.callavo.R;

import kotlin.Pair;

import navigation.NavigationScreen;

import androidx.core.os.BundleKt;

public final class OpenPromotionScreen implements NavigationScreen {
    public final String slug;
    
    public final String url;
    
    public final String screenName;
    
    public final Bundle arguments;
    
    public OpenPromotionScreen(String url, String slug) {
        Checks.checkParameter(url, "url");
        Checks.checkParameter(slug, "slug");
        this.url = url;
        this.slug = slug;
        // The fragment must read these values under "arg_promotion_url" and "arg_promotion_slug".
        // The Bundle is shared by all getArguments calls.
        this.arguments = BundleKt.bundleOf(
                new Pair("arg_promotion_url", url),
                new Pair("arg_promotion_slug", slug));
        this.screenName = "OpenPromotionScreen";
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
     * Screens are equal only when both url and slug match. url is compared first.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OpenPromotionScreen)) {
                return false;
            }
            OpenPromotionScreen screen = (OpenPromotionScreen) other;
            if (!Checks.areEqual(this.url, screen.url)) {
                return false;
            }
            if (!Checks.areEqual(this.slug, screen.slug)) {
                return false;
            }
        }
        return true;
    }
    
    public int getId() {
        return R.id.openPromotionFragment;
    }
    
    public int hashCode() {
        // Gives url the weight 31, so swapping url and slug usually changes the hash. For example,
        // url "a" (97) and slug "b" (98) give 97 * 31 + 98 = 3105.
        return this.slug.hashCode() + this.url.hashCode() * 31;
    }
    
    public String toString() {
        // Builds the form "OpenPromotionScreen(url=…, slug=…)".
        StringBuilder sb = new StringBuilder("OpenPromotionScreen(url=").append(this.url);
        sb.append(", slug=");
        return HashCodeHelper.finish(sb, this.slug, ")");
    }
}

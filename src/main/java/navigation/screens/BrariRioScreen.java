/*
 * A navigation screen parameterised by a RedirectScreen value, which it passes to the destination
 * as the redirect_screen bundle argument. It targets the nav_authorized_zone destination, and its
 * equality and hash depend only on that value.
 */
package navigation.screens;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;

import navigation.NavigationScreen;


public final class BrariRioScreen implements NavigationScreen {

  public final RedirectScreen redirectScreen;
  public final boolean bottomBarVisible;
  public final String routeName;
  public final Bundle arguments;

  public BrariRioScreen(RedirectScreen redirectScreen) {
    super();
    Intrinsics.checkNotNullParameter(redirectScreen, "redirectScreen");
    this.redirectScreen = redirectScreen;
    this.bottomBarVisible = true;
    this.routeName = "BrariRioScreen";
    // Built once in the constructor, so getArguments returns the same Bundle on every call.
    this.arguments = BundleKt.bundleOf(new Pair("redirect_screen", this.redirectScreen));
  }

  @Override
  public void onEntered() {
  }

  @Override
  public boolean isAddToBackStack() {
    // Returns the bottomBarVisible field, which the constructor always sets to true, so this
    // screen is always added to the back stack.
    return bottomBarVisible;
  }

  @Override
  public Bundle getArguments() {
    return this.arguments;
  }

  @Override
  public String getScreenName() {
    return this.routeName;
  }

  @Override
  public String toString() {
    return "BrariRioScreen(redirectScreen=" + redirectScreen + ")";
  }

  @Override
  public int hashCode() {
    return redirectScreen.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BrariRioScreen)) {
      return false;
    }
    BrariRioScreen that = (BrariRioScreen) other;
    // Reference comparison is enough because enum constants are singletons.
    return redirectScreen == that.redirectScreen;
  }

  @Override
  public int getId() {
    return R.id.nav_authorized_zone;
  }
}

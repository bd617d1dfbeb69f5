package app.about;

import android.content.res.Resources;

import androidx.lifecycle.n1_2;

import app.ui.components.Checks;

import navigation.Navigator;

/**
 * Backs the about screen; both the navigator and the resources are required and are null-checked
 * at construction.
 */
public final class AboutViewModel extends n1_2 {
  public final Navigator navigator;
  public final Resources resources;

  public AboutViewModel(Navigator navigator, Resources resources) {
    Checks.checkNotNullParameter(navigator, "navigator");
    Checks.checkNotNullParameter(resources, "resources");
    this.navigator = navigator;
    this.resources = resources;
  }
}

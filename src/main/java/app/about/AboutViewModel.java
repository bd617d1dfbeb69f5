package app.about;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import app.ui.components.Checks;

import app.navigation.Navigator;
import app.pdf.PdfViewerScreen;
import app.screens2.OpenLinkScreen;

/**
 * Backs the about screen; both the navigator and the resources are required and are null-checked
 * at construction.
 */
public final class AboutViewModel extends ViewModel {
  public final Navigator navigator;
  public final Resources resources;

  public AboutViewModel(Navigator navigator, Resources resources) {
    Checks.checkNotNullParameter(navigator, "navigator");
    Checks.checkNotNullParameter(resources, "resources");
    this.navigator = navigator;
    this.resources = resources;
  }

  /**
   * Opens the item's document: a PDF in the viewer under the item's title, any other address in
   * the link screen.
   */
  public final void openDocument(AboutMenuItem item) {
    String url = item.getUrl();
    if (url.endsWith(".pdf")) {
      navigator.navigate(new PdfViewerScreen(resources.getString(item.getResId()), url));
    } else {
      navigator.navigate(new OpenLinkScreen(url));
    }
  }
}

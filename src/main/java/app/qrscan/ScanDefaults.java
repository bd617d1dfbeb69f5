/*
 * Holds one shared Layout2 instance built from PreviewContent.ToolbarPreview.
 */
package app.qrscan;

import app.previews.PreviewContent;

import app.compose.runtime.Layout2;

public abstract class ScanDefaults {

  public static final Layout2 defaults = new Layout2(PreviewContent.ToolbarPreview, false, 1076551665);
}

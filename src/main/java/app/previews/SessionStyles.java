/*
 * Holds one static q1.b_2 value, built when the class loads from PreviewContent.QrScanIconPreview,
 * a false flag and a fixed key.
 */
package app.previews;

public abstract class SessionStyles {
    public static final q1.b_2 style;

    static {
        PreviewContent previewContent = PreviewContent.QrScanIconPreview;
        style = new q1.b_2(previewContent, false, -60478134);
    }
}

/*
 * Web event carrying the address of a PDF link that the WebView was stopped from loading.
 */
package app.addcard;

import android.net.Uri;

public final class PdfOpenedEvent extends WebEvent {
    public final Uri uri;

    public PdfOpenedEvent(Uri uri) {
        this.uri = uri;
    }
}

/*
 * Intercepts WebView navigations and turns redirect and PDF addresses into events sent to the
 * onEvent callback. Returning true keeps the WebView from loading the address, and false lets it
 * load.
 */
package app.addcard;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.ui.components.Checks;
import com.google.accompanist.web.AccompanistWebViewClient;
import kotlin.jvm.functions.Function1;

public final class UrlInterceptingWebViewClient extends AccompanistWebViewClient {
    public final Function1 onEvent;

    public UrlInterceptingWebViewClient(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the text "null", which matches neither test, so that navigation
        // loads normally.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // This test runs first, so an address such as .../exampleredirect/file.pdf counts as a
        // redirect, not a PDF.
        if (url.contains("exampleredirect")) {
            Function1 callback = this.onEvent;
            if (callback != null) {
                callback.invoke(PaymentNavigationEvent.EXTERNAL_REDIRECT);
            }
            return true;
        } else if (url.endsWith(".pdf")) {
            Function1 pdfCallback = this.onEvent;
            if (pdfCallback != null) {
                Uri uri = null;
                if (webResourceRequest != null) {
                    uri = webResourceRequest.getUrl();
                }
                Checks.requireNotNull(uri);
                pdfCallback.invoke(new PdfOpenedEvent(uri));
                return true;
            }
            // The navigation is blocked even when no callback is set, so the PDF is neither opened
            // nor reported.
            return true;
        } else {
            return false;
        }
    }
}

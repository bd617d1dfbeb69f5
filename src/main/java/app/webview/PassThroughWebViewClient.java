/*
 * WebView client that returns false for every navigation request, so the WebView loads each URL
 * itself instead of the app taking it over.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PassThroughWebViewClient extends WebViewClient {
    public PassThroughWebViewClient(int i) {}

    @Override
    public final boolean shouldOverrideUrlLoading( WebView webView,  WebResourceRequest webResourceRequest) {

        return false;
    }
}

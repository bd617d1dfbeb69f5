/*
 * Chrome client that returns true for each console message, marking it handled so WebView's
 * default console handling is skipped.
 */
package app.webview;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class SilentChromeClient extends WebChromeClient {
    public SilentChromeClient(int i) {}

    @Override
    public final boolean onConsoleMessage( ConsoleMessage consoleMessage) {

        return true;
    }
}

/*
 * Wraps WebView so the back key steps through page history first and, when none is left, calls the
 * callback given at construction.
 */
package app.previews;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class BackAwareWebView extends WebView {
    public final Function0 onBackPressed;

    public BackAwareWebView(Context context, Function0 onBackPressed) {
        super(context);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the back key's key-down (key code 4, action 0) is consumed; a null event and every
        // other key fall through to WebView.
        if ((keyEvent == null || keyEvent.getAction() != 0 ? 0 : 1) != 0 && keyCode == 4) {
            if (canGoBack()) {
                goBack();
            } else {
                this.onBackPressed.invoke();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}

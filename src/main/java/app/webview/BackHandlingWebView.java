/*
 * WebView that handles a pressed Back key itself: it steps back in page history when it can, and
 * otherwise calls the callback given at construction. Other keys, non-down actions and null events
 * go to WebView's own handling.
 */
package app.webview;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class BackHandlingWebView extends WebView {
    public final Function0 backPressedCallback;

    public BackHandlingWebView(Context context,  Function0 clickCallback) {
        super(context);

        this.backPressedCallback = clickCallback;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {



        // Only ACTION_DOWN is handled; null events and other actions fall through to WebView.
        boolean pressed = event != null && event.getAction() == KeyEvent.ACTION_DOWN;

        if (pressed) {

            if (keyCode != KeyEvent.KEYCODE_BACK) {

                return super.onKeyDown(keyCode, event);
            }
            if (canGoBack()) {

                goBack();
            } else {

                Function0 callback = this.backPressedCallback;

                if (callback != null) {

                    callback.invoke();
                }
            }

            // Back is reported as consumed even when no callback was given and nothing happened.
            return true;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }
}

package app.results;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final BackPressCallbackBinder binder;

    public BackPressCallback(BackPressCallbackBinder binder) {
        // Starts enabled, so it takes back presses as soon as it is added to a dispatcher.
        super(true);
        this.binder = binder;
    }

    // Hands the back press over to the binder's handler.
    @Override
    public void handleOnBackPressed() {
        binder.onBackPressed.invoke(this);
    }
}

package app.results;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import core.Lazy;

import app.lambda.LambdaDispatcher;

import functions.Function1Lambda;

/**
 * Ties a back-press handler to a fragment's lifecycle, so the handler only receives back presses
 * while the fragment is active.
 */
public final class BackPressCallbackBinder implements LifecycleObserver {

    public final Fragment fragment;
    public final Function1Lambda onBackPressed;
    public final Lazy backPressCallback;

    public BackPressCallbackBinder(Fragment fragment, Function1Lambda onBackPressed) {
        this.fragment = fragment;
        this.onBackPressed = onBackPressed;

        // The callback is created on first use.
        this.backPressCallback = new Lazy(new LambdaDispatcher(this, 26));

        fragment.getLifecycle().a(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void bindBackPressedCallbackWithFragment() {
        BackPressCallback backPressCallback = (BackPressCallback) this.backPressCallback.getValue();

        Fragment fragment = this.fragment;

        androidx.activity.n_2 activity = fragment.getActivity();
        // Before the fragment is attached there is no activity, so nothing is registered and back
        // presses go to other handlers.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // With the fragment as owner, the dispatcher enables the callback only while the
                // fragment is started and removes it when the fragment is destroyed.
                onBackPressedDispatcher.addCallback(fragment, backPressCallback);
            }
        }
    }
}

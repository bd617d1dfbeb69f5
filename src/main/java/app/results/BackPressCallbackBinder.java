package app.results;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Ties a back-press handler to a fragment's lifecycle, so the handler only receives back presses
 * while the fragment is active.
 */
public final class BackPressCallbackBinder implements LifecycleObserver {

    public final Fragment fragment;
    public final Function1 onBackPressed;
    public final Lazy backPressCallback;

    public BackPressCallbackBinder(Fragment fragment, Function1 onBackPressed) {
        this.fragment = fragment;
        this.onBackPressed = onBackPressed;
        // The callback is created on first use.
        this.backPressCallback = LazyKt.lazy(() -> new BackPressCallback(this));
        fragment.getLifecycle().addObserver(this);
    }

    /** The callback, for a property delegated to this binder. */
    public final BackPressCallback getValue(Object thisRef, KProperty<?> property) {
        return (BackPressCallback) this.backPressCallback.getValue();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void bindBackPressedCallbackWithFragment() {
        BackPressCallback backPressCallback = (BackPressCallback) this.backPressCallback.getValue();
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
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

/*
 * A NavigationScreen for R.id.loginFragment. It passes afterLogout to the destination as the
 * "after_logout" argument and is opened without being added to the back stack.
 */
package mainscreen;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;

/**
 * The login screen that a user without a session starts on.
 */
public final class MainScreen implements NavigationScreen {
    public final boolean afterLogout;

    public MainScreen(boolean afterLogout) {
        this.afterLogout = afterLogout;
    }

    @Override
    public int getId() {
        return R.id.loginFragment;
    }

    @Override
    public Bundle getArguments() {
        // bundleOf builds a new Bundle on each call, holding the flag under "after_logout".
        return BundleKt.bundleOf(new Pair("after_logout", afterLogout));
    }

    @Override
    public String getScreenName() {
        return "MainScreen";
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public void onEntered() {
    }
}

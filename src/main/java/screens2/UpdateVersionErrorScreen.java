/*
 * Single shared navigation target for the update-version error destination. It reports
 * R.id.nav_update_version_error and a fixed screen name, passes no arguments, asks to be added to
 * the back stack and does nothing on entry.
 */
package screens2;

import android.os.Bundle;

import com.callavo.R;

import navigation.NavigationScreen;

public final class UpdateVersionErrorScreen implements NavigationScreen {
    public static final UpdateVersionErrorScreen INSTANCE = new UpdateVersionErrorScreen();

    @Override
    public final int getId() {
        return R.id.nav_update_version_error;
    }

    @Override
    public final String getScreenName() {
        return "UpdateVersionErrorScreen";
    }

    @Override
    public final Bundle getArguments() {
        return null;
    }

    @Override
    public final boolean isAddToBackStack() {
        return true;
    }

    @Override
    public final void onEntered() {
    }
}

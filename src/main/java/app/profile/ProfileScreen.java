package app.profile;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;

/**
 * The profile editor (DataEditorFragment); onboard tells it that the user fills the profile in
 * right after the first login.
 */
public final class ProfileScreen implements NavigationScreen {
    public final boolean onboard;

    public ProfileScreen(boolean onboard) {
        this.onboard = onboard;
    }

    @Override
    public int getId() {
        return R.id.dataEditorFragment;
    }

    @Override
    public Bundle getArguments() {
        return BundleKt.bundleOf(new Pair<>("arg_onboard", onboard));
    }

    @Override
    public String getScreenName() {
        return "ProfileScreen";
    }

    @Override
    public boolean isAddToBackStack() {
        return true;
    }

    @Override
    public void onEntered() {
    }
}

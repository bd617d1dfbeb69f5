package app.scanner;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.callavo.R;

import kotlin.Pair;

import navigation.NavigationScreen;

/**
 * The QR scanner for a discount on one session, identified by its id.
 */
public final class ScanQrScreen implements NavigationScreen {

    public final String sessionId;

    public ScanQrScreen(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int getId() {
        return R.id.scanQrFragment;
    }

    @Override
    public Bundle getArguments() {
        // The scanner reads the session's id under "param_session_id".
        return BundleKt.bundleOf(new Pair<>("param_session_id", sessionId));
    }

    @Override
    public String getScreenName() {
        return "ScanQrScreen";
    }

    @Override
    public boolean isAddToBackStack() {
        return true;
    }

    @Override
    public void onEntered() {
    }
}

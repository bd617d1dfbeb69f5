/*
 * Describes the navigation target that opens a receipt link. The link is passed to
 * receiptOpeningFragment under the "link" key. The screen is not added to the back stack. Two
 * screens are equal when their links are equal, and the hash uses the link alone.
 */
package app.screens3;

import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import navigation.NavigationScreen;

import app.ui.components.Checks;

public final class ReceiptOpeningScreen implements NavigationScreen {

    public final int fragmentId;
    public final String screenName;
    /**
     * The receipt address handed to the destination; it must be non-null for hashCode.
     */
    public final String link;

    public ReceiptOpeningScreen(String link) {
        this.link = link;
        // The destination id is captured once at construction and returned by getId.
        this.fragmentId = R.id.receiptOpeningFragment;
        this.screenName = "ReceiptOpeningScreen";
    }

    @Override
    public int getId() {
        return fragmentId;
    }

    @Override
    public boolean isAddToBackStack() {
        // Opening a receipt never pushes a back-stack entry.
        return false;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public Bundle getArguments() {
        // The destination reads the link back with the same "link" key.
        return BundleKt.bundleOf(
                new Pair("link", link)
        );
    }

    @Override
    public void onEntered() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReceiptOpeningScreen)) {
            return false;
        } else {
            ReceiptOpeningScreen screen = (ReceiptOpeningScreen)other;
            return Checks.areEqual(link, screen.link);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the link only, matching equals.
        return link.hashCode();
    }

    @Override
    public String toString() {
        return "ReceiptOpeningScreen(link=" + link + ")";
    }
}

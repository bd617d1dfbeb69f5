/*
 * Describes the navigation destination for one group's details: the fragment id, a Bundle carrying
 * the group id under arg_group_id, and a fixed screen name. Equality and hashing use the group id
 * alone, so two instances for the same group compare and hash alike.
 */
package app.nav.groups;

import android.os.Bundle;

import com.callavo.R;

import app.util.HashCodeHelper;

import app.ui.components.Checks;

import kotlin.Pair;

import navigation.NavigationScreen;

import androidx.core.os.BundleKt;

public final class GroupDetailsScreen implements NavigationScreen {
    public final String groupId;
    public final String screenName;
    public final Bundle args;

    public GroupDetailsScreen(String groupId) {
        Checks.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
        this.screenName = "GroupDetailsScreen";
        // The bundle is built once in the constructor, and getArguments returns that same instance
        // on every call.
        this.args = BundleKt.bundleOf(new Pair("arg_group_id", groupId));
    }

    @Override
    public final int getId() {
        return R.id.groupDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        return this.args;
    }

    @Override
    public final boolean isAddToBackStack() {
        return false;
    }

    @Override public final void onEntered() {

    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDetailsScreen)) {
            return false;
        }
        GroupDetailsScreen groupDetailsScreen = (GroupDetailsScreen) obj;
        if (!Checks.areEqual(this.groupId, groupDetailsScreen.groupId)) {
            return false;
        }
        return true;
    }

    /**
     * Hashing only groupId stays consistent with equals, which compares nothing else.
     */
    public final int hashCode() {
        return this.groupId.hashCode();
    }

    public final String toString() {
        return HashCodeHelper.finish(new StringBuilder("GroupDetailsScreen(groupId="), this.groupId, ")");
    }
}

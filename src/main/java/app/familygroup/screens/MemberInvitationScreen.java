/*
 * Describes the member-invitation destination, which maps to R.id.memberInvitationFragment. The
 * constructor copies its three strings and its flag into fields and into a Bundle under four
 * "arg_" keys. equals, hashCode and toString read the fields, not the Bundle.
 */
package app.familygroup.screens;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import navigation.NavigationScreen;

import app.ui.components.Checks;

import com.callavo.R;

public final class MemberInvitationScreen implements NavigationScreen {

    public final String groupName;

    public final String carNumber;

    public final String groupId;

    public final boolean navigatedFromCreationScreen;

    public final Bundle arguments;

    /**
     * The strings are not null-checked, so any of them may be null, and the Bundle then holds null
     * under that key.
     */
    public MemberInvitationScreen(String groupName, String carNumber, String groupId, boolean navigatedFromCreationScreen) {
        this.groupName = groupName;
        this.carNumber = carNumber;
        this.groupId = groupId;
        this.navigatedFromCreationScreen = navigatedFromCreationScreen;
        // The flag is boxed with Boolean.valueOf, so bundleOf stores it as a Boolean entry.
        this.arguments = BundleKt.bundleOf(new Pair("arg_group_name", groupName), new Pair("arg_car_number", carNumber), new Pair("arg_group_id", groupId), new Pair("arg_navigated_from_creation", Boolean.valueOf(navigatedFromCreationScreen)));
    }

    @Override
    public final void onEntered() {
    }

    @Override
    public final boolean isAddToBackStack() {
        return false;
    }

    @Override
    public final Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public final String getScreenName() {
        return "MemberInvitationScreen";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberInvitationScreen)) {
            return false;
        }
        MemberInvitationScreen memberInvitationScreen = (MemberInvitationScreen) obj;
        // The strings go through Checks.areEqual in field order, stopping at the first mismatch,
        // and the flag is compared last by value.
        if (!Checks.areEqual(this.groupName, memberInvitationScreen.groupName)) {
            return false;
        }
        if (!Checks.areEqual(this.carNumber, memberInvitationScreen.carNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.groupId, memberInvitationScreen.groupId)) {
            return false;
        }
        return this.navigatedFromCreationScreen == memberInvitationScreen.navigatedFromCreationScreen;
    }

    @Override
    public final int getId() {
        return R.id.memberInvitationFragment;
    }

    @Override
    public final int hashCode() {
        String str = this.groupName;
        int i = 0;
        // Each null string counts as 0. The result is ((g*31 + c)*31 + i)*31 plus Boolean.hashCode
        // of the flag; for example, all strings null with the flag true give 0 + 1231 = 1231, and
        // with the flag false they give 1237.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.carNumber;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.groupId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return Boolean.hashCode(this.navigatedFromCreationScreen) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        return "MemberInvitationScreen(groupName=" + this.groupName + ", carNumber=" + this.carNumber + ", groupId=" + this.groupId
                + ", navigatedFromCreationScreen=" + this.navigatedFromCreationScreen + ")";
    }
}

/*
 * Immutable screen state for a group's details: its name, car number, members, the current user's
 * role and permissions, the group id and three success-dialog flags. The mask constructor builds a
 * fresh state with all dialogs off. copy derives a new state from an old one using a bit mask.
 * equals, hashCode and toString all cover the same twelve fields in constructor order.
 */
package app.group2;

import app.util.HashCodeHelper;

import app.ui.components.Checks;

import familygroup.model.GroupMember;
import familygroup.model.MemberRole;


import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GroupDetailsUiState {
    public final String carNumber;
    public final boolean canDelete;
    public final boolean canEdit;
    public final boolean canInvite;
    public final boolean canLeave;
    public final boolean currentUserAdmin;
    public final String groupId;
    public final String groupName;
    /**
     * Raw list. equals compares it with the list's own equality, and hashCode folds it in through
     * HashCodeHelper.combineList.
     */
    public final List groupMember;
    /**
     * These three dialog flags are the only fields whose new value copy takes from its arguments.
     * copy either keeps each other field or clears it.
     */
    public final boolean showSuccessGroupDeletionDialog;
    public final boolean showSuccessGroupLeavingDialog;
    public final boolean showSuccessMemberDeletionDialog;

    static {
        MemberRole adminRole = MemberRole.ADMIN;
        MemberRole memberRole = MemberRole.MEMBER;
        // Mask 3840 sets bits 256, 512, 1024 and 2048. The mask constructor reads only bit 256,
        // which replaces the null groupId with an empty string so the groupId null check passes.
        // All three dialog flags start false.
        new GroupDetailsUiState("Синяя BMW", "а874ук64", CollectionsKt.listOf(new GroupMember("0", "Иван", adminRole, true), new GroupMember("1", "Мария", memberRole, false), new GroupMember("2", "+7 (900) 000-00", memberRole, false)), true, true, true, true, false, null, 3840);
        new GroupDetailsUiState("Синяя BMW", "а874ук64", CollectionsKt.listOf(new GroupMember("0", "Иван", adminRole, false), new GroupMember("1", "Мария", memberRole, true), new GroupMember("2", "+7 (900) 000-00", memberRole, false)), false, false, false, false, true, null, 3840);
    }

    /**
     * Only groupName and groupId are null-checked here. carNumber and groupMember are stored as
     * given and are checked only in copy.
     */
    public GroupDetailsUiState(String groupName, String carNumber, List groupMember, boolean currentUserAdmin, boolean canInvite, boolean canEdit, boolean canDelete, boolean canLeave, String groupId, boolean showSuccessMemberDeletionDialog, boolean showSuccessGroupDeletionDialog, boolean showSuccessGroupLeavingDialog) {
        Checks.checkNotNull(groupName, "groupName");
        Checks.checkNotNull(groupId, "groupId");
        this.groupName = groupName;
        this.carNumber = carNumber;
        this.groupMember = groupMember;
        this.currentUserAdmin = currentUserAdmin;
        this.canInvite = canInvite;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canLeave = canLeave;
        this.groupId = groupId;
        this.showSuccessMemberDeletionDialog = showSuccessMemberDeletionDialog;
        this.showSuccessGroupDeletionDialog = showSuccessGroupDeletionDialog;
        this.showSuccessGroupLeavingDialog = showSuccessGroupLeavingDialog;
    }

    /**
     * In this mask a set bit keeps the old state's field. A clear bit takes the matching argument
     * for the three dialog flags, and null or false for the other nine fields. So bits 1, 2, 4 and
     * 256 must be set, or a null reaches the checks below. Example: mask 511 sets bits 1 to 256,
     * so copy(state, true, false, false, 511) keeps all data and shows only the member-deletion
     * dialog.
     */
    public static GroupDetailsUiState copy(GroupDetailsUiState state, boolean showSuccessMemberDeletionDialog, boolean showSuccessGroupDeletionDialog, boolean showSuccessGroupLeavingDialog, int mask) {
        String groupName;
        String carNumber;
        List groupMember;
        boolean currentUserAdmin;
        boolean canInvite;
        boolean canEdit;
        boolean canDelete;
        boolean canLeave;
        String groupId;
        boolean memberDeletionDialog;
        boolean groupDeletionDialog;
        boolean groupLeavingDialog;
        if ((mask & 1) != 0) {
            groupName = state.groupName;
        } else {
            groupName = null;
        }
        if ((mask & 2) != 0) {
            carNumber = state.carNumber;
        } else {
            carNumber = null;
        }
        if ((mask & 4) != 0) {
            groupMember = state.groupMember;
        } else {
            groupMember = null;
        }
        if ((mask & 8) != 0) {
            currentUserAdmin = state.currentUserAdmin;
        } else {
            currentUserAdmin = false;
        }
        if ((mask & 16) != 0) {
            canInvite = state.canInvite;
        } else {
            canInvite = false;
        }
        if ((mask & 32) != 0) {
            canEdit = state.canEdit;
        } else {
            canEdit = false;
        }
        if ((mask & 64) != 0) {
            canDelete = state.canDelete;
        } else {
            canDelete = false;
        }
        if ((mask & 128) != 0) {
            canLeave = state.canLeave;
        } else {
            canLeave = false;
        }
        if ((mask & 256) != 0) {
            groupId = state.groupId;
        } else {
            groupId = null;
        }
        // Bits 512, 1024 and 2048 decide whether each dialog flag comes from the old state or from
        // the arguments.
        if ((mask & 512) != 0) {
            memberDeletionDialog = state.showSuccessMemberDeletionDialog;
        } else {
            memberDeletionDialog = showSuccessMemberDeletionDialog;
        }
        if ((mask & 1024) != 0) {
            groupDeletionDialog = state.showSuccessGroupDeletionDialog;
        } else {
            groupDeletionDialog = showSuccessGroupDeletionDialog;
        }
        if ((mask & 2048) != 0) {
            groupLeavingDialog = state.showSuccessGroupLeavingDialog;
        } else {
            groupLeavingDialog = showSuccessGroupLeavingDialog;
        }
        // Dereferences state, so a null state fails even when the mask read none of its fields.
        state.getClass();
        // Every reference field is checked here, including carNumber and groupMember, which the
        // primary constructor leaves unchecked.
        Checks.checkNotNull(groupName, "groupName");
        Checks.checkNotNull(carNumber, "carNumber");
        Checks.checkNotNull(groupMember, "groupMember");
        Checks.checkNotNull(groupId, "groupId");
        return new GroupDetailsUiState(groupName, carNumber, groupMember, currentUserAdmin, canInvite, canEdit, canDelete, canLeave, groupId, memberDeletionDialog, groupDeletionDialog, groupLeavingDialog);
    }

    /**
     * Compares the same twelve fields in constructor order. References go through Checks.areEqual
     * and booleans through !=, and the first difference returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupDetailsUiState)) {
            return false;
        }
        GroupDetailsUiState that = (GroupDetailsUiState) other;
        if (!Checks.areEqual(this.groupName, that.groupName)) {
            return false;
        }
        if (!Checks.areEqual(this.carNumber, that.carNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.groupMember, that.groupMember)) {
            return false;
        }
        if (this.currentUserAdmin != that.currentUserAdmin) {
            return false;
        }
        if (this.canInvite != that.canInvite) {
            return false;
        }
        if (this.canEdit != that.canEdit) {
            return false;
        }
        if (this.canDelete != that.canDelete) {
            return false;
        }
        if (this.canLeave != that.canLeave) {
            return false;
        }
        if (!Checks.areEqual(this.groupId, that.groupId)) {
            return false;
        }
        if (this.showSuccessMemberDeletionDialog != that.showSuccessMemberDeletionDialog) {
            return false;
        }
        if (this.showSuccessGroupDeletionDialog != that.showSuccessGroupDeletionDialog) {
            return false;
        }
        if (this.showSuccessGroupLeavingDialog != that.showSuccessGroupLeavingDialog) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from groupName's hash times 31. It then folds in the remaining fields in
        // constructor order through HashCodeHelper with multiplier 31, and ends by adding the
        // Boolean hash of the last dialog flag. groupName is dereferenced directly, so a null
        // groupName would fail here.
        return Boolean.hashCode(this.showSuccessGroupLeavingDialog) + HashCodeHelper.combineHash(this.showSuccessGroupDeletionDialog, HashCodeHelper.combineHash(this.showSuccessMemberDeletionDialog, HashCodeHelper.combineHash(this.groupId, HashCodeHelper.combineHash(this.canLeave, HashCodeHelper.combineHash(this.canDelete, HashCodeHelper.combineHash(this.canEdit, HashCodeHelper.combineHash(this.canInvite, HashCodeHelper.combineHash(this.currentUserAdmin, HashCodeHelper.combineList(this.groupMember, HashCodeHelper.combineHash(this.carNumber, this.groupName.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces the data-class style form Name(field=value, ...) with every field in
        // constructor order.
        StringBuilder sb = new StringBuilder("GroupDetailsUiState(groupName=");
        sb.append(this.groupName);
        sb.append(", carNumber=");
        sb.append(this.carNumber);
        sb.append(", groupMember=");
        sb.append(this.groupMember);
        sb.append(", currentUserAdmin=");
        sb.append(this.currentUserAdmin);
        sb.append(", canInvite=");
        sb.append(this.canInvite);
        sb.append(", canEdit=");
        sb.append(this.canEdit);
        sb.append(", canDelete=");
        sb.append(this.canDelete);
        sb.append(", canLeave=");
        sb.append(this.canLeave);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", showSuccessMemberDeletionDialog=");
        sb.append(this.showSuccessMemberDeletionDialog);
        sb.append(", showSuccessGroupDeletionDialog=");
        sb.append(this.showSuccessGroupDeletionDialog);
        sb.append(", showSuccessGroupLeavingDialog=");
        sb.append(this.showSuccessGroupLeavingDialog);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Reads only bit 256 of the mask. When it is set, groupId becomes an empty string whatever
     * value was passed. The three dialog flags always start false.
     */
    public GroupDetailsUiState(String groupName, String carNumber, List groupMember, boolean currentUserAdmin, boolean canInvite, boolean canEdit, boolean canDelete, boolean canLeave, String groupId, int mask) {
        this(groupName, carNumber, groupMember, currentUserAdmin, canInvite, canEdit, canDelete, canLeave, (mask & 256) != 0 ? "" : groupId, false, false, false);
    }
}

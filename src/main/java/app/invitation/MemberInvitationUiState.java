/*
 * Immutable screen state for a member invitation: group name, car number, link and error message.
 * Group name and car number may be null, while link and error message are checked to be non-null.
 * The static copy helper rebuilds a state from an existing one, keeping the fields chosen by a bit
 * mask and taking a new error message. equals and hashCode cover all four fields.
 */
package app.invitation;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashCodeHelper;

public final class MemberInvitationUiState {
    public final String carNumber;
    public final String errorMessage;
    public final String groupName;
    public final String link;

    static {
        new MemberInvitationUiState("Синяя BMW", "А874УК64", "https://app.example/team/invitation...", "");
    }

    public MemberInvitationUiState(String groupName, String carNumber, String link, String errorMessage) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.groupName = groupName;
        this.carNumber = carNumber;
        this.link = link;
        this.errorMessage = errorMessage;
    }

    /**
     * Each set bit of i keeps one field from the source: 1 keeps groupName, 2 keeps carNumber, 4
     * keeps link and 8 keeps errorMessage. When bit 8 is clear, str becomes the new error message.
     * For example, i = 7 keeps the first three fields and replaces only the message.
     */
    public static MemberInvitationUiState copy(MemberInvitationUiState memberInvitationUiState, String str, int i) {
        String link = null;
        String groupName = (i & 1) != 0 ? memberInvitationUiState.groupName : null;
        String carNumber = (i & 2) != 0 ? memberInvitationUiState.carNumber : null;
        if ((i & 4) != 0) {
            link = memberInvitationUiState.link;
        }
        String errorMessage = str;
        if ((i & 8) != 0) {
            errorMessage = memberInvitationUiState.errorMessage;
        }
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new MemberInvitationUiState(groupName, carNumber, link, errorMessage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MemberInvitationUiState) {
            MemberInvitationUiState memberInvitationUiState = (MemberInvitationUiState) obj;
            return Intrinsics.areEqual(this.groupName, memberInvitationUiState.groupName) && Intrinsics.areEqual(this.carNumber, memberInvitationUiState.carNumber) && Intrinsics.areEqual(this.link, memberInvitationUiState.link) && Intrinsics.areEqual(this.errorMessage, memberInvitationUiState.errorMessage);
        }
        return false;
    }

    public final int hashCode() {
        String groupName = this.groupName;
        // groupName and carNumber may be null and then hash as 0; errorMessage is non-null by
        // construction, so its hashCode is called directly.
        int hashCode = (groupName == null ? 0 : groupName.hashCode()) * 31;
        String carNumber = this.carNumber;
        return this.errorMessage.hashCode() + HashCodeHelper.combineHash(this.link, (hashCode + (carNumber != null ? carNumber.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberInvitationUiState(groupName=");
        sb.append(this.groupName);
        sb.append(", carNumber=");
        sb.append(this.carNumber);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", errorMessage=");
        return HashCodeHelper.finish(sb, this.errorMessage, ")");
    }
}

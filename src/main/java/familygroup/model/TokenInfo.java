/*
 * Immutable value holding a group's id, name, list of numbers and whether its link is valid.
 * Equality and hashing cover all four fields.
 */
package familygroup.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TokenInfo {
    public final String groupId;
    public final String groupName;
    public final List numberList;
    public final boolean isLinkValid;

    /**
     * The argument order differs from the field order: the list and the flag come first, then
     * groupId and groupName, so positional calls must follow this signature.
     */
    public TokenInfo(List numberList, boolean isLinkValid, String groupId, String groupName) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(numberList, "numberList");

        this.groupId = groupId;
        this.groupName = groupName;
        // The list is stored as given, so equals and hashCode follow its contents at the time of
        // the call. List equality is order-sensitive.
        this.numberList = numberList;
        this.isLinkValid = isLinkValid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenInfo)) {
            return false;
        } else {
            TokenInfo that = (TokenInfo) other;
            if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberList, that.numberList)) {
                return false;
            } else {
                return this.isLinkValid == that.isLinkValid;
            }
        }
    }

    public int hashCode() {
        int result = this.groupId.hashCode();
        result = result * 31 + this.groupName.hashCode();
        result = result * 31 + this.numberList.hashCode();
        // Folds the fields in declaration order with factor 31. The flag adds Boolean.hashCode,
        // which is 1231 for true and 1237 for false.
        return result * 31 + Boolean.hashCode(this.isLinkValid);
    }

    public String toString() {
        return "TokenInfo(groupId=" + this.groupId + ", groupName=" + this.groupName + ", numberList=" + this.numberList + ", isLinkValid=" + this.isLinkValid + ")";
    }
}

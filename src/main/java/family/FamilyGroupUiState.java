/*
 * An immutable UI state that pairs a flag saying whether a group may be created with a list of
 * group summaries. Equality, hashing and printing all cover both fields, so two states holding
 * equal lists compare equal.
 */
package family;

import kotlin.collections.CollectionsKt;
import app.ui.components.Checks;
import familygroup.model.GroupSummary;
import java.util.List;
import kotlin.collections.EmptyList;

public final class FamilyGroupUiState {
        public final boolean canCreate;
        public final List groups;

    public FamilyGroupUiState(boolean canCreate, List groups) {
        // A null list is rejected here, so equals, hashCode and toString can use groups without
        // null checks.
        Checks.checkNotNullParameter(groups, "groups");
        this.canCreate = canCreate;
        this.groups = groups;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyGroupUiState)) {
            return false;
        }
        FamilyGroupUiState otherState = (FamilyGroupUiState) other;
        if (this.canCreate != otherState.canCreate) {
            return false;
        }
        return  Checks.areEqual(this.groups, otherState.groups);
    }

    @Override
    public int hashCode() {
        // Computes 31 * flag hash + list hash. With true (1231) and an empty list (hash 1), the
        // result is 38161 + 1 = 38162.
        return this.groups.hashCode() + (Boolean.hashCode(this.canCreate) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FamilyGroupUiState(canCreate=");
        builder.append(this.canCreate);
        builder.append(", groups=");
        builder.append(this.groups);
        builder.append(')');
        return   builder.toString();
    }

    // Builds two states that are not stored
    static {
        // Three sample summaries with ids 0 to 2, each paired with a display name.
        GroupSummary[] groups = {
                new GroupSummary("0", "\u0421\u0438\u043d\u044f\u044f BMW"),
                new GroupSummary("1", "\u0421\u0435\u043c\u044c\u044f"),
                new GroupSummary("2", "Untitled")
        };
        new FamilyGroupUiState(true, CollectionsKt.listOf(groups));
        new FamilyGroupUiState(false, EmptyList.INSTANCE);
    }
}

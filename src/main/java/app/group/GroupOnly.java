/*
 * Feature holder carrying only a group id, which must be non-null when constructed.
 */
package app.group;

import app.ui.components.Checks;

public final class GroupOnly extends FeatureViewHolder {
    public final String groupId;

    public GroupOnly(String groupId) {
        super();
        Checks.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }
}

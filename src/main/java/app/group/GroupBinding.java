/*
 * Feature holder carrying a required group id and a name that the constructor does not check, so
 * the name may be null.
 */
package app.group;

import app.ui.components.Checks;

public final class GroupBinding extends FeatureViewHolder {
    public final String groupId;
    public final String name;

    public GroupBinding(String groupId, String name) {
        super();
        Checks.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
        this.name = name;
    }
}

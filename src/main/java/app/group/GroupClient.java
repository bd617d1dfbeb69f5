/*
 * Feature holder pairing a group id with a client id; the constructor rejects null for both
 * through Checks before storing them.
 */
package app.group;

import app.ui.components.Checks;

public final class GroupClient extends FeatureViewHolder {
    public final String groupId;
    public final String clientId;

    public GroupClient(String groupId, String clientId) {
        super();
        Checks.checkNotNullParameter(groupId, "groupId");
        Checks.checkNotNullParameter(clientId, "clientId");
        this.groupId = groupId;
        this.clientId = clientId;
    }
}

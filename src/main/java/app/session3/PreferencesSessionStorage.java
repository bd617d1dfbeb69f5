/*
 * Saves a session's phone and API token into two AuthStorage stores, which SessionRepository reads
 * back when no session is in memory.
 */
package app.session3;

import app.login2.AuthStorage;
import app.ui.components.Checks;
import session.Session;

public final class PreferencesSessionStorage implements SessionStorage {
    public final AuthStorage preferences;

    @Override
    public final void saveSession(Session session) {
        StringBuilder sb = new StringBuilder("Setting session");
        // For example, saving null logs "Setting session to null", and any other session logs just
        // "Setting session".
        sb.append(session == null ? " to null" : "");
        Checks.logger("SessionStorageSource").e(sb.toString());
        AuthStorage authStorage = this.preferences;
        // A null session writes null to both stores, which clears the saved login.
        authStorage.phoneStore.setValue(session != null ? session.phone : null);
        String apiToken = session != null ? session.apiToken : null;
        authStorage.tokenStore.setValue(apiToken);
    }

    public PreferencesSessionStorage(AuthStorage authStorage) {
        Checks.checkNotNull(authStorage, "preferences");
        this.preferences = authStorage;
    }
}

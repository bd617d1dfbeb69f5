/*
 * Returns the current session, taking it from memory or, failing that, rebuilding it from stored
 * preferences and caching the result. getSession casts its dependencies to SessionMemory and
 * PreferencesSessionStorage, so other implementations of the two interfaces fail with
 * ClassCastException. Each path is logged.
 */
package app.session3;

import app.login2.AuthStorage;
import app.ui.components.Checks;
import kotlin.text.StringsKt;
import session.Session;

public final class SessionRepository {
    public final SessionStorage storage;
    public final SessionMemoryStore memory;

    public SessionRepository(SessionMemoryStore sessionMemoryStore, SessionStorage sessionStorage) {
        Checks.checkNotNull(sessionStorage, "storage");
        Checks.checkNotNull(sessionMemoryStore, "memory");
        this.storage = sessionStorage;
        this.memory = sessionMemoryStore;
    }

    public final Session getSession() {
        SessionMemory sessionMemory = (SessionMemory) this.memory;
        SessionStorage sessionStorage = this.storage;
        if (sessionMemory.session == null) {
            Checks.logger("SessionRepository").e("No session in memory");
            PreferencesSessionStorage preferencesSessionStorage = (PreferencesSessionStorage) sessionStorage;
            preferencesSessionStorage.getClass();
            Checks.logger("SessionStorageSource").e("Checking stored session...");
            AuthStorage authStorage = preferencesSessionStorage.preferences;
            // Reads the same two stores that saveSession writes, phone first and then token.
            String phone = (String) authStorage.phoneStore.getValue();
            String token = (String) authStorage.tokenStore.getValue();
            // A null phone or token, or a blank one, yields no session.
            Session session = ((token == null || StringsKt.isBlank(token)) || (phone == null || StringsKt.isBlank(phone))) ? null : new Session(phone, token);
            // For example, token "abc" with phone "  " gives null, as does a missing token with
            // any phone.
            if (session == null) {
                Checks.logger("SessionStorageSource").e("Token or phone is null");
            } else {
                Checks.logger("SessionStorageSource").e("Returning session");
            }
            // A null result is cached too, so every call keeps re-reading storage until a complete
            // phone and token pair has been saved.
            sessionMemory.session = session;
        } else {
            Checks.logger("SessionRepository").e("Active session found");
        }
        return sessionMemory.session;
    }
}

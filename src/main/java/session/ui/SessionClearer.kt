/*
 * Signs out the current session. It first waits for fcm.deleteToken to finish inside a one-element
 * flow, then logs, saves a null session to the preferences storage, and finally clears the
 * in-memory session. The casts require the repository's storage and memory to be those concrete
 * classes.
 */
package session.ui

import account.SessionClearing
import app.ui.components.Checks
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import app.notification.FcmRepository
import app.session3.PreferencesSessionStorage
import app.session3.SessionMemory
import app.session3.SessionRepository

class SessionClearer(val repo: SessionRepository, val fcm: FcmRepository) : SessionClearing {
    override suspend fun clearSession() {
        // Run the push repository's flow to completion before the session is dropped
        flow { emit(fcm.deleteToken()) }
            .onEach { }
            .collect()
        Checks.logger("SessionRepository").e("Clearing session")
        // Throws ClassCastException if the repository uses a different storage implementation.
        val storage = repo.storage as PreferencesSessionStorage
        Checks.logger("SessionStorageSource").e("Clearing session")
        storage.saveSession(null)
        (repo.memory as SessionMemory).session = null
    }
}

package app.notification

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Asks Firebase for this device's push token, keeps it in the token store and registers it with the
 * backend; emits once when that is done. Each collection asks again.
 */
val FcmRepository.appState: Flow<Unit>
    get() = flow {
        this@appState(FirebaseMessaging.getInstance().token.await())
        emit(Unit)
    }

/** Keeps a token that Firebase handed to the app and registers it with the backend. */
suspend operator fun FcmRepository.invoke(token: String) {
    tokenSource.preferences.tokenStore.setValue(token)
    api.register(mapOf("token" to token))
}

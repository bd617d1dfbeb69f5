package app.login2

import app.auth.AuthErrorParsers
import app.session3.SessionMemory
import app.session3.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

private const val TAG = "LoginUseCase"

class LoginUseCase(
    private val sessionRepository: SessionRepository,
    private val authRepository: AuthErrorParsers
) {

    suspend fun login(phone: String, verificationCode: String): Flow<FeatureEntryViewHolder> {
        Timber.tag(TAG).e("Login flow requested")
        // The session is saved before the result is passed on, so the stored session exists by the
        // time a collector receives Success. Other results pass through unchanged.
        return authRepository.login(phone, verificationCode).map { result ->
            if (result is Success) {
                (sessionRepository.memory as SessionMemory).session = result.session
                sessionRepository.storage.saveSession(result.session)
            }
            result
        }
    }

}

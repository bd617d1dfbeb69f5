package app.login2

import app.auth.AuthRepository
import app.session3.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

private const val TAG = "LoginUseCase"

class LoginUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val authRepository: AuthRepository
) {

    suspend fun login(username: String, password: String): Flow<Response<String>> {
        Timber.tag(TAG).e("Login flow requested")
        // The session is saved before its id is returned, so the stored session exists by the time
        // a collector receives the id.
        return authRepository.login(username, password).map { response ->
            response.mapSuccess { session ->
                sessionRepository.saveSession(session)
                session.id
            }
        }
    }

}

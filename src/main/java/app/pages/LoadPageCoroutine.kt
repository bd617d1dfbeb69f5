package app.pages

import app.results.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class LoadPageCoroutine(private val owner: SessionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The open sessions of every car of the account, polled every minute; a failed call shows
        // the error in place of the list.
        val sessions = owner.getActiveParkingSessionsUseCase("")
        sessions.catch { owner.uiState.value = Failure(it) }.collect(SessionsCollector(owner, 1))
    }
}

/*
 * Collects the closed sessions into a SessionsCollector whose second argument is 0. The paged flow
 * is cached in the view model's scope.
 */
package app.pages

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope

internal class LoadPagesCoroutine(private val owner: SessionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pages = owner.getClosedSessionsUseCase().cachedIn(owner.viewModelScope)
        pages.collect(SessionsCollector(owner, 0))
    }
}

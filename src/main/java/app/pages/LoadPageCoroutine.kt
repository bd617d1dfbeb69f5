package app.pages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import nh.w_2

internal class LoadPageCoroutine(private val owner: SessionTabsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any sessionsRepository other than SessionsRepositoryImpl throws ClassCastException at
        // this cast.
        val api = (owner.sessionsRepository as SessionsRepositoryImpl).api
        val sessions = flow(FetchSessionsBlock(api, "", null))
        w_2(sessions, SessionsFlowAction(owner, null, 12)).collect(SessionsCollector(owner, 1))
    }
}

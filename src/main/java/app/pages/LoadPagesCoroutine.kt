package app.pages

import androidx.lifecycle.viewModelScope
import app.flow.x2_2
import kh.z_2
import kotlinx.coroutines.CoroutineScope
import app.clip.d_2
import w.r_2

internal class LoadPagesCoroutine(private val owner: SessionTabsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = owner.pagingRepository.api
        // The coroutine's own scope is unused, and viewModelScope is handed on instead.
        val pages = z_2.y(r_2.r1(d_2(x2_2(10), SessionsPagingSourceFactory(api, 21)).b), owner.viewModelScope)
        pages.collect(SessionsCollector(owner, 0))
    }
}

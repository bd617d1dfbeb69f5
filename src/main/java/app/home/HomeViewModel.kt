/*
 * Holds the home screen's navigator, search text and three paged lists. The subscriptions and
 * passes pagers each build their source through SubscriptionSourceProvider, and the parking area
 * pager is rebuilt from searchQuery. All three flows are cached in viewModelScope, so collectors
 * share loaded pages while the view model lives.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.member.SyncUseCase
import app.member.ClearUseCase
import app.location.ApiHolder
import app.location.ParkingAreaPagingSource
import app.navigation.Navigator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import parking.ParkingArea
import subscription2.PassModel
import subscription2.Subscription

class HomeViewModel(
    val navigator: Navigator,
    val loadMySubscriptionsUseCase: SyncUseCase,
    val loadPassesUseCase: ClearUseCase,
    val loadParkingAreasUseCase: ApiHolder,
) : ViewModel() {
    /**
     * Starts empty, so the first area search runs with an empty query; HomeCallbackAdapter of kind
     * 1 writes new text here.
     */
    val searchQuery = MutableStateFlow("")

    /** The user's paid subscriptions, page by page. */
    @Suppress("UNCHECKED_CAST")
    val subscriptions: Flow<PagingData<Subscription>> = Pager(PagingConfig(PAGE_SIZE)) {
        // Provider kind 0 yields a subscription source; the cast only narrows its star-projected
        // type, and each invalidation makes the Pager call this factory again for a new source.
        SubscriptionSourceProvider(this, 0)() as PagingSource<Int, Subscription>
    }.flow.cachedIn(viewModelScope)

    /** The user's passes, page by page. */
    @Suppress("UNCHECKED_CAST")
    val passes: Flow<PagingData<PassModel>> = Pager(PagingConfig(PAGE_SIZE)) {
        // Provider kind 1 yields a passes source from the pass use case's API.
        SubscriptionSourceProvider(this, 1)() as PagingSource<Int, PassModel>
    }.flow.cachedIn(viewModelScope)

    /** The areas with subscriptions on sale whose name holds the search text; a new text starts a new search. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val parkingAreas: Flow<PagingData<Pair<ParkingArea, Int>>> = searchQuery.flatMapLatest { query ->
        Pager(PagingConfig(PAGE_SIZE)) { ParkingAreaPagingSource(loadParkingAreasUseCase.api, query) }.flow
    }.cachedIn(viewModelScope)

    private companion object {
        // Shared by all three pagers; with the library's default initialLoadSize of three pages, a
        // first load asks for 60 items.
        const val PAGE_SIZE = 20
    }
}

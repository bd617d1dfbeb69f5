/*
 * Pages through paid subscription offers from page 1, one page per load, mapping each page with
 * SubscriptionOfferMapper; any exception becomes a LoadResult.Error.
 */
package app.subscription

import androidx.paging.PagingSource
import androidx.paging.PagingState
import subscription2.Subscription
import torrelio.SubscriptionOfferMapper

class SubscriptionOffersPagingSource(private val api: SubscriptionApi) : PagingSource<Int, Subscription>() {


    /**
     * Пагинированное получение офферов для подписок
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Subscription> {
        return try {
            val page = params.key ?: 1
            val res = api.getPagedSubscriptionOffers(true, page)
            val offers = SubscriptionOfferMapper.toOffers(res.data)

            // Loading stops at the first page that maps to an empty list. Page 1 has no previous
            // key, and a non-empty page 3 gives previous key 2 and next key 4. Refresh uses the
            // same anchor rule as the passes source.
            LoadResult.Page(
                data = offers,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (offers.isNotEmpty()) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Ключ обновления данных после скролла
     * @param state - состояние пагинации
     */
    override fun getRefreshKey(state: PagingState<Int, Subscription>): Int? = state.anchorPosition?.let {
        pagingState ->
        state.closestPageToPosition(pagingState)?.prevKey?.plus(1) ?: state.closestPageToPosition(pagingState)?.nextKey?.minus(1)
    }
}

/*
 * Feeds the Paging library with parking areas loaded through fetchPage, keyed by one-based page
 * numbers. Each item is paired with its page number, and any load exception becomes an error
 * result rather than escaping the pager.
 */
package app.location

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.parking.ui.fetchPage
import parking.ParkingArea

class ParkingAreaPagingSource(
    val api: ParkingApi,
    val filter: String?
) :
    PagingSource<Int, Pair<ParkingArea, Int>>() {

    /**
     * Picks the page to reload around the anchor. A closest page with prevKey 2 gives 3, and the
     * first page (prevKey null, nextKey 2) gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Pair<ParkingArea, Int>>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<ParkingArea, Int>> {
        try {
            val nextPage = params.key ?: 1
            val result = fetchPage(api, nextPage, filter)
            val nextPageNumber = nextPage
            val data = result.data
            // Items carry the page they came on. Page 1 has no prevKey, and an empty page ends
            // appending.
            return LoadResult.Page(
                data = data.map { Pair(it.toParkingArea(), nextPageNumber) },
                prevKey = if (nextPage == 1) null else nextPage - 1,
                nextKey = if (data.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            // The pager surfaces this as a load error state instead of rethrowing.
            return LoadResult.Error(e)
        }
    }
}

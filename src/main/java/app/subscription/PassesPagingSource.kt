/*
 * Pages through the user's passes for the Paging library, from page 1, one page per load. Each
 * server page is mapped to PassModel, and passes that ended three or more whole days ago are
 * dropped, while a pass with no end date is kept. Any exception becomes a LoadResult.Error.
 */
package app.subscription

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.callavo.subscriptions.data.entity.PassApiModel
import com.callavo.utils.GenericApiModel
import mapping.toParkingArea
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import subscription2.PassModel
import torrelio.IsoDateTimeFormats

class PassesPagingSource(
    private val api: SubscriptionApi
): PagingSource<Int, PassModel>() {

    /**
     * Пагинированное получение абонементов
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PassModel> {
        return try {
            val page = params.key ?: 1
            val res: GenericApiModel<List<PassApiModel>> = api.getPasses(page)

            // Фильтруем просроченные абонементы
            val passes = res.data
                .map { passApiModel ->
                    PassModel(
                        passApiModel.endAt?.let { IsoDateTimeFormats.isoOffsetFormat.parseDateTime(it, false) },
                        passApiModel.area.toParkingArea(),
                        passApiModel.number,
                    )
                }
                .filter {
                    // Показываем абонементы, истекшие не более 2 дней назад
                    val daysLeft = it.endAt?.let { endAt -> LocalDateTime.now().until(endAt, ChronoUnit.DAYS) } ?: 0L
                    // A pass that ended 2 days 5 hours ago gives -2 and is shown, one that ended
                    // exactly 3 days ago gives -3 and is hidden, and no end date counts as 0.
                    daysLeft.toInt() > -3
                }

            // The key check uses the unfiltered server page, so a page whose passes are all
            // filtered out does not end loading.
            LoadResult.Page(
                data = passes,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (res.data.isNotEmpty()) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh restarts at the page holding the anchor: its previous key plus one, or on page 1 its
     * next key minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, PassModel>): Int? = state.anchorPosition?.let { pagingState ->
        state.closestPageToPosition(pagingState)?.prevKey?.plus(1) ?: state.closestPageToPosition(pagingState)?.nextKey?.minus(1)
    }
}

/*
 * Loads closed sessions twenty per page, starting at page 1, and groups each page by start date
 * for a list with date headers. lastKey carries the last group's date from one load to the next,
 * so a day that is split across two pages shows its header only once.
 */
package app.sessions

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.session.mapping.ClosedSessionMapper
import app.session2.ClosedSessionGroup
import app.ui.components.Checks
import org.threeten.bp.LocalDate

internal class SessionPagingSource(
    private val api: SessionApi
) : PagingSource<Int, ClosedSessionGroup>() {

    /**
     * Date of the last group from this instance's latest load; null before any page loads.
     */
    private var lastKey: LocalDate? = null

    override fun getRefreshKey(state: PagingState<Int, ClosedSessionGroup>): Int? {
        // Gets the page number near the anchor from the closest page: its prevKey plus one, or its
        // nextKey minus one when it has no prevKey. For example, prevKey 2 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClosedSessionGroup> {
        try {
            val currentKey = params.key ?: 1
            val nextKey = currentKey + 1
            val previousKey = if (currentKey == 1) null else currentKey - 1

            val closedSessionApiModels = api.getClosedSessions(
                page = currentKey,
                count = 20,
                groupMemberStages = true,
            ).data
            val entities = ClosedSessionMapper.toClosedSessions(closedSessionApiModels)
            val sessionGroups = entities
                .groupBy { it.startDate?.toLocalDate() }
                .mapNotNull { (date, sessions) ->
                    if (date != null) {
                        ClosedSessionGroup(
                            date,
                            sessions,
                            // The date header is hidden when this group continues the previous page's day
                            lastKey != null && date == lastKey
                        )
                    } else null
                }

            lastKey = sessionGroups.lastOrNull()?.date

            return LoadResult.Page(
                data = sessionGroups,
                prevKey = previousKey,
                nextKey = if (sessionGroups.isEmpty()) null else nextKey,
            )
        } catch (e: Exception) {
            // Failures are logged and returned as LoadResult.Error rather than thrown.
            Checks.logger(null).error(e)
            return LoadResult.Error(e)
        }
    }

}

/*
 * Gathers every parking area into one list. It fetches the first page to learn the last page
 * number, then fetches the remaining pages one after another and emits the combined list once.
 */
package app.location

import app.parking.ui.fetchPage
import feature.flags.FeatureFlags
import app.env.FeatureEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import parking.ParkingArea

class ParkingAreasFlow(
    private val holder: ApiHolder,
) {

    fun flow(): Flow<List<ParkingArea>> {
        return flow {
            val result = mutableListOf<ParkingArea>()
            val api = holder.api
            // The feature flag changes only the page size. Smaller pages mean more sequential
            // requests for the same total.
            val perPage = if (FeatureFlags.isFeatureEnabled(FeatureEntry.MapPerPage)) {
                5
            } else 50
            val page = fetchPage(api, perPage = perPage)
            val totalPages = page.pagination.lastPage
            result.addAll(page.data.map { it.toParkingArea() })
            // When lastPage is 1 or less, the range is empty and only the first page is used. For
            // example, lastPage 3 fetches pages 2 and 3.
            for (i in 2..totalPages) {
                result.addAll(fetchPage(api, i, perPage = perPage).data.map { it.toParkingArea() })
            }
            emit(result.toList())
        }
    }
}

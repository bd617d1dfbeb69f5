/*
 * Deletes one group by id with a single DELETE call and reports the outcome as one nullable string
 * on the collector. Exceptions thrown by the api call, such as network failures, are not caught
 * here and reach the caller.
 */
package app.familygroup

import app.compose.util.ButtonRow
import com.squareup.moshi.Types
import com.callavo.family_group.data.ResponseError
import com.callavo.utils.ServerError
import kotlinx.coroutines.flow.FlowCollector

class DeleteGroupFlow(
    private val repository: FamilyGroupRepository,
    private val groupId: String,
) {
    // Emits null on success, otherwise the parsed error message.
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        val response = repository.api.deleteGroup(groupId)
        // The error adapter is built before the status is checked, so it is created on success
        // too. The parameterized type keeps the ResponseError argument, which
        // ServerError::class.java alone would lose.
        val errorAdapter = repository.retrofit
            .adapter<ServerError<ResponseError>>(
                Types.newParameterizedType(ServerError::class.java, ResponseError::class.java)
            )

        if (response.isSuccessful) {
            collector.emit(null)
        } else {
            val errorMessage = ButtonRow.parseErrorMessage(
                response = response,
                errorConverter = errorAdapter
            )
            collector.emit(errorMessage)
        }
    }
}

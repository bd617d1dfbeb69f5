/*
 * Removes one member from a group through the removeMember endpoint, then reports through the
 * collector the same way DeleteGroupFlow does.
 */
package app.familygroup

import app.compose.util.ButtonRow
import com.squareup.moshi.Types
import com.callavo.family_group.data.ResponseError
import com.callavo.utils.ServerError
import kotlinx.coroutines.flow.FlowCollector

class RemoveMemberFlow(
    private val repository: FamilyGroupRepository,
    private val groupId: String,
    private val userId: String,
) {
    // Emits null on success, otherwise the parsed error message.
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        // userId fills the clientId path segment of the endpoint.
        val response = repository.api.removeMember(groupId, userId)
        // Errors are decoded as ServerError<ResponseError>, the same payload type DeleteGroupFlow
        // uses. The adapter is built even when the call succeeded.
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

/*
 * Joins a group with an invitation token. The token is wrapped in a TokenApiModel body and posted
 * with the group id. Then one event is emitted: the object JoinGroupSuccess for a 2xx status, or
 * JoinGroupError with the parsed message.
 */
package app.familygroup

import app.compose.util.ButtonRow
import com.squareup.moshi.Types
import com.callavo.family_group.data.JoinGroupError
import com.callavo.family_group.data.entity.TokenApiModel
import com.callavo.utils.ServerError
import kotlinx.coroutines.flow.FlowCollector

class JoinGroupFlow(
    private val repository: FamilyGroupRepository,
    private val groupId: String,
    private val token: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val request = TokenApiModel(token = token)
        val response = repository.api.joinGroup(groupId, request)
        // Errors from this endpoint are decoded as ServerError<JoinGroupError>. The parameterized
        // type is needed because the class literal alone carries no type argument.
        val errorAdapter = repository.retrofit
            .adapter<ServerError<JoinGroupError>>(
                Types.newParameterizedType(ServerError::class.java, JoinGroupError::class.java)
            )

        if (response.isSuccessful) {
            collector.emit(app.familygroup.model.FamilyGroupEvent.JoinGroupSuccess)
        } else {
            val errorMessage = ButtonRow.parseErrorMessage(
                response = response,
                errorConverter = errorAdapter
            )
            collector.emit(
                app.familygroup.model.FamilyGroupEvent.JoinGroupError(errorMessage)
            )
        }
    }
}

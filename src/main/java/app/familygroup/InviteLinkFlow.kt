/*
 * Fetches the invitation link for a group and emits one event: InviteLink on a 2xx status, or
 * InviteLinkError with the parsed error message otherwise.
 */
package app.familygroup

import app.compose.util.ButtonRow
import com.squareup.moshi.Types
import com.callavo.family_group.data.MemberInvitationError
import com.callavo.utils.ServerError
import kotlinx.coroutines.flow.FlowCollector

class InviteLinkFlow(
    private val repository: FamilyGroupRepository,
    private val groupId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val response = repository.api.getInvitingLink(groupId)
        // Errors here are typed as ServerError<MemberInvitationError>, a different payload than
        // delete and remove use. The adapter is built whether or not the call failed.
        val errorAdapter = repository.retrofit
            .adapter<ServerError<MemberInvitationError>>(
                Types.newParameterizedType(ServerError::class.java, MemberInvitationError::class.java)
            )

        if (response.isSuccessful) {
            val inviteLinkDTO = response.body()
            collector.emit(
                app.familygroup.model.FamilyGroupEvent.InviteLink(
                    inviteLinkDTO?.link ?: ""
                )
            )
        } else {
            val errorMessage = ButtonRow.parseErrorMessage(
                response = response,
                errorConverter = errorAdapter
            )
            collector.emit(
                app.familygroup.model.FamilyGroupEvent.InviteLinkError(errorMessage)
            )
        }
    }
}

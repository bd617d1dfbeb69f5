package app.familygroup

import android.util.Base64
import familygroup.model.TokenInfo
import kotlinx.coroutines.flow.FlowCollector

class InvitationTokenDecoder(
    private val tokenHolder: InvitationTokenService,
    private val token: String
) {

    suspend fun FlowCollector<TokenInfo?>.collect() {
        // Decodes the second '.'-separated segment with Base64.DEFAULT after mapping the URL-safe
        // characters to standard ones. A token without any '.' throws IndexOutOfBoundsException here.
        val decodedInvitationToken = Base64.decode(token.split('.')[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT)
            .toString(Charsets.UTF_8)

        val invitationToken = tokenHolder.invitationTokenConverter.fromJson(decodedInvitationToken)
        val expTime = invitationToken?.expTime ?: 0L
        // expTime is in seconds, so now is taken in seconds too: 90_500 ms becomes 90 s. A missing
        // token gives 0, which is never valid.
        val isLinkValid = expTime > System.currentTimeMillis() / 1000
        // Emits null when fromJson yields null.
        emit(
            invitationToken?.let {
                TokenInfo(
                    it.numberList,
                    isLinkValid,
                    it.groupId,
                    it.groupName
                )
            }
        )
    }

}

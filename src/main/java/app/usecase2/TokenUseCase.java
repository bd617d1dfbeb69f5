/*
 * Keeps the InvitationTokenService passed in as tokenRepository, rejecting null at construction;
 * it has no other fields or methods.
 */
package app.usecase2;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.InvitationTokenService;

public final class TokenUseCase {
    public final InvitationTokenService tokenRepository;

    public TokenUseCase(InvitationTokenService invitationTokenService) {
        Intrinsics.checkNotNullParameter(invitationTokenService, "tokenRepository");
        this.tokenRepository = invitationTokenService;
    }
}

package app.usecase2;

import app.familygroup.InvitationTokenService;

/**
 * Holds only the InvitationTokenService, kept under the name tokenRepository.
 */
public final class TokenUseCase {
    public final InvitationTokenService tokenRepository;

    public TokenUseCase(InvitationTokenService invitationTokenService) {
        jd.a_2.S(invitationTokenService, "tokenRepository");
        this.tokenRepository = invitationTokenService;
    }
}

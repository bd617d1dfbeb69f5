package app.familygroup;

import app.cursor.PageCursor;

import be.b0_2;

import be.l_2;

import com.callavo.family_group.data.entity.InvitationTokenModel;

public final class InvitationTokenService {
    public final l_2 invitationTokenConverter;

    public InvitationTokenService() {
        // A b0_2 with a PageCursor is built only to obtain the InvitationTokenModel converter.
        this.invitationTokenConverter = new b0_2(new PageCursor()).a(InvitationTokenModel.class);
    }
}

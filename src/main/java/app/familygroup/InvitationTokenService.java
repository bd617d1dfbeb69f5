package app.familygroup;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.callavo.family_group.data.entity.InvitationTokenModel;

public final class InvitationTokenService {
    public final JsonAdapter<InvitationTokenModel> invitationTokenConverter;

    public InvitationTokenService() {
        // A Moshi is built only to obtain the InvitationTokenModel converter.
        this.invitationTokenConverter = new Moshi.Builder().build().adapter(InvitationTokenModel.class);
    }
}

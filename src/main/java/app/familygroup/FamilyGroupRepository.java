package app.familygroup;

import app.cursor.PageCursor;

import be.b0_2;

import be.l_2;

import com.callavo.family_group.data.CreateGroupError;
import com.callavo.utils.ServerError;

public final class FamilyGroupRepository {
    public final FamilyGroupApi api;
    public final b0_2 retrofit;
    public final l_2 errorConverter;

    public FamilyGroupRepository(FamilyGroupApi familyGroupApi) {
        // familyGroupApi must be non-null.
        jd.a_2.S(familyGroupApi, "familyGroupApi");
        this.api = familyGroupApi;
        this.retrofit = new b0_2(new PageCursor());
        // The error converter is built once per repository from its own b0_2, for a type combining
        // ServerError with CreateGroupError.
        this.errorConverter = this.retrofit.b(jd.a_2.I0(ServerError.class, CreateGroupError.class));
    }
}

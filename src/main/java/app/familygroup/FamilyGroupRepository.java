package app.familygroup;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.callavo.family_group.data.CreateGroupError;
import com.callavo.utils.ServerError;

public final class FamilyGroupRepository {
    public final FamilyGroupApi api;
    public final Moshi retrofit;
    public final JsonAdapter errorConverter;

    public FamilyGroupRepository(FamilyGroupApi familyGroupApi) {
        // familyGroupApi must be non-null.
        Intrinsics.checkNotNullParameter(familyGroupApi, "familyGroupApi");
        this.api = familyGroupApi;
        this.retrofit = new Moshi.Builder().build();
        // The error converter is built once per repository from its own Moshi, for a type combining
        // ServerError with CreateGroupError.
        this.errorConverter = this.retrofit.adapter(Types.newParameterizedType(ServerError.class, CreateGroupError.class));
    }
}

/*
 * Holds a VersionsApi, rejecting a null one at construction.
 */
package app.version;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {

    public final VersionsApi api;

    public ApiHolder(VersionsApi versionsApi) {
        Intrinsics.checkNotNullParameter(versionsApi, "api");
        this.api = versionsApi;
    }

}

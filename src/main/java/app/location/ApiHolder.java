/*
 * Holds one ParkingApi reference that is checked to be non-null when the holder is built.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {

    public final ParkingApi api;

    public ApiHolder(ParkingApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}

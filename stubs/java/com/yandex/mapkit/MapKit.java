// Stand-in for Yandex MapKit (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.mapkit;

import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

/** The map SDK's entry: it makes the user location layer of a map window. */
public final class MapKit {
    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
        return new UserLocationLayer(mapWindow);
    }
}

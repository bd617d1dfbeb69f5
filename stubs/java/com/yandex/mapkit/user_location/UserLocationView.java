// Stand-in for Yandex MapKit (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.PlacemarkMapObject;

/** The view of the device's position: a pin, an arrow and the accuracy circle. */
public abstract class UserLocationView {
    public abstract PlacemarkMapObject getPin();

    public abstract PlacemarkMapObject getArrow();

    public abstract CircleMapObject getAccuracyCircle();
}

// Stand-in for Yandex MapKit (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.mapkit.map;

/** A filled circle on the map. */
public final class CircleMapObject extends MapObject {
    int fillColor;

    public void setFillColor(int color) {
        this.fillColor = color;
    }
}

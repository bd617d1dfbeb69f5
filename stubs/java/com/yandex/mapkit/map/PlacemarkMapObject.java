// Stand-in for Yandex MapKit (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

/** A marker: an icon at a point. */
public final class PlacemarkMapObject extends MapObject {
    final Point point;
    ImageProvider icon;

    PlacemarkMapObject(Point point, ImageProvider icon) {
        this.point = point;
        this.icon = icon;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
    }
}

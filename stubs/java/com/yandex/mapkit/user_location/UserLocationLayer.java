// Stand-in for Yandex MapKit (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.MapWindow;

/**
 * The layer that shows the device's position. The stand-in has no location of its own, so it never
 * adds the position's view to its listener.
 */
public final class UserLocationLayer {
    private final MapWindow mapWindow;
    private boolean headingEnabled;
    private boolean visible;
    private UserLocationObjectListener listener;

    public UserLocationLayer(MapWindow mapWindow) {
        this.mapWindow = mapWindow;
    }

    public void setHeadingEnabled(boolean enabled) {
        this.headingEnabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setObjectListener(UserLocationObjectListener listener) {
        this.listener = listener;
    }
}

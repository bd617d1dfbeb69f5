// Stand-in for Yandex MapKit's MapKitFactory (native code that cannot run under Robolectric):
// only the members the app calls.
package com.yandex.mapkit;

import android.content.Context;

/**
 * Keeps the API key that the map is set up with, and the one MapKit of the process.
 */
public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void initialize(Context context) {
        if (instance == null) instance = new MapKit();
    }

    /** Throws until initialize has run, as the SDK does. */
    public static MapKit getInstance() {
        if (instance == null) throw new IllegalStateException("MapKitFactory.initialize was not called");
        return instance;
    }
}

// Stand-in for Yandex MapKit's MapKitFactory (native code that cannot run under Robolectric):
// only the members the app calls.
package com.yandex.mapkit;

/**
 * Keeps the API key that the map is set up with.
 */
public final class MapKitFactory {
    private static String apiKey;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }
}

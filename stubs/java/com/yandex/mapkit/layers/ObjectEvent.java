// Stand-in for Yandex MapKit (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.mapkit.layers;

/** A change of a layer's object. */
public class ObjectEvent {
}

// Stand-in for Yandex MapKit (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.mapkit;

/** How a camera move is animated; the stand-in moves at once whatever it says. */
public final class Animation {
    public enum Type { SMOOTH, LINEAR }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }
}

// Stand-in for Yandex MapKit's runtime (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

/** An icon for a map object. */
public class ImageProvider {
    private final Bitmap bitmap;

    private ImageProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(bitmap);
    }

    public Bitmap getImage() {
        return bitmap;
    }
}

// Stand-in for Yandex MapKit (native code that cannot run under Robolectric): only the members the app calls.
package com.yandex.mapkit.map;

import android.graphics.Bitmap;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;

/**
 * A map: its camera, its objects and its style. Points are placed in Web Mercator, 256 density-scaled
 * pixels for the whole world at zoom 0, twice as many at each further level.
 */
public final class Map {
    /** Told when a camera move ends. */
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final Runnable onChange;
    private final MapObjectCollection mapObjects;
    private final float density;
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1f, 0f, 0f);
    private String style;

    public Map(float density, Runnable onChange) {
        this.density = density;
        this.onChange = onChange;
        this.mapObjects = new MapObjectCollection(onChange);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position) {
        float zoom = Math.max(getMinZoom(), Math.min(getMaxZoom(), position.getZoom()));
        cameraPosition = new CameraPosition(position.getTarget(), zoom, 0f, 0f);
        onChange.run();
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        move(position);
        if (callback != null) callback.onMoveFinished(true);
    }

    public float getMinZoom() {
        return 0f;
    }

    public float getMaxZoom() {
        return 21f;
    }

    public void setMapStyle(String style) {
        this.style = style;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    /** Where a point is drawn in a view of the given size: {x, y} in pixels. */
    float[] toScreen(Point point, int width, int height) {
        double world = 256 * density * Math.pow(2, cameraPosition.getZoom());
        Point target = cameraPosition.getTarget();
        return new float[] {
            (float) (width / 2.0 + (x(point) - x(target)) * world),
            (float) (height / 2.0 + (y(point) - y(target)) * world),
        };
    }

    private static double x(Point point) {
        return (point.getLongitude() + 180) / 360;
    }

    private static double y(Point point) {
        double lat = Math.toRadians(point.getLatitude());
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    /** The topmost placemark whose icon covers the pixel (x, y) of a view of the given size, or null. */
    PlacemarkMapObject placemarkAt(float x, float y, int width, int height) {
        for (int i = mapObjects.placemarks.size() - 1; i >= 0; i--) {
            PlacemarkMapObject placemark = mapObjects.placemarks.get(i);
            Bitmap icon = placemark.icon == null ? null : placemark.icon.getImage();
            if (icon == null) continue;
            float[] at = toScreen(placemark.point, width, height);
            if (Math.abs(x - at[0]) <= icon.getWidth() / 2f && Math.abs(y - at[1]) <= icon.getHeight() / 2f) {
                return placemark;
            }
        }
        return null;
    }

    /** Hands a tap at the pixel (x, y) to the placemark there; false when none takes it. */
    public boolean tap(float x, float y, int width, int height) {
        PlacemarkMapObject placemark = placemarkAt(x, y, width, height);
        return placemark != null && placemark.tap(placemark.point);
    }

    /** Draws each placemark's icon centred on its point. */
    public void draw(android.graphics.Canvas canvas, int width, int height) {
        for (PlacemarkMapObject placemark : mapObjects.placemarks) {
            Bitmap icon = placemark.icon == null ? null : placemark.icon.getImage();
            if (icon == null) continue;
            float[] at = toScreen(placemark.point, width, height);
            canvas.drawBitmap(icon, at[0] - icon.getWidth() / 2f, at[1] - icon.getHeight() / 2f, null);
        }
    }
}

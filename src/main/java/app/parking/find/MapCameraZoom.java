/*
 * Changes a map camera's zoom by a signed step, keeping its target point and setting azimuth and
 * tilt to zero.
 */
package app.parking.find;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;

public abstract class MapCameraZoom {

  /** Changes the zoom by delta within the map's zoom limits and returns the new zoom. */
  public static final float changeZoom(Map map, float delta){
        float zoom;
        // Positive delta clamps to max zoom, otherwise to min; e.g. zoom 17.5, delta 1, max 18
        // gives 18. Zero delta takes the min branch and keeps the zoom.
        if(delta>0) zoom= Float.min(map.getCameraPosition().getZoom()+delta, map.getMaxZoom());
        else zoom=Float.max(map.getCameraPosition().getZoom()+delta, map.getMinZoom());
        // Duration 0 applies the move at once.
        map.move(new CameraPosition(new Point(map.getCameraPosition().getTarget().getLatitude(), map.getCameraPosition().getTarget().getLongitude()),
                            zoom, 0, 0), new Animation(Animation.Type.LINEAR, 0), null);

    return zoom;
  }
}

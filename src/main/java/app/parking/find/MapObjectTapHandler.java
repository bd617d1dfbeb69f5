/*
 * Adapts a two-argument function into a map-object tap listener, forwarding each tap to it.
 */
package app.parking.find;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;

import kotlin.jvm.functions.Function2;

public final class MapObjectTapHandler implements MapObjectTapListener {
  public final Function2 tapCallback;

  public MapObjectTapHandler(Function2 tapCallback) {
    this.tapCallback = tapCallback;
  }

  @Override
  public boolean onMapObjectTap(MapObject object, Point point) {
    // The callback must return a non-null Boolean, since unboxing null throws; its value reports
    // whether the tap was handled.
    return (Boolean) tapCallback.invoke(object,point);
  }
}

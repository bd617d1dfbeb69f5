// Stand-in for Yandex MapKit's MapView (native code that cannot run under Robolectric): only the members the
// app calls. It draws the map's placemarks as plain markers on a grey ground and hands a tap on one to its listeners.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends View {
    private final Map map;
    private final MapWindow mapWindow;

    public MapView(Context context) {
        super(context);
        map = new Map(context.getResources().getDisplayMetrics().density, this::invalidate);
        mapWindow = new MapWindow(map);
        setBackgroundColor(Color.rgb(0xE4, 0xE4, 0xE0));
    }

    public Map getMap() {
        return map;
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas, getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.tap(event.getX(), event.getY(), getWidth(), getHeight());
        }
        return true;
    }
}

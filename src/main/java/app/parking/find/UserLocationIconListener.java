/*
 * Styles the user-location marker when the map adds it: one image for both pin and arrow, and a
 * color resource as the accuracy circle's fill. Removal and update events only check their
 * arguments for null.
 */
package app.parking.find;

import android.content.Context;

import app.ui.components.Checks;

import com.callavo.R;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;
import com.yandex.runtime.image.ImageProvider;

public final class UserLocationIconListener implements UserLocationObjectListener {
  public final ImageProvider pinIcon;

  public final Context context;

  public UserLocationIconListener(ImageProvider pinIcon, Context context) {
    this.pinIcon = pinIcon;
    this.context = context;
  }

  @Override
  public void onObjectAdded(UserLocationView userLocationView) {
    Checks.checkNotNullParameter(userLocationView, "userLocationView");
    // Pin and arrow both take pinIcon, so the marker keeps one look in either display state.
    userLocationView.getPin().setIcon(pinIcon);
    userLocationView.getArrow().setIcon(pinIcon);
    // Context.getColor resolves the color resource for the current theme and needs API level 23 or
    // later.
    userLocationView
        .getAccuracyCircle()
        .setFillColor(context.getColor(R.color.transparent_blue));
  }

  @Override
  public void onObjectRemoved(UserLocationView p0) {
    // Nothing to clean up; the check only enforces the non-null contract.
    Checks.checkNotNullParameter(p0, "p0");
  }

  @Override
  public void onObjectUpdated(UserLocationView p0, ObjectEvent p1) {
    Checks.checkNotNullParameter(p0, "p0");
    Checks.checkNotNullParameter(p1, "p1");
  }
}

/*
 * Creates a bottom-anchored vertical stack inside the activity's content view and shows Snackbars
 * in it. Each show call builds a snackbar, sets a nine-second auto-dismiss with the progress bar
 * hidden, starts the timer and appends the snackbar to the stack.
 */
package snackbar;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callavo.R;

import session.ui.IndexedCallback;

public final class SnackbarHost {
  public final LinearLayout container;

  public SnackbarHost(final Activity activity) {
    LinearLayout linearLayout = new LinearLayout(activity);
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the stack spans the full width, is as tall as
    // its snackbars and is lifted from the bottom by dimen_72.
    FrameLayout.LayoutParams linearLayoutLayoutParams = new FrameLayout.LayoutParams(-1, -2);
    linearLayoutLayoutParams.gravity = Gravity.BOTTOM;
    linearLayoutLayoutParams.setMargins(
        0, 0, 0, (int) activity.getResources().getDimension(R.dimen.dimen_72));
    linearLayout.setLayoutParams(linearLayoutLayoutParams);
    LayoutTransition layoutTransition = new LayoutTransition();
    // Removed snackbars vanish without the transition's fade, while the remaining ones still
    // animate into place.
    layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
    linearLayout.setLayoutTransition(layoutTransition);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(linearLayout);
    container = linearLayout;
  }

  public final void show(final String text, MessageType type) {
    LinearLayout root = container;
    Context context = root.getContext();
    Snackbar snackbar = new Snackbar(context, type);
    snackbar.setListener(new IndexedCallback(this, 6));
    // 9000 ms, so the timer dismisses the snackbar after nine seconds of window focus unless it is
    // clicked first.
    snackbar.setDuration(9000);
    snackbar.setShowProgress(false);
    snackbar.setMessage(text);
    snackbar.startProgress();
    root.addView(snackbar);
  }
}

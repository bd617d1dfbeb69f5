/*
 * Custom snackbar view. The constructor inflates a layout, binds its five child views and styles
 * the view by MessageType, and clicks on the root or close icon go to SnackbarClickListener. When
 * a duration is set, startProgress runs an ObjectAnimator that fills the progress bar over that
 * many milliseconds; SnackbarAnimatorListener then clears progressAnimator and calls dismiss,
 * which fades the view out. The progressAnimator field is shared with those listeners and with
 * onWindowFocusChanged, which pauses and resumes it. setDuration must be called before
 * startProgress, or no timer starts.
 */
package snackbar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compose.util.ButtonRow;

import com.callavo.R;

import kotlin.NoWhenBranchMatchedException;

import transition.TransitionSpec;

import ui.binding.VariantBinding;

import x3.h_2;

public final class Snackbar extends FrameLayout {
  public final VariantBinding binding;
  /**
   * Auto-dismiss time in milliseconds; while it is null, startProgress starts nothing and the
   * snackbar stays until clicked.
   */
  public Integer duration;
  public FeatureValueTextWatcher listener;
  /**
   * Non-null only while the timed progress animation is running or paused; it is cleared when the
   * animation ends.
   */
  public ObjectAnimator progressAnimator;
  public boolean showProgress;

  public static final int UNSET;

  static {
    UNSET = 0;
  }

  public Snackbar(final Context context, final MessageType type) {
    super(context);
    // Inflated with this view as parent so layout params resolve, but attached by the explicit
    // addView below.
    View root = LayoutInflater.from(context).inflate(R.layout.layout_custom_snackbar, this, /* attachToRoot = */ false);
    addView(root);

    final int closeIconId = R.id.closeIcon;
    ImageView closeIcon = (ImageView) ButtonRow.findChildViewById(R.id.closeIcon, root);
    if (closeIcon == null) {
      // Each required child is checked in turn; the first missing one aborts construction with its
      // resource name in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(closeIconId)));
    } else {
      final int containerId = R.id.container;
      LinearLayout container = (LinearLayout) ButtonRow.findChildViewById(R.id.container, root);
      if (container == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(containerId)));
      } else {
        final int iconId = R.id.icon;
        ImageView icon = (ImageView) ButtonRow.findChildViewById(R.id.icon, root);
        if (icon == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(iconId)));
        } else {
          final int messageTextId = R.id.messageText;
          TextView messageText = (TextView) ButtonRow.findChildViewById(R.id.messageText, root);
          if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(messageTextId)));
          } else {
            final int progressBarId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ButtonRow.findChildViewById(R.id.progressBar, root);
            if (progressBar == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(progressBarId)));
            } else {
              this.binding = new VariantBinding((ConstraintLayout) root, closeIcon, container, icon, messageText, progressBar);
              int iconRes;
              switch (type) {
                case INFO:
                  iconRes = R.drawable.ic_toast_check_mark;
                  break;
                case TEXT:
                  // Resource id 0, so TEXT snackbars load no icon drawable.
                  iconRes = 0;
                  break;
                default:
                  throw new NoWhenBranchMatchedException();
              }
              getIcon().setImageResource(iconRes);
              ConstraintLayout rootLayout = getRoot();
              switch (type) {
                case INFO:
                case TEXT:
                  // Both types share the navy tint and the click handling; kind 0 handles the
                  // root, kind 1 the close icon.
                  rootLayout.setBackgroundTintList(ColorStateList.valueOf(h_2.getColor(context, R.color.navy)));
                  getRoot().setOnClickListener(new SnackbarClickListener(this, 0));
                  getCloseIcon().setOnClickListener(new SnackbarClickListener(this, 1));
                  return;

                default:
                  throw new NoWhenBranchMatchedException();
              }
            }
          }
        }
      }
    }
  }

  private ImageView getCloseIcon() {
    ImageView closeIcon = (ImageView) binding.toggle;
    return closeIcon;
  }

  private ImageView getIcon() {
    ImageView icon = (ImageView) binding.extra;
    return icon;
  }

  private TextView getMessageText() {
    TextView messageText = binding.label;
    return messageText;
  }

  private ProgressBar getProgressBar() {
    ProgressBar progressBar = (ProgressBar) binding.progress;
    return progressBar;
  }

  private ConstraintLayout getRoot() {
    ConstraintLayout root = (ConstraintLayout) binding.container;
    return root;
  }

  public final void dismiss() {
    // Fades to fully transparent over 300 ms, speeding up toward the end; the end action runs once
    // the fade completes.
    long duration = 300 /* 0x12c */;
    animate()
      .alpha(0)
      .setDuration(duration)
      .setInterpolator(new AccelerateInterpolator())
      .withEndAction(new TransitionSpec(this, 4));
  }

  public final void startProgress() {
    Number number = this.duration;
    if (number != null) {
      // The target value equals the max set below, so with a duration of 9000 the bar goes from 0
      // to 9000 over 9000 ms, one unit per millisecond.
      ObjectAnimator ofInt = ObjectAnimator.ofInt(getProgressBar(), "progress", new int[]{number.intValue()});
      int intValue = number.intValue();
      // Progress is reset before the animator starts, so it begins from an empty bar.
      getProgressBar().setProgress(0);
      getProgressBar().setMax(intValue);
      ofInt.setDuration(intValue);
      ofInt.addListener(new SnackbarAnimatorListener(this));
      ofInt.start();
      // Stored so that focus changes can pause the animator and clicks can cancel it.
      this.progressAnimator = ofInt;
    }
  }

  public final Integer getDuration() {
    return this.duration;
  }

  public final FeatureValueTextWatcher getListener() {
    return this.listener;
  }

  public final String getMessage() {
    return getMessageText().getText().toString();
  }

  public final boolean getShowProgress() {
    return this.showProgress;
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    ObjectAnimator objectAnimator = this.progressAnimator;
    if (objectAnimator != null) {
      // The countdown stops while the window lacks focus, so time without focus does not count
      // toward auto-dismiss.
      if (hasWindowFocus) {
        objectAnimator.resume();
      } else {
        objectAnimator.pause();
      }
    }
  }

  public final void setDuration(Integer num) {
    this.duration = num;
  }

  public final void setListener(FeatureValueTextWatcher value) {
    this.listener = value;
  }

  public final void setMessage(final String value) {
    getMessageText().setText(value);
  }

  public final void setShowProgress(boolean value) {
    this.showProgress = value;
    ProgressBar progressBar = getProgressBar();
    int i = 0;
    if (!value) {
      // 8 is View.GONE, so a hidden bar takes no space; 0 is View.VISIBLE. The timer itself runs
      // either way.
      i = 8;
    }
    progressBar.setVisibility(i);
  }
}

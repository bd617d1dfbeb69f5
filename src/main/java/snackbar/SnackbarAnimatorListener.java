/*
 * Ends a snackbar's timed progress. When the animator finishes, including after a cancel, it
 * clears the stored animator and fades the snackbar out.
 */
package snackbar;

import android.animation.Animator;

public final class SnackbarAnimatorListener implements Animator.AnimatorListener {
  public final Snackbar snackbar;

  public SnackbarAnimatorListener(Snackbar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public final void onAnimationStart(final Animator animation) {
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
    // Cleared first, so later focus changes or clicks do not touch a finished animator.
    snackbar.progressAnimator = null;
    snackbar.dismiss();
  }

  @Override
  public final void onAnimationCancel(final Animator animation) {
  }

  @Override
  public final void onAnimationRepeat(final Animator animation) {
  }
}

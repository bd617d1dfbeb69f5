/*
 * One click handler class for a Snackbar, where kind picks the behaviour: 0 for the root view, any
 * other value for the close icon. Both paths end the snackbar the same way, through the running
 * progress animator if there is one.
 */
package snackbar;

import android.view.View;

import ie.p_2;

public final class SnackbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Snackbar snackbar;

    public SnackbarClickListener(Snackbar snackbar, int i) {
        this.kind = i;
        this.snackbar = snackbar;
    }

    // Cancelling a running progress animation ends it, which dismisses the snackbar;
    // without one, the snackbar is dismissed directly.
    private final void onRootClick(View view) {
        Snackbar snackbar = this.snackbar;
        p_2 unit = null;
        if (snackbar.progressAnimator != null) {
            snackbar.progressAnimator.cancel();
            // unit stays null only when no animator was running, and that case selects the direct
            // dismiss below.
            unit = p_2.a;
        }
        if (unit == null) {
            this.snackbar.dismiss();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onRootClick(view);
                break;
            default:
                onCloseIconClick(view);
                break;
        }
    }

    /**
     * Same steps as the root handler, so tapping the close icon and tapping the body end the
     * snackbar identically.
     */
    private final void onCloseIconClick(View view) {
        Snackbar snackbar = this.snackbar;
        p_2 unit = null;
        if (snackbar.progressAnimator != null) {
            snackbar.progressAnimator.cancel();
            unit = p_2.a;
        }
        if (unit == null) {
            this.snackbar.dismiss();
        }
    }
}

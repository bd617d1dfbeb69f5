/*
 * ViewBinding wrapping a ConstraintLayout passed to the constructor; getRoot hands back that
 * stored layout object unchanged each time it is called.
 */
package app.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintViewProviderB implements ViewBinding {
    public final ConstraintLayout $layout;

    public ConstraintViewProviderB(ConstraintLayout layout) {
        super();
        this.$layout = layout;
    }

    @Override
    public final View getRoot() {
        return this.$layout;
    }
}

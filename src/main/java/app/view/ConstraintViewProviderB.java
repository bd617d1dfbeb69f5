package app.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Always hands back the layout given at construction. A null layout is not checked.
 */
public final class ConstraintViewProviderB implements n5.a_2 {
    public final ConstraintLayout $layout;

    public ConstraintViewProviderB(ConstraintLayout layout) {
        super();
        this.$layout = layout;
    }

    @Override
    public final View a() {
        return this.$layout;
    }
}

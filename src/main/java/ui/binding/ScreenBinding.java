/*
 * Holds the views of a list screen (a toolbar, list, progress bar, button and a nested CellBinding
 * for the empty state) and reports the ConstraintLayout as its root.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    public final Button button;
    public final CellBinding emptyState;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /**
     * Arguments arrive in a different order from the field declarations; the CellBinding comes
     * fifth, after the RecyclerView.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, Button button, ProgressBar progressBar, RecyclerView recyclerView, CellBinding cellBinding, Toolbar toolbar) {
        this.root = constraintLayout;
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyState = cellBinding;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

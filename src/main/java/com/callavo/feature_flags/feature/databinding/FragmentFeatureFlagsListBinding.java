/*
 * Binds the feature flags list layout. inflate builds it with no parent, and the constructor looks
 * up the toolbar, list, progress bar and apply button once by id. It also binds the included
 * search bar, whose own binding finds the input inside it.
 */
package com.callavo.feature_flags.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callavo.R;

/** Binding of res/layout/fragment_feature_flags_list.xml, shaped like the ones the ViewBinding generator writes. */
public final class FragmentFeatureFlagsListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SearchBarBinding searchBar;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final Button applyButton;

    private FragmentFeatureFlagsListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        // The search bar gets a nested binding, so its input is looked up within the included view
        // rather than the whole root.
        this.searchBar = new SearchBarBinding(rootView.findViewById(R.id.searchBar));
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.applyButton = rootView.findViewById(R.id.applyButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFeatureFlagsListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places getRoot(), and the layout's
        // root must be a LinearLayout for the cast.
        View root = inflater.inflate(R.layout.fragment_feature_flags_list, null, false);
        return new FragmentFeatureFlagsListBinding((LinearLayout) root);
    }

    /** The search bar that the layout includes. */
    public static final class SearchBarBinding {
        public final EditText searchInput;

        /**
         * Package-private, so only the outer binding builds it.
         */
        SearchBarBinding(View root) {
            this.searchInput = root.findViewById(R.id.searchInput);
        }
    }
}

/*
 * Binds the views of the fragment_brari_rio layout. inflate builds the layout with no parent, and
 * the private constructor looks up the app bar's ComposeView, the nav host container and the
 * bottom bar once by their ids. Callers then read fields instead of searching the tree.
 */
package com.callavo.authorized_zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.callavo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of res/layout/fragment_brari_rio.xml, shaped like the ones the ViewBinding generator writes. */
public final class FragmentBrariRioBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ComposeView kitAppBar;
    public final FragmentContainerView navHostContainer;
    public final BottomNavigationView bottomNavigationBar;

    private FragmentBrariRioBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, so such a field is null rather than
        // failing here.
        this.kitAppBar = rootView.findViewById(R.id.kitAppBar);
        this.navHostContainer = rootView.findViewById(R.id.navHostContainer);
        this.bottomNavigationBar = rootView.findViewById(R.id.bottomNavigationBar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBrariRioBinding inflate(LayoutInflater inflater) {
        // The view is built with no parent and not attached; the caller adds getRoot() to its
        // container itself. The cast expects a LinearLayout at the layout's root.
        View root = inflater.inflate(R.layout.fragment_brari_rio, null, false);
        return new FragmentBrariRioBinding((LinearLayout) root);
    }
}

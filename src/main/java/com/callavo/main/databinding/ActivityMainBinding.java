/*
 * Wraps the activity_main layout, whose root is a FrameLayout, with no child views bound. inflate
 * gives back that root for the caller to attach.
 */
package com.callavo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.callavo.R;

/** Binding of res/layout/activity_main.xml, shaped like the ones the ViewBinding generator writes. */
public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached for the caller
        // to place.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((FrameLayout) root);
    }
}

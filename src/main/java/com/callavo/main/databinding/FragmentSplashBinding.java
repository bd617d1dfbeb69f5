/*
 * Wraps the fragment_splash layout with only its FrameLayout root bound. inflate builds it
 * unattached, and getRoot returns that same root each time.
 */
package com.callavo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.callavo.R;

/** Binding of res/layout/fragment_splash.xml, shaped like the ones the ViewBinding generator writes. */
public final class FragmentSplashBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FragmentSplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a FrameLayout, or the cast throws ClassCastException.
        View root = inflater.inflate(R.layout.fragment_splash, null, false);
        return new FragmentSplashBinding((FrameLayout) root);
    }
}

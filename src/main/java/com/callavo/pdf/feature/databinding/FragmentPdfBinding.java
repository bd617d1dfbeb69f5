/*
 * Binds the fragment_pdf layout. inflate builds it with no parent, and the constructor looks up
 * its eight views once by id: the two back buttons, the forward button, the page label, the pages
 * group, pdfView, the progress bar and the title.
 */
package com.callavo.pdf.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callavo.R;

/** Binding of res/layout/fragment_pdf.xml, shaped like the ones the ViewBinding generator writes. */
public final class FragmentPdfBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton backBtn;
    public final TextView currentPage;
    public final ImageButton forwardBtn;
    public final AppCompatTextView mainBackBtn;
    /**
     * pages is bound as a LinearLayout group, not as its separate children.
     */
    public final LinearLayout pages;
    public final ImageView pdfView;
    public final ProgressBar progressBar;
    public final AppCompatTextView title;

    private FragmentPdfBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole inflated tree, and an id the layout lacks leaves its
        // field null.
        this.backBtn = rootView.findViewById(R.id.backBtn);
        this.currentPage = rootView.findViewById(R.id.currentPage);
        this.forwardBtn = rootView.findViewById(R.id.forwardBtn);
        this.mainBackBtn = rootView.findViewById(R.id.mainBackBtn);
        this.pages = rootView.findViewById(R.id.pages);
        this.pdfView = rootView.findViewById(R.id.pdfView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPdfBinding inflate(LayoutInflater inflater) {
        // Inflated unattached; the caller adds getRoot() to its container, and the cast needs a
        // LinearLayout root.
        View root = inflater.inflate(R.layout.fragment_pdf, null, false);
        return new FragmentPdfBinding((LinearLayout) root);
    }
}

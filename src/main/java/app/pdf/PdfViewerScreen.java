package app.pdf;

import android.os.Bundle;

import com.callavo.R;

import kotlin.Pair;
import navigation.NavigationScreen;

/**
 * The PDF viewer for the document at url, titled title (the arguments PdfViewerFragment reads).
 */
public final class PdfViewerScreen implements NavigationScreen {
    public final String title;
    public final String url;

    public PdfViewerScreen(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public int getId() {
        return R.id.pdfViewerFragment;
    }

    @Override
    public Bundle getArguments() {
        return x.h_2.d0(new Pair("param_title", title), new Pair("param_url", url));
    }

    @Override
    public String getScreenName() {
        return "PdfViewerScreen";
    }

    @Override
    public boolean isAddToBackStack() {
        return true;
    }

    @Override
    public void onEntered() {
    }
}

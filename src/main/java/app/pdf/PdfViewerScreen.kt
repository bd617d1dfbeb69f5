package app.pdf

import androidx.core.os.bundleOf
import com.callavo.R
import navigation.NavigationScreen

/**
 * The PDF viewer on a document: its title and its address (param_title, param_url).
 */
data class PdfViewerScreen(val title: String, val url: String) : NavigationScreen {
    override fun getId() = R.id.pdfViewerFragment

    override fun getArguments() = bundleOf("param_title" to title, "param_url" to url)

    override fun getScreenName() = "PdfViewerScreen"

    override fun isAddToBackStack() = true

    override fun onEntered() {}
}

/*
 * Acts as a one-argument function for the PDF viewer fragment, and both branches ignore the
 * argument. The back branch hands the view model's navigation to Navigator. The binding branch
 * inflates fragment_pdf and looks up nine required children in a fixed order. It builds
 * FragmentPdfBinding only when every lookup succeeds, and otherwise throws naming the first
 * missing view.
 */
package app.pdf

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.chrisbanes.photoview.PhotoView
import com.callavo.R
import com.callavo.pdf.feature.presentation.PdfViewerFragment
import app.databinding.FragmentPdfBinding
import app.navigation.Navigator
import app.view.ViewLookup

// Variant 0 handles the back press; any other variant inflates the fragment's view binding.
class PdfViewerLambda(val fragment: PdfViewerFragment, val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                Navigator.navigateBack(fragment.viewModel.navigation)
                // The back branch always yields Unit.
                return Unit
            }
            else -> {
                // Inflated with a null parent and attachToRoot false, so the view is not added to
                // any container here.
                val view = fragment.layoutInflater.inflate(R.layout.fragment_pdf, null, false)
                // id always holds the ID being checked, so when a lookup fails it names that view;
                // it starts at backBtn for the first check.
                var id = R.id.backBtn
                val backBtn = ViewLookup.findChildById(R.id.backBtn, view) as ImageButton?
                if (backBtn != null) {
                    id = R.id.currentPage
                    val currentPage = ViewLookup.findChildById(R.id.currentPage, view) as TextView?
                    if (currentPage != null) {
                        id = R.id.forwardBtn
                        val forwardBtn = ViewLookup.findChildById(R.id.forwardBtn, view) as ImageButton?
                        if (forwardBtn != null) {
                            id = R.id.mainBackBtn
                            val mainBackBtn = ViewLookup.findChildById(R.id.mainBackBtn, view) as AppCompatTextView?
                            if (mainBackBtn != null) {
                                id = R.id.pages
                                val pages = ViewLookup.findChildById(R.id.pages, view) as LinearLayout?
                                if (pages != null) {
                                    id = R.id.pdfView
                                    val pdfView = ViewLookup.findChildById(R.id.pdfView, view) as PhotoView?
                                    if (pdfView != null) {
                                        id = R.id.progressBar
                                        val progressBar = ViewLookup.findChildById(R.id.progressBar, view) as ProgressBar?
                                        if (progressBar != null) {
                                            id = R.id.title
                                            val title = ViewLookup.findChildById(R.id.title, view) as AppCompatTextView?
                                            if (title != null) {
                                                id = R.id.toolbar
                                                // The toolbar must be present, but it is only
                                                // checked and not passed to the binding.
                                                if ((ViewLookup.findChildById(R.id.toolbar, view) as Toolbar?) != null) {
                                                    // The root must be a ConstraintLayout, and the
                                                    // binding receives it along with the eight other
                                                    // views found above.
                                                    return FragmentPdfBinding(
                                                        view as ConstraintLayout,
                                                        backBtn,
                                                        currentPage,
                                                        forwardBtn,
                                                        mainBackBtn,
                                                        pages,
                                                        pdfView,
                                                        progressBar,
                                                        title
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if backBtn and currentPage are found but forwardBtn is not, id is
                // R.id.forwardBtn and the message carries that resource's full name.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}

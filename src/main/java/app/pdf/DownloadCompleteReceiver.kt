/*
 * Handles a download-complete broadcast by opening the finished file and showing it in the PDF
 * viewer fragment.
 */
package app.pdf

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.view.View
import android.widget.Toast
import com.callavo.R
import com.callavo.pdf.feature.presentation.PdfViewerFragment

class DownloadCompleteReceiver(val fragment: PdfViewerFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // A default of -1 marks a missing download ID, and such intents are ignored.
            val downloadId = it.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (downloadId != -1L) {
                (
                    context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    ).getUriForDownloadedFile(downloadId)?.let { uri ->
                    fragment.fileDescriptor = fragment.requireContext().contentResolver.openFileDescriptor(uri, "r")
                    // The descriptor is stored on the fragment first, and the renderer is then
                    // built from that stored descriptor.
                    fragment.renderer = PdfRenderer(fragment.fileDescriptor!!)
                    fragment.binding.progressBar.visibility = View.GONE
                    // Page navigation is shown only for documents with more than one page, for
                    // example hidden for 1 page and shown for 2.
                    fragment.binding.pages.visibility =
                        if (fragment.renderer.pageCount > 1) View.VISIBLE else View.GONE
                    // Shows whatever page index the fragment already holds, so a page chosen
                    // earlier is kept.
                    fragment.showPage(fragment.pageIndex)
                } ?: run {
                    // With no URI for the download, an error toast is shown and the viewer
                    // navigates back.
                    Toast.makeText(
                        context,
                        fragment.getString(R.string.technical_error_try_later),
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.viewModel.navigation.navigateBack()
                }
            }
        }
    }
}

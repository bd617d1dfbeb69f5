/*
 * Queues a PDF download through the system DownloadManager when the view is created and shows one
 * PdfRenderer page at a time as a bitmap. Back and forward buttons step pageIndex. A
 * DownloadCompleteReceiver listens for download-complete broadcasts only while the fragment is
 * resumed. The open page, the renderer and the file descriptor are closed in onDestroy, and
 * showPage needs renderer to be initialized first.
 */
package com.callavo.pdf.feature.presentation

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import app.pdf.DownloadCompleteReceiver
import app.pdf.PdfViewerViewModel
import app.results.BackPressCallbackBinder
import com.callavo.pdf.feature.databinding.FragmentPdfBinding
import delegates.viewBinding
import viewmodel.getLambda

class PdfViewerFragment : Fragment() {

    val binding: FragmentPdfBinding by viewBinding { FragmentPdfBinding.inflate(layoutInflater) }
    val viewModel by lazy { getLambda<PdfViewerViewModel>() }
    private val backPressedCallback: OnBackPressedCallback by BackPressCallbackBinder(this) {
        viewModel.exit()
    }

    lateinit var renderer: PdfRenderer
    var openedPage: PdfRenderer.Page? = null
    /**
     * Zero-based index of the page on screen. The buttons pre-increment or pre-decrement it before
     * calling showPage, so the argument i always equals it there.
     */
    var pageIndex = 0
    var fileDescriptor: ParcelFileDescriptor? = null

    var downloadReceiver: DownloadCompleteReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume, so each resume registers a fresh receiver and
        // each pause removes it.
        downloadReceiver?.let { requireActivity().unregisterReceiver(it) }
        downloadReceiver = null
    }

    override fun onResume() {
        super.onResume()

        downloadReceiver = DownloadCompleteReceiver(this)

        ContextCompat.registerReceiver(
            requireContext(),
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fileTitle = requireArguments().getString("param_title").orEmpty()
        val fileUrl = requireArguments().getString("param_url").orEmpty()

        // Queue the file download through the system DownloadManager
        val fileName = URLUtil.guessFileName(fileUrl, null, null)
        val request = DownloadManager.Request(Uri.parse(fileUrl))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setTitle(fileName)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The DownloadManager comes from the context held by the view model's repository rather
        // than from this fragment.
        val downloadManager = viewModel.downloadFileUseCase.repository.context
            .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

        binding.title.text = fileTitle

        binding.mainBackBtn.setOnClickListener { viewModel.exit() }

        binding.backBtn.setOnClickListener { showPage(--pageIndex) }

        binding.forwardBtn.setOnClickListener { showPage(++pageIndex) }
    }

    fun showPage(i: Int) {
        // Button visibility is computed from pageIndex. For a 3-page file at index 0, back is
        // hidden and the label reads 1/3. At index 2, forward is hidden because 2 >= 3 - 1.
        binding.backBtn.isInvisible = pageIndex == 0
        binding.forwardBtn.isInvisible = pageIndex >= renderer.pageCount - 1

        binding.currentPage.text = "${i + 1}/${renderer.pageCount}"

        // PdfRenderer allows only one open page at a time, so the previous page is closed before
        // the next is opened.
        openedPage?.close()

        openedPage = renderer.openPage(pageIndex)

        val bitmap = createBitmap(openedPage!!.width, openedPage!!.height)

        openedPage!!.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        //we setup our imageview with the bitmap
        binding.pdfView.setImageBitmap(bitmap)
    }

    override fun onDestroy() {
        // close the page and the renderer
        openedPage?.close()
        // The page is closed before the renderer. The isInitialized check skips renderer.close
        // when no renderer was ever assigned, which avoids UninitializedPropertyAccessException.
        if (::renderer.isInitialized) renderer.close()
        fileDescriptor?.close()

        super.onDestroy()
    }
}

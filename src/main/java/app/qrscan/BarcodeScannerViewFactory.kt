/*
 * Builds the camera preview view for QR scanning. It binds a preview use case and a frame analysis
 * use case to the lifecycle owner, and the analyzer sends decoded text to onBarcodeResult. If the
 * new view is not yet laid out, which is the usual case for a freshly created view, binding is
 * deferred to a layout change listener.
 */
package app.qrscan

import android.content.Context
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.ui.components.Checks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors

/**
 * Implements (Context) -> View so it can be passed directly wherever a view factory function is
 * expected.
 */
class BarcodeScannerViewFactory(
    private val binder: ProcessCameraProvider,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraSelector: CameraSelector,
    private val onBarcodeResult: (String) -> Unit
) : (Context) -> View {

    override fun invoke(context: Context): View {
        val previewView = PreviewView(context)
        // Binding right away needs a finished layout with none pending; otherwise the else branch
        // leaves the work to CameraBindListener.
        if (previewView.isLaidOut && !previewView.isLayoutRequested) {
            val preview: Preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }

            // KEEP_ONLY_LATEST drops older frames while the analyzer is busy, so slow scanning
            // never builds a backlog.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // Limiting the scanner to QR codes keeps it from reporting other barcode formats.
            val barcodeScannerOptions: BarcodeScannerOptions = BarcodeScannerOptions
                .Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
            val barcodeScanner: BarcodeScanner =
                BarcodeScanning.getClient(barcodeScannerOptions)

            // Each immediate bind creates its own four-thread pool for analysis.
            imageAnalysis.setAnalyzer(
                Executors.newFixedThreadPool(4),
                BarcodeAnalyzer(barcodeScanner, onBarcodeResult)
            )

            try {
                // A bind failure is logged, and the preview view is still returned, without camera
                // output.
                binder.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
            } catch (e: Exception) {
                Checks.logger(null).error(e)
            }
        } else {
            // Bind the camera once the view has been laid out.
            previewView.addOnLayoutChangeListener(
                CameraBindListener(
                    binder, lifecycleOwner, cameraSelector, previewView, onBarcodeResult
                )
            )
        }
        return previewView
    }
}

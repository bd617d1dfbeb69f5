/*
 * Waits until the preview view has been laid out before setting up CameraX. It then builds a
 * preview drawing into that view and an image-analysis use case whose frames go to a
 * BarcodeAnalyzer on a thread pool. Both use cases are bound to the given lifecycle owner and
 * camera selector, and a lifecycle observer releases the pool and the scanner on destroy.
 */
package app.qrscan;

import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.components.Checks;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * OnLayoutChange Listener que vincula el Preview y el Analyzer de CameraX
 * al lifecycle, asegurando que la vista previa ya tenga un tamaño válido.
 */
public final class CameraBindListener implements View.OnLayoutChangeListener {
  public final ProcessCameraProvider cameraProvider;
  public final LifecycleOwner lifecycleOwner;
  public final CameraSelector cameraSelector;
  public final PreviewView previewView;
  public final Function1 analysisCallback;

  public CameraBindListener(
      ProcessCameraProvider cameraProvider,
      LifecycleOwner lifecycleOwner,
      CameraSelector cameraSelector,
      PreviewView previewView,
      Function1 analysisCallback
  ) {
    this.cameraProvider = cameraProvider;
    this.lifecycleOwner = lifecycleOwner;
    this.cameraSelector = cameraSelector;
    this.previewView = previewView;
    this.analysisCallback = analysisCallback;
  }

  @Override
  public void onLayoutChange(
      View view,
      int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom
  ) {
    // The listener removes itself first so the binding runs once, even though layout changes can
    // fire repeatedly.
    view.removeOnLayoutChangeListener(this);

    final var preview = new Preview.Builder().build();
    preview.setSurfaceProvider(previewView.getSurfaceProvider());

    // Image analysis use case
    final var analysisBuilder = new ImageAnalysis.Builder();
    // While the analyzer is busy, only the newest frame is kept, so slow scans drop frames instead
    // of queuing them.
    analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
    final var imageAnalysis = analysisBuilder.build();

    // A new four-thread pool is created here, and it lives until the lifecycle's onDestroy shuts
    // it down.
    final var executor = Executors.newFixedThreadPool(4);

    final var options = new BarcodeScannerOptions.Builder()
        .setBarcodeFormats(256) // QR codes only
        .build();
    final var scanner = BarcodeScanning.getClient(options);
    Checks.requireValueNotNull(scanner, "getClient(...)");

    imageAnalysis.setAnalyzer(executor, new BarcodeAnalyzer(scanner, analysisCallback));
    // The pool and the scanner client are released when the lifecycle is destroyed.
    lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onDestroy(LifecycleOwner owner) {
        executor.shutdown();
        scanner.close();
      }
    });

    try {
      // Binding failures are logged rather than thrown, which leaves the screen running without a
      // camera.
      cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis);
    } catch (Exception e) {
      Checks.logger(null).error(e);
    }
  }
}

package app.qrscan;

import android.view.View;

import androidx.camera.core.impl.h0_2;
import androidx.lifecycle.b0_2;

import app.camera.CameraBinder;
import app.camera.view.CameraPreviewView;

import app.compose.util.LensSelector;
import app.compose.util.UseCaseBuilder;

import app.ui.components.Checks;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.concurrent.Executors;

import app.functions.Function1Lambda;

/**
 * OnLayoutChange Listener que vincula el Preview y el Analyzer de CameraX
 * al lifecycle, asegurando que la vista previa ya tenga un tamaño válido.
 */
public final class CameraBindListener implements View.OnLayoutChangeListener {
  public final CameraBinder cameraProvider;
  public final b0_2 lifecycleOwner;
  public final LensSelector cameraSelector;
  public final CameraPreviewView previewView;
  public final Function1Lambda analysisCallback;

  public CameraBindListener(
      CameraBinder cameraProvider,
      b0_2 lifecycleOwner,
      LensSelector cameraSelector,
      CameraPreviewView previewView,
      Function1Lambda analysisCallback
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
    // Removes itself first, so binding happens only on the first layout change, once the preview
    // view has a size.
    view.removeOnLayoutChangeListener(this);

    final var preview = new UseCaseBuilder(3).buildPreview();
    // Preview frames are drawn onto previewView's surface.
    preview.setSurfaceProvider(previewView.getSurfaceProvider());

    // Image analysis use case
    final var analysisBuilder = new UseCaseBuilder(1);
    analysisBuilder.config.insertOption(h0_2.b, 0);
    final var imageAnalysis = analysisBuilder.buildAnalysis();

    // Analysis runs on a four-thread pool, and a new pool is created on each bind.
    final var executor = Executors.newFixedThreadPool(4);

    final var options = new BarcodeScannerOptions.Builder()
        .setBarcodeFormats(256) // QR codes only
        .build();
    final var scanner = BarcodeScanning.getClient(options);
    Checks.checkNotNullExpressionValue(scanner, "getClient(...)");

    imageAnalysis.setAnalyzer(executor, new BarcodeAnalyzer(scanner, analysisCallback));

    // Bind failures are reported rather than thrown, so layout continues but no camera use cases
    // are active.
    try {
      cameraProvider.bind(lifecycleOwner, cameraSelector, preview, imageAnalysis);
    } catch (Exception e) {
      Checks.errorReporter(null).report(e);
    }
  }
}

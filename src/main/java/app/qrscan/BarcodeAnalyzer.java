package app.qrscan;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import app.compose.util.AnalysisFrame;
import app.compose.util.FrameAnalyzer;

import app.layout.ConvertingLambda;

import app.ui.components.Checks;

import app.functions.Function1Lambda;

/**
 * Analizador de códigos de barras usando ML Kit.
 */
public final class BarcodeAnalyzer implements FrameAnalyzer {
  public final Function1Lambda callback;
  public final BarcodeScanner scanner;

  public BarcodeAnalyzer(BarcodeScanner scanner, Function1Lambda callback) {
    this.scanner = scanner;
    this.callback = callback;
  }

  @Override
  public final void analyze(AnalysisFrame imageProxy) {
    final var mediaImage = imageProxy.getMediaImage();

    // Frames that have no media image are not sent to the scanner.
    if (mediaImage != null) {
      // The rotation is passed along so the scanner reads the frame in its upright orientation.
      final var rotationDegrees = imageProxy.frameInfo.getRotationDegrees();
      final var image = InputImage.fromMediaImage(mediaImage, rotationDegrees);
      Checks.checkNotNullExpressionValue(image, "fromMediaImage(...)");

      // The success path forwards results to the callback. The completion listener closes the
      // frame after either outcome.
      scanner.process(image)
          .addOnSuccessListener(new ScanSuccessListener(new ConvertingLambda(17, callback)))
          .addOnFailureListener(new com.google.firebase.c_2(5))
          .addOnCompleteListener(new ImageCloseListener(imageProxy));
    }
  }
}

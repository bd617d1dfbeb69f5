/*
 * Feeds each camera frame to an ML Kit barcode scanner. Successful results go to the callback,
 * wrapped in a ConvertingLambda and then a ScanSuccessListener, and failures are logged.
 */
package app.qrscan;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.layout.ConvertingLambda;

import app.ui.components.Checks;

import kotlin.jvm.functions.Function1;

/**
 * Analizador de códigos de barras usando ML Kit.
 */
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
  public final Function1 callback;
  public final BarcodeScanner scanner;

  public BarcodeAnalyzer(BarcodeScanner scanner, Function1 callback) {
    this.scanner = scanner;
    this.callback = callback;
  }

  @Override
  public final void analyze(ImageProxy imageProxy) {
    final var mediaImage = imageProxy.getImage();

    if (mediaImage != null) {
      final var rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
      final var image = InputImage.fromMediaImage(mediaImage, rotationDegrees);
      Checks.requireValueNotNull(image, "fromMediaImage(...)");

      // Only the complete listener closes the frame, after either success or failure, so CameraX
      // can deliver the next frame.
      scanner.process(image)
          .addOnSuccessListener(new ScanSuccessListener(new ConvertingLambda(17, callback)))
          .addOnFailureListener(e -> Checks.logger(null).error(e))
          .addOnCompleteListener(new ImageCloseListener(imageProxy));
    } else {
      // A frame with no media image has nothing to scan, but it must still be closed to release
      // it.
      imageProxy.close();
    }
  }
}

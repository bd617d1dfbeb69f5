package app.qrscan;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import app.ui.components.Checks;

import kotlin.Unit;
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

    // Frames that have no media image are not sent to the scanner.
    if (mediaImage != null) {
      // The rotation is passed along so the scanner reads the frame in its upright orientation.
      final var rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
      final var image = InputImage.fromMediaImage(mediaImage, rotationDegrees);
      Checks.requireValueNotNull(image, "fromMediaImage(...)");

      // The success path forwards results to the callback. The completion listener closes the
      // frame after either outcome.
      scanner.process(image)
          .addOnSuccessListener(new ScanSuccessListener(barcodes -> {
            // As ConvertingLambda's kind 17 does (app/layout/ is not built yet): one call per
            // barcode in list order, with "" for a barcode without a raw value.
            for (Object barcode : (List) barcodes) {
              String rawValue = ((Barcode) barcode).getRawValue();
              callback.invoke(rawValue != null ? rawValue : "");
            }
            return Unit.INSTANCE;
          }))
          .addOnFailureListener(e -> Checks.logger(null).error(e))
          .addOnCompleteListener(new ImageCloseListener(imageProxy));
    }
  }
}

package app.qrscan;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.camera.core.ImageProxy;

import app.ui.components.Checks;

/**
 * Listener para cerrar el ImageProxy usado en la analisis de ML Kit.
 *
 */
public final class ImageCloseListener implements OnCompleteListener {
  public final ImageProxy imageProxy;

  public ImageCloseListener(ImageProxy imageProxy) {
    this.imageProxy = imageProxy;
  }

  /**
   * Completion fires after success and after failure alike, so the frame is closed once whatever
   * the scan outcome.
   */
  @Override
  public final void onComplete(Task task) {
    try {
      AutoCloseable imageProxy = this.imageProxy;
      Checks.checkNotNullParameter(imageProxy, "$imageProxy");
      Checks.checkNotNullParameter(task, "it");
      imageProxy.close();
    } catch (Throwable th) {
      // close() may throw a checked exception. It is rethrown as is, not wrapped.
      throw sneakyThrow(th);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

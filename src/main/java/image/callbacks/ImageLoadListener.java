/*
 * Callbacks for the stages of an image load: started, finished with a drawable, or failed.
 */
package image.callbacks;

import android.graphics.drawable.Drawable;

public interface ImageLoadListener {

  void onLoading();

  void onSuccess(Drawable drawable);

  void onError();
}

/*
 * Contract for a clip entry: its data, description, preview and content URIs, and releasing it.
 */
package app.clip;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipItem {

    public Object getData();

    public ClipDescription getDescription();
    public Uri getPreviewUri();
    public void release();

    public Uri getContentUri2();
}

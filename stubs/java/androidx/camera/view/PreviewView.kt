// Stand-in for CameraX's PreviewView (a device camera cannot run under Robolectric): a plain view that shows no
// picture; only the members the app calls.
package androidx.camera.view

import android.content.Context
import android.view.View
import androidx.camera.core.Preview

class PreviewView(context: Context) : View(context) {
    val surfaceProvider = object : Preview.SurfaceProvider {}
}

// Stand-in for CameraX's ProcessCameraProvider (a device camera cannot run under Robolectric): only the members
// the app calls. While a lifecycle that use cases are bound to is not destroyed, each image that the host shows
// the camera (showImage) goes as one frame to the bound image analyses.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.BitmapFactory
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.io.File

class ProcessCameraProvider private constructor() {
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            bound += owner to useCases.filterIsInstance<ImageAnalysis>()
        }
    }

    companion object {
        private val instance = ProcessCameraProvider()
        private val bound = mutableListOf<Pair<LifecycleOwner, List<ImageAnalysis>>>()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(instance) }

        /** Shows the camera the picture in [file]: one frame of it goes to each analysis that is bound. */
        @JvmStatic
        fun showImage(file: File) {
            val bitmap = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: error("not an image: $file")
            bound.removeAll { it.first.lifecycle.currentState == Lifecycle.State.DESTROYED }
            for (analysis in bound.flatMap { it.second }) {
                val (executor, analyzer) = analysis.analyzer ?: continue
                executor.execute { analyzer.analyze(ImageProxy(bitmap)) }
            }
        }
    }
}

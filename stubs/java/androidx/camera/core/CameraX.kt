// Stand-in for CameraX's core use cases (a device camera cannot run under Robolectric): only the members the app
// calls. The camera's frames are images that the host hands to ProcessCameraProvider.showImage.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.Image
import java.nio.ByteBuffer
import java.util.concurrent.Executor

class CameraSelector private constructor() {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    fun setSurfaceProvider(provider: SurfaceProvider?) {}

    class Builder {
        fun build() = Preview()
    }
}

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    internal var analyzer: Pair<Executor, Analyzer>? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    class Builder {
        /**
         * The strategy is ignored here, while CameraX uses it to decide what happens to frames
         * when analysis falls behind.
         */
        fun setBackpressureStrategy(strategy: Int) = this

        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

fun interface ImageInfo {
    fun getRotationDegrees(): Int
}

/** One camera frame: an upright picture, as an RGBA media image. */
class ImageProxy(private val bitmap: Bitmap) : AutoCloseable {
    /**
     * The rotation is always 0 here, while CameraX reports how far the frame must turn to be
     * upright.
     */
    val imageInfo = ImageInfo { 0 }

    val image: Image = object : Image() {
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getWidth() = bitmap.width
        override fun getHeight() = bitmap.height
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun close() {}
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = bitmap.width * 4
            override fun getPixelStride() = 4
            override fun getBuffer(): ByteBuffer = ByteBuffer.allocate(bitmap.byteCount).also {
                bitmap.copy(Bitmap.Config.ARGB_8888, false).copyPixelsToBuffer(it)
                it.rewind()
            }
        })
    }

    override fun close() {}
}

// Stand-in for ML Kit's InputImage (ML Kit's detector is native code that cannot run under Robolectric): only the
// members the app calls. It keeps the frame's pixels for the barcode reader.
package com.google.mlkit.vision.common

import android.graphics.PixelFormat
import android.media.Image

class InputImage private constructor(val width: Int, val height: Int, val pixels: IntArray) {
    companion object {
        /** The frame of an RGBA media image (the camera stand-in's format) as ARGB pixels. */
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            check(image.format == PixelFormat.RGBA_8888) { "unsupported image format ${image.format}" }
            val plane = image.planes[0]
            val buffer = plane.buffer
            val pixels = IntArray(image.width * image.height) { i ->
                val at = (i / image.width) * plane.rowStride + (i % image.width) * plane.pixelStride
                val (r, g, b) = Triple(buffer.get(at).toInt() and 255, buffer.get(at + 1).toInt() and 255, buffer.get(at + 2).toInt() and 255)
                (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
            return InputImage(image.width, image.height, pixels)
        }
    }
}

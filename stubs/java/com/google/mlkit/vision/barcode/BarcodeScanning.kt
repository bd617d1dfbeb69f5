// Stand-in for ML Kit's barcode scanning (its detector is native code that cannot run under Robolectric): only the
// members the app calls. QR codes are read by ZXing.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

class BarcodeScannerOptions private constructor() {
    class Builder {
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = this

        fun build() = BarcodeScannerOptions()
    }
}

/** Finds the QR code in a frame: a frame without one gives no barcodes, an unreadable one fails. */
class BarcodeScanner internal constructor() {
    fun process(image: InputImage): Task<List<Barcode>> = try {
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, image.pixels)))
        Tasks.forResult(listOf(Barcode(QRCodeReader().decode(bitmap).text)))
    } catch (e: NotFoundException) {
        Tasks.forResult(emptyList())
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** The real client frees its native detector here; this one holds nothing. */
    fun close() {}
}

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner()
}

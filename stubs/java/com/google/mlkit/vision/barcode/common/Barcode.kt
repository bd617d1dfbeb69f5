// Stand-in for ML Kit's Barcode (ML Kit's detector is native code that cannot run under Robolectric): only the
// members the app calls.
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?) {
    companion object {
        const val FORMAT_QR_CODE = 256
    }
}

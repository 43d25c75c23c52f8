/*
 * Stand-in for me.dm7.barcodescanner.zxing.ZXingScannerView (the barcodescanner library's zxing
 * view, which the registry does not serve). It stands for the camera device: a plain FrameLayout
 * with the members ScannerFragment calls, which opens no camera and so reports no result, as the
 * app's QR scanner screen, which has no camera either, waits with its hint.
 */
package me.dm7.barcodescanner.zxing

import android.content.Context
import android.widget.FrameLayout
import com.google.zxing.Result

class ZXingScannerView(context: Context) : FrameLayout(context) {

    /** Gets each code the camera reads. */
    interface ResultHandler {
        fun handleResult(rawResult: Result)
    }

    private var resultHandler: ResultHandler? = null

    fun setResultHandler(handler: ResultHandler?) {
        resultHandler = handler
    }

    /** Opens the camera and its preview: here there is none. */
    fun startCamera() {}

    fun stopCamera() {}

    /** Reads codes again after one was handled, for [handler]. */
    fun resumeCameraPreview(handler: ResultHandler?) {
        resultHandler = handler
    }
}

/*
 * Keeps the last activity result and replays it to every registered receiver on the next resume,
 * then asks the shared view model to refresh its QR rates.
 */
package com.sytebex.topview

import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sytebex.topview.util.OnActivityResultDispatcher
import com.sytebex.topview.util.OnActivityResultReceiver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), OnActivityResultDispatcher {

    /**
     * A set, so a receiver registered twice is called only once. Receivers are called in the order
     * they were added.
     */
    private val receivers = mutableSetOf<OnActivityResultReceiver>()
    private var deferredResult: DeferredResult? = null
    private val viewModel: BaseViewModel by viewModels()

    override fun registerReceiver(receiver: OnActivityResultReceiver) {
        receivers.add(receiver)
    }

    override fun unregisterReceiver(receiver: OnActivityResultReceiver) {
        receivers.remove(receiver)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the latest result is kept, and a newer result before resume overwrites it.
        deferredResult = DeferredResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the result on pause means each stored result is delivered on at most one
        // resume.
        deferredResult = null
    }

    override fun onResume() {
        super.onResume()
        deferredResult?.let { deferred ->
            receivers.forEach {
                it.onActivityResult(
                    deferred.requestCode,
                    deferred.resultCode,
                    deferred.data
                )
            }
        }
        // This runs on every resume, whether or not a result was delivered.
        viewModel.updateQrRefreshRates()
    }

    data class DeferredResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
}

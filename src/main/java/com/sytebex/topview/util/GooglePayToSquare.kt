package com.sytebex.topview.util

import android.app.Activity
import com.google.android.gms.wallet.PaymentData
import sqip.GooglePay

/** Exchanges a Google Pay token for a Square card nonce; onNonce runs only when one is issued. */
class GooglePayToSquare {
    fun createNonce(paymentData: PaymentData, activity: Activity, onNonce: (String) -> Unit) {
        val token = paymentData.paymentMethodToken?.token ?: return
        GooglePay.requestGooglePayNonce(token).enqueue { result ->
            if (result.isSuccess) {
                activity.runOnUiThread { onNonce(result.successValue.nonce) }
            }
        }
    }
}

// Stand-in for Google Pay (play-services-wallet, not served by the registry), part of the billing
// stand-in: Google Pay is never ready to pay and loading payment data fails, so no payment token
// is ever issued. Only the members the app and the sqip stand-in call.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
    const val TOTAL_PRICE_STATUS_FINAL = 3
}

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(value: Int) = apply { environment = value }
            fun build() = WalletOptions(environment)
        }
    }

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient()
}

class PaymentsClient internal constructor() {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> =
        Tasks.forException(IllegalStateException("Google Pay is not available"))

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(IllegalStateException("Google Pay is not available"))
}

object AutoResolveHelper {
    /** A failed task has nothing to resolve, so no result is delivered. */
    @JvmStatic
    fun resolveTask(task: Task<PaymentData>, activity: Activity, requestCode: Int) {}
}

class TransactionInfo private constructor(
    val totalPriceStatus: Int,
    val totalPrice: String?,
    val currencyCode: String?
) {
    class Builder internal constructor() {
        private var totalPriceStatus = 0
        private var totalPrice: String? = null
        private var currencyCode: String? = null
        fun setTotalPriceStatus(value: Int) = apply { totalPriceStatus = value }
        fun setTotalPrice(value: String) = apply { totalPrice = value }
        fun setCurrencyCode(value: String) = apply { currencyCode = value }
        fun build() = TransactionInfo(totalPriceStatus, totalPrice, currencyCode)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PaymentDataRequest(val merchantId: String, val transactionInfo: TransactionInfo)

class IsReadyToPayRequest

class PaymentMethodToken(val token: String)

class PaymentData(val paymentMethodToken: PaymentMethodToken?) {
    companion object {
        /** Without Google Pay no intent carries payment data. */
        @JvmStatic
        fun getFromIntent(data: Intent): PaymentData? = null
    }
}

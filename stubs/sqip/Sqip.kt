// Stand-in for Square In-App Payments (sqip, not served by the registry): a billing stand-in that
// answers unpaid. No card form or verification screen opens; card entry, buyer verification and
// Google Pay end without a nonce or token. Only the members the app calls.
package sqip

import android.app.Activity
import android.content.Intent
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.TransactionInfo

object InAppPaymentsSdk {
    private var applicationId: String = ""

    @JvmStatic
    fun setSquareApplicationId(id: String) {
        applicationId = id
    }
}

class CardDetails(val nonce: String)

sealed class CardEntryActivityCommand {
    class Finish : CardEntryActivityCommand()
    class ShowError(val errorMessage: String) : CardEntryActivityCommand()
}

interface CardNonceBackgroundHandler {
    fun handleEnteredCardInBackground(cardDetails: CardDetails): CardEntryActivityCommand
}

/** A finished card entry: a success carries the card's nonce, otherwise it was cancelled. */
class CardEntryActivityResult(private val details: CardDetails?) {
    val isSuccess: Boolean get() = details != null
    val isCanceled: Boolean get() = details == null
    val successValue: CardDetails get() = details ?: throw IllegalStateException("Card entry ended without a nonce")
}

object CardEntry {
    /** No card is ever entered here, so the handler is never called. */
    @JvmStatic
    fun setCardNonceBackgroundHandler(handler: CardNonceBackgroundHandler) {}

    /** No card form exists here, so nothing opens. */
    @JvmStatic
    fun startCardEntryActivity(activity: Activity, collectPostalCode: Boolean, requestCode: Int) {}

    @JvmStatic
    fun handleActivityResult(data: Intent?, callback: (CardEntryActivityResult) -> Unit) {
        callback(CardEntryActivityResult(null))
    }
}

class Money(val amount: Long, val currencyCode: Currency)

enum class Currency { USD, GBP }

enum class Country { US, GB }

sealed class BuyerAction {
    class Charge(val money: Money) : BuyerAction()
    class Store : BuyerAction()
}

sealed class SquareIdentifier {
    class LocationToken(val locationToken: String) : SquareIdentifier()
}

class Contact private constructor(
    val givenName: String,
    val familyName: String?,
    val email: String?,
    val addressLines: List<String>,
    val city: String?,
    val countryCode: Country?,
    val postalCode: String?,
    val phone: String?
) {
    class Builder {
        private var familyName: String? = null
        private var email: String? = null
        private var addressLines: List<String> = emptyList()
        private var city: String? = null
        private var countryCode: Country? = null
        private var postalCode: String? = null
        private var phone: String? = null

        fun familyName(value: String) = apply { familyName = value }
        fun email(value: String) = apply { email = value }
        fun addressLines(value: List<String>) = apply { addressLines = value }
        fun city(value: String) = apply { city = value }
        fun countryCode(value: Country) = apply { countryCode = value }
        fun postalCode(value: String) = apply { postalCode = value }
        fun phone(value: String) = apply { phone = value }
        fun build(givenName: String) =
            Contact(givenName, familyName, email, addressLines, city, countryCode, postalCode, phone)
    }
}

class VerificationParameters(
    val paymentSourceId: String,
    val buyerAction: BuyerAction,
    val squareIdentifier: SquareIdentifier,
    val contact: Contact
)

class VerificationDetails(val verificationToken: String)

/** A finished buyer verification: a success carries its token, otherwise it failed. */
class BuyerVerificationResult(private val details: VerificationDetails?) {
    val isSuccess: Boolean get() = details != null
    val isError: Boolean get() = details == null
    val successValue: VerificationDetails
        get() = details ?: throw IllegalStateException("Buyer verification ended without a token")
}

object BuyerVerification {
    /** No verification screen exists here, so nothing opens. */
    @JvmStatic
    fun verify(activity: Activity, parameters: VerificationParameters) {}

    @JvmStatic
    fun handleActivityResult(data: Intent?, callback: (BuyerVerificationResult) -> Unit) {
        callback(BuyerVerificationResult(null))
    }
}

class GooglePayNonceResult(private val nonce: String?) {
    val isSuccess: Boolean get() = nonce != null
    val successValue: CardDetails get() = CardDetails(nonce ?: throw IllegalStateException("No Google Pay nonce"))
}

/** A request whose answer is delivered to the callback once, at once. */
class Call<T>(private val result: T) {
    fun enqueue(callback: (T) -> Unit) = callback(result)
}

object GooglePay {
    @JvmStatic
    fun createPaymentDataRequest(squareLocationId: String, transactionInfo: TransactionInfo): PaymentDataRequest =
        PaymentDataRequest(squareLocationId, transactionInfo)

    @JvmStatic
    fun createIsReadyToPayRequest(): IsReadyToPayRequest = IsReadyToPayRequest()

    @JvmStatic
    fun requestGooglePayNonce(googlePayToken: String): Call<GooglePayNonceResult> =
        Call(GooglePayNonceResult(null))
}

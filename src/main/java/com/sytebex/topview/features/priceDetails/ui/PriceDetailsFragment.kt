/*
 * Runs the checkout step for a reservation: it shows the price breakdown held in
 * PriceDetailsViewModel and takes payment either through Google Pay or through Square card entry.
 * On the Google Pay path, the button opens the Wallet payment sheet, the returned PaymentData
 * becomes a Square nonce, Square buyer verification runs, and then viewModel.sendPayment is
 * called. On the card path, CardEntry returns a nonce that goes straight to sendPayment. Each
 * external screen's result arrives through an activity-result listener that is registered just
 * before that screen is launched. Navigation to terms, the thank-you screen and the notification
 * center reads the values carried in Arguments.
 */
package com.sytebex.topview.features.priceDetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.sytebex.topview.R
import com.sytebex.topview.databinding.PriceDetailsFragmentBinding
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel
import com.sytebex.topview.features.tac.ui.TacFragment
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.GooglePayToSquare
import com.sytebex.topview.util.SquareUtils
import com.sytebex.topview.util.navigateSafeWithDirections
import com.sytebex.topview.util.registerOneTimeOnActivityResultListener
import dagger.hilt.android.AndroidEntryPoint
import sqip.BuyerAction
import sqip.BuyerVerification
import sqip.BuyerVerificationResult
import sqip.CardEntry
import sqip.CardEntryActivityResult
import sqip.Contact
import sqip.Country
import sqip.Currency
import sqip.GooglePay
import sqip.Money
import sqip.SquareIdentifier
import sqip.VerificationParameters
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Hilt-injected fragment whose binding type is fixed by the generated base class.
 */
@AndroidEntryPoint
class PriceDetailsFragment : Hilt_PriceDetailsFragment<PriceDetailsFragmentBinding>() {

    val viewModel: PriceDetailsViewModel by viewModels()
    /**
     * Scoped to the activity, so notification triggers raised elsewhere in the same activity reach
     * this screen.
     */
    private val notificationCenterViewModel by activityViewModels<NotificationCenterViewModel>()

    private val args: PriceDetailsFragmentArgs by navArgs()

    private var registrationForResult: ActivityResultLauncher<Intent>? = null

    private var paymentsClient: PaymentsClient? = null

    /**
     * The payments client is created only on the first attach and kept for later attaches, so one
     * client serves both isReadyToPay and loadPaymentData.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (paymentsClient == null) {
            paymentsClient = Wallet.getPaymentsClient(
                context,
                Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                    .build()
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PriceDetailsFragmentBinding {
        return PriceDetailsFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: PriceDetailsFragmentBinding, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Copied into the view model before observers are attached so the bound layout can show
        // totals; it is null when no reservation response was passed.
        viewModel.paymentInfo = args.args.createReservationResponse?.paymentInfo

        setupClickListeners()
        setupObservers()

        // Starts a chain: the tour observer loads tickets, and the ticket observers then count
        // adults and kids.
        viewModel.loadTour(args.args.tourCode)

        CrashlyticsLogger.logScreenStarted(PriceDetailsFragment::class.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        registrationForResult?.unregister()
        registrationForResult = null
    }

    private fun setupClickListeners() {
        val binding = binding ?: return

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnGpay.setOnClickListener {
            if (activity != null && paymentsClient != null) {

                val safeActivity = activity!!
                val safePaymentsClient = paymentsClient!!

                // Both flags go true before the sheet opens. Every path through the listener below
                // clears isInGpayRequest. After RESULT_OK, isLoading stays true; the next place
                // that clears it is handleBuyerVerificationResult.
                viewModel.isInGpayRequest.value = true
                viewModel.isLoading.value = true

                // Registered before resolveTask so the sheet's result is caught; requestCode is
                // not compared here.
                registerOneTimeOnActivityResultListener(safeActivity) { requestCode, resultCode, intent ->
                    val result = intent ?: run {
                        viewModel.isInGpayRequest.value = false
                        viewModel.isLoading.value = false
                        return@registerOneTimeOnActivityResultListener
                    }
                    viewModel.isInGpayRequest.value = false

                    if (resultCode == Activity.RESULT_OK) {
                        // If no PaymentData can be read, no nonce is created and nothing further
                        // happens.
                        val paymentData = PaymentData.getFromIntent(result)
                        paymentData?.let { data ->
                            GooglePayToSquare().createNonce(data, safeActivity) { nonce ->
                                handleGooglePaySquareNonce(nonce)
                            }
                        }
                    } else {
                        viewModel.isLoading.value = false
                        Log.d(TAG, "Gpay Cancelled")
                    }
                }

                // Wallet takes the total as a decimal string, and Locale.US forces a dot
                // separator, so 12.5 becomes "12.50". With no total available, 1.0 is sent as
                // "1.00".
                val priceFormatted = String.format(
                    Locale.US,
                    "%.2f",
                    args.args.createReservationResponse?.paymentInfo?.total ?: 1.0
                )

                // The request is tied to the Square location id and marks the price as final, in
                // USD.
                val request = GooglePay.createPaymentDataRequest(
                    SquareUtils.getLocationId(),
                    TransactionInfo.newBuilder().setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                        .setTotalPrice(priceFormatted)
                        .setCurrencyCode("USD").build()
                )

                // Shows the payment sheet; its outcome comes back as an activity result carrying
                // LOAD_PAYMENT_DATA_REQUEST_CODE, which the listener above handles.
                AutoResolveHelper.resolveTask(
                    safePaymentsClient.loadPaymentData(request),
                    safeActivity,
                    LOAD_PAYMENT_DATA_REQUEST_CODE
                )
            }
        }

        binding.tvTerms.setOnClickListener {
            navigateSafeWithDirections(
                R.id.priceDetailsFragment,
                PriceDetailsFragmentDirections.actionPriceDetailsFragmentToTacFragment(
                    args = TacFragment.Arguments(
                        orderId = args.args.orderId,
                    )
                )
            )
        }

        binding.btnPlaceOrder.setOnClickListener {
            val act = activity ?: return@setOnClickListener

            // Registered before the card entry screen starts, so its result goes to
            // CardEntry.handleActivityResult, which then calls handleCardEntryResult.
            registerOneTimeOnActivityResultListener(act) { requestCode, resultCode, data ->
                CardEntry.handleActivityResult(data, ::handleCardEntryResult)
            }

            CardEntry.startCardEntryActivity(act, true, 51789)
        }

    }

    /**
     * The nonce is stored so the view model can send it later; buyer verification must finish
     * before sendPayment is called.
     */
    private fun handleGooglePaySquareNonce(nonce: String) {
        viewModel.paymentNonce.value = nonce
        verifySquarePayment(nonce)
    }

    private fun setupObservers() {
        // The dialog appears only while the fragment is resumed, so an error emitted while the
        // screen is in the background shows nothing.
        viewModel.checkoutReservationError.observe(viewLifecycleOwner, Observer { errorMsg ->
            if (isResumed) {
                displayRetryDialog(errorMsg)
            }
        })
        viewModel.canNavigateToThankYouForBookingFragment.observe(
            viewLifecycleOwner,
            { canNavigate ->
                if (canNavigate) {
                    navigateSafeWithDirections(
                        R.id.priceDetailsFragment,
                        PriceDetailsFragmentDirections.actionPriceDetailsFragmentToThankYouForBookingFragment(
                            args = ThankYouBookingFragment.Arguments(
                                orderId = args.args.orderId,
                                ticketIds = args.args.ticketIds,
                                dateAndTime = args.args.dateAndTime,
                                createReservationResponse = createReservationResponse,
                                tourCode = args.args.tourCode
                            )
                        )
                    )
                    // Resetting the flag stops the observer from navigating a second time when the
                    // value is delivered again, such as after returning to this screen.
                    viewModel.canNavigateToThankYouForBookingFragment.value = false
                }
            })

        // A null ticket list is counted as an empty list.
        viewModel.internalTickets.observe(viewLifecycleOwner, { internalTickets ->
            viewModel.countAdultsAndKidsInternalTickets(internalTickets ?: emptyList())
        })
        viewModel.externalTickets.observe(viewLifecycleOwner, { externalTickets ->
            viewModel.countAdultsAndKidsExternalTickets(externalTickets)
        })
        // Every tour emission reloads the tickets for the order, so tickets are only loaded after
        // the tour is available.
        viewModel.tour.observe(viewLifecycleOwner, { tour ->
            viewModel.loadTickets(args.args.orderId, args.args.ticketIds, tour)
        })

        notificationCenterViewModel.triggerOpenCenterNotification.observe(
            viewLifecycleOwner,
            { notification ->
                notification ?: return@observe

                navigateSafeWithDirections(
                    R.id.priceDetailsFragment,
                    PriceDetailsFragmentDirections.actionPriceDetailsToNotificationCenterFragment(
                        notification
                    )
                )
            })
    }

    /**
     * Throws IllegalStateException when the arguments carry no reservation response. Every payment
     * path and the thank-you navigation read this value, so they all need that response.
     */
    private val createReservationResponse: CreateReservationResponse
        get() {
            return args.args.createReservationResponse ?: throw IllegalStateException()
        }


    override fun onResume() {
        super.onResume()
        // Google Pay is offered only once the client reports that it is ready to pay.

        paymentsClient?.isReadyToPay(GooglePay.createIsReadyToPayRequest())
            ?.addOnCompleteListener(
                requireActivity()
            ) { task -> viewModel.hasInitializedGpay.value = task.isSuccessful && task.result == true }


    }

    private fun displayRetryDialog(errorMessage: String) {
        // Returns early when detached, so no dialog is built without a context.
        context ?: return

        AlertDialog.Builder(context!!, R.style.AlertDialogCustom)
            .setTitle(R.string.payment_error)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.retry) { _, _ ->
                viewModel.sendPayment(
                    createReservationResponse,
                    args.args.orderId,
                    args.args.tourCode,
                    args.args.dateAndTime
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Only success is handled; a cancelled or failed card entry leaves the screen unchanged.
     * Unlike the Google Pay path, this one calls sendPayment without a verification step.
     */
    internal fun handleCardEntryResult(result: CardEntryActivityResult) {
        when {
            result.isSuccess -> {
                viewModel.paymentNonce.value = result.successValue.nonce

                viewModel.sendPayment(
                    createReservationResponse,
                    args.args.orderId,
                    args.args.tourCode,
                    args.args.dateAndTime
                )
            }
        }

    }

    private fun verifySquarePayment(nonce: String) {
        val act = activity ?: return

        // The total is converted to cents: 19.99 * 100 gives 1998.999…, which roundToInt makes
        // 1999. A missing total becomes a charge of 0.
        val verificationParameters =
            makeVerificationParameters(
                nonce,
                BuyerAction.Charge(
                    Money(
                        ((createReservationResponse.paymentInfo?.total
                            ?: 0.0) * 100).roundToInt()
                            .toLong(), Currency.USD
                    )
                )
            )

        // Registered before verify starts, so the verification result goes to
        // handleBuyerVerificationResult.
        registerOneTimeOnActivityResultListener(act) { requestCode, resultCode, data ->
            BuyerVerification.handleActivityResult(data, ::handleBuyerVerificationResult)
        }
        BuyerVerification.verify(act, verificationParameters)


    }

    internal fun handleBuyerVerificationResult(result: BuyerVerificationResult) {
        // Loading is cleared on both outcomes. This ends the spinner that the Google Pay button
        // started.
        viewModel.isLoading.value = false
        if (result.isSuccess) {
            // The token is stored before sendPayment so the payment request can include it.
            viewModel.verificationToken.value = result.successValue.verificationToken
            viewModel.sendPayment(
                createReservationResponse,
                args.args.orderId,
                args.args.tourCode,
                args.args.dateAndTime
            )
        } else
            Toast.makeText(activity, getString(R.string.card_error), Toast.LENGTH_SHORT)
                .show()
    }


    /**
     * Builds the verification input with the nonce as the payment source. The contact is fixed in
     * code and is not taken from the buyer.
     */
    private fun makeVerificationParameters(
        paymentSourceId: String,
        buyerAction: BuyerAction
    ): VerificationParameters {
        // Identifies the Square location the payment is verified for
        val identifier: SquareIdentifier = SquareIdentifier.LocationToken(SquareUtils.getLocationId())

        val contact = Contact.Builder()
            .familyName("Support")
            .email("support@company.example")
            .addressLines(listOf("100 Example Street", "NY 00000"))
            .city("New York")
            .countryCode(Country.US)
            .postalCode("NY 00000")
            .phone("(555) 010 0000")
            .build("Example")

        return VerificationParameters(paymentSourceId, buyerAction, identifier, contact)
    }

    /**
     * Navigation arguments for this screen. writeToParcel and createFromParcel must use the same
     * field order: orderId, response, ticketIds, dateAndTime, tourCode.
     */
    data class Arguments(
        val orderId: String,
        val createReservationResponse: CreateReservationResponse?,
        val ticketIds: List<String>,
        val dateAndTime: String,
        val tourCode: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
            parcel.writeParcelable(createReservationResponse, flags)
            parcel.writeStringList(ticketIds)
            parcel.writeString(dateAndTime)
            parcel.writeString(tourCode)
        }

        /**
         * Named CREATOR so Android finds the static CREATOR field it needs to rebuild Arguments
         * from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Arguments> {
            /**
             * The string fields are asserted non-null, so a parcel missing any of them throws;
             * only the reservation response may come back null.
             */
            override fun createFromParcel(parcel: Parcel): Arguments {
                return Arguments(
                    parcel.readString()!!,
                    parcel.readParcelable<CreateReservationResponse>(Arguments::class.java.classLoader),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Arguments?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Passed to resolveTask as the request code for the Wallet payment sheet.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 1
        private val TAG = PriceDetailsFragment::class.simpleName
    }
}

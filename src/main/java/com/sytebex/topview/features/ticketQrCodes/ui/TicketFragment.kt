/*
 * Shows one ticket, either internal or external, as a QR image, with date and status text, a
 * spinning loader while an external ticket is missing, and an alternating "blink" QR image. A
 * caller stores the order, tour and ticket through one of the init methods, and onViewCreated
 * hands them to TicketViewModel. It then reads them back from the view model to choose the visible
 * rows and to request QR generation. Observers put the generated bitmaps into the two image views
 * and start the blink timer, which is shared by the whole fragment instance and torn down in
 * onDestroyView and onDestroy.
 */
package com.sytebex.topview.features.ticketQrCodes.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.sytebex.topview.R
import com.sytebex.topview.databinding.TicketFragmentBinding
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timerTask

/**
 * The fields below are set only by the init methods and are not written to savedInstanceState in
 * this class, so the init methods must run before onViewCreated reads them.
 */
@AndroidEntryPoint
class TicketFragment : Hilt_TicketFragment<TicketFragmentBinding>() {

    private val viewModel by viewModels<TicketViewModel>()
    private var order: Order? = null
    private var tour: Tour? = null
    private var internalTicket: Ticket? = null
    private var externalTicket: ExternalTicket? = null
    /**
     * Defaults to 0, and a null sequence number passed to initWithExternalTicket also becomes 0.
     */
    private var externalTicketSequenceNumber = 0
    private var ticketsFragmentArgs: TicketsFragment.Arguments? = null
    private var hideQRCodeDurationHours: Int? = null
    /**
     * One Timer per fragment instance. Each true value from startBlinkMode replaces the task
     * scheduled on it, onDestroyView cancels that task, and onDestroy cancels the timer. A
     * cancelled Timer rejects new tasks, so blinking cannot be restarted on this instance.
     */
    private val timer = Timer()
    /**
     * Holds the task currently scheduled on timer, so that a new blink start or onDestroyView can
     * cancel it.
     */
    private var blinkTask: TimerTask? = null

    /**
     * Does not clear externalTicket, so if both init methods are called, both tickets stay stored.
     * onViewCreated picks one by tour.isExternalTour().
     */
    fun initWithInternalTicket(
        order: Order?,
        tour: Tour?,
        internalTicket: Ticket,
        ticketsFragmentArgs: TicketsFragment.Arguments?,
        hideQRCodeDurationHours: Int?
    ) {
        this.order = order
        this.tour = tour
        this.internalTicket = internalTicket
        this.ticketsFragmentArgs = ticketsFragmentArgs
        this.hideQRCodeDurationHours = hideQRCodeDurationHours
    }

    fun initWithExternalTicket(
        order: Order?,
        tour: Tour?,
        ticket: ExternalTicket?,
        ticketSequenceNumber: Int?,
        ticketsFragmentArgs: TicketsFragment.Arguments?,
        hideQRCodeDurationHours: Int?
    ) {
        this.order = order
        this.tour = tour
        this.externalTicket = ticket
        this.externalTicketSequenceNumber = ticketSequenceNumber ?: 0
        this.ticketsFragmentArgs = ticketsFragmentArgs
        this.hideQRCodeDurationHours = hideQRCodeDurationHours
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TicketFragmentBinding {
        return TicketFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: TicketFragmentBinding, savedInstanceState: Bundle?
    ) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A null tour makes this comparison false and takes the internal path. For example, tour =
        // null sends order, null tour and internalTicket to viewModel.initWithInternalTicket.
        if (tour?.isExternalTour() == true) {
            viewModel.initWithExternalTicket(
                order, tour, externalTicket, externalTicketSequenceNumber, hideQRCodeDurationHours
            )
            // Returns before click listeners and observers are set, so this view never receives QR
            // bitmaps or blink updates. The flag set here is what onResume checks to start the
            // spinner.
            if (externalTicket == null) {
                binding.showFetchingExternalTicketsContainer = true
                return
            }
            binding.showFetchingExternalTicketsContainer = false
        } else {
            viewModel.initWithInternalTicket(order, tour, internalTicket, hideQRCodeDurationHours)
        }

        setOnClickListeners(binding)
        setupObservers(binding)

        // Guards the later context!! calls, which then refer to the same attached context.
        if (context == null) return
        // Uses the view model's values rather than the fragment fields, so a null order or tour
        // LiveData ends setup here, after observers are already registered.
        val currentOrder = viewModel.order.value ?: return
        val currentTour = viewModel.tour.value ?: return
        with(currentTour) {
            if (viewModel.isExternalTour(this)) {
                val ticket = viewModel.externalTicket.value
                if (ticket != null) {
                    viewModel.generateExternalQrCode(this, ticket)
                    setupExternalTicketView(
                        context!!, binding, currentOrder, this, ticket
                    )
                } else {
                    // Only visibilities change here. showFetchingExternalTicketsContainer is not
                    // set on this path, so onResume does not start the spinner for it.
                    binding.ticketInfoContainer.visibility = View.GONE
                    binding.fetchingExternalTicketsContainer.visibility = View.VISIBLE
                    binding.qrCodeContainer.visibility = View.GONE
                }
            } else {
                // Only an explicit true counts as multi-entry. A null value is treated as false.
                val isMultiEntry = viewModel.canTicketBeScanned.value == true
                val ticket = viewModel.internalTicket.value
                // Refresh data is read only when a ticket exists. A null from either value falls
                // through to the loading layout below.
                val refreshRateData = ticket?.let { viewModel.refreshRateData }
                if (ticket != null && refreshRateData != null) {
                    viewModel.generateInternalQrCode(
                        currentOrder, this, ticket, refreshRateData, isMultiEntry
                    )
                    setupInternalTicketView(context!!, binding, currentOrder, this, ticket)
                } else {
                    binding.ticketInfoContainer.visibility = View.GONE
                    binding.fetchingExternalTicketsContainer.visibility = View.VISIBLE
                    binding.qrCodeContainer.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // binding is null when there is no view, and then nothing happens. The spinner is
        // restarted on every resume while the flag is true.
        binding?.let { binding ->
            if (binding.showFetchingExternalTicketsContainer == true) {
                binding.loadingImage.startAnimation(startLoadingAnimation(binding))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops blinking for this view only. The Timer itself stays alive until onDestroy.
        blinkTask?.cancel()
        blinkTask = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopHideAndShowBlinkQrTimer()
    }

    /**
     * Departure rows are always hidden for external tickets. The checks run in priority order:
     * used ticket, then out of validity days or expired, then the start date. A single-entry tour
     * without reservationRequired == true leaves the date views as the layout set them.
     */
    private fun setupExternalTicketView(
        context: Context, binding: TicketFragmentBinding, order: Order, tour: Tour, ticket: ExternalTicket
    ) {
        binding.departureLabel.visibility = View.GONE
        binding.departureValue.visibility = View.GONE
        if (tour.isSingleEntry == true) {
            if (tour.reservationRequired == true) {
                if (viewModel.wasExternalTicketUsed(tour, ticket)) {
                    binding.dateAndTimeLabel.visibility = View.GONE
                    binding.reservationDate.visibility = View.VISIBLE
                    binding.reservationDate.text = context.getString(R.string.ticket_scanned)
                } else if (viewModel.isExternalTicketStartReservationOutOfValidityDays(
                        order, tour.tourCode, ticket
                    ) || viewModel.isExternalTicketExpired(tour.tourCode, ticket)
                ) {
                    binding.dateAndTimeLabel.visibility = View.GONE
                    binding.reservationDate.visibility = View.GONE
                    // The validity check is repeated so the error view shows only for an
                    // out-of-validity start, not for a plain expiry, where both date views are
                    // just hidden.
                    if (viewModel.isExternalTicketStartReservationOutOfValidityDays(
                            order, tour.tourCode, ticket
                        )
                    ) {
                        binding.error.visibility = View.VISIBLE
                    }
                } else {
                    binding.reservationDate.visibility = View.VISIBLE
                    binding.dateAndTimeLabel.visibility = View.VISIBLE
                    // The two leading spaces separate the date from the label shown beside it.
                    binding.reservationDate.text = "  " + viewModel.getExternalStartReservationDate(
                        tour.tourCode, ticket
                    )
                }
            }
        } else {
            if (viewModel.isExternalTicketExpired(tour.tourCode, ticket)) {
                binding.dateAndTimeLabel.visibility = View.GONE
                binding.reservationDate.visibility = View.GONE
            } else {
                binding.dateAndTimeLabel.visibility = View.GONE
                binding.reservationDate.visibility = View.VISIBLE
                binding.reservationDate.text = context.getString(
                    R.string.expires_at, viewModel.getExternalTicketExpirationDateFormatted(ticket)
                )
            }
        }
    }

    /**
     * Departure rows are first shown for multiple departures, but the used and the
     * expired-or-out-of-validity branches hide them again. Only the reservation-date branch keeps
     * them. Without a reservation, the single-entry case shows nothing beyond the departure rows.
     */
    private fun setupInternalTicketView(
        context: Context, binding: TicketFragmentBinding, order: Order, tour: Tour, ticket: Ticket
    ) {
        if (tour.isSingleEntry == true) {
            if (viewModel.isMultipleDeparture.value == true) {
                binding.departureLabel.visibility = View.VISIBLE
                binding.departureValue.visibility = View.VISIBLE
            } else {
                binding.departureLabel.visibility = View.GONE
                binding.departureValue.visibility = View.GONE
            }
            if (viewModel.hasReservation()) {
                if (viewModel.wasInternalTicketUsed(tour, ticket)) {
                    binding.departureLabel.visibility = View.GONE
                    binding.departureValue.visibility = View.GONE
                    binding.dateAndTimeLabel.visibility = View.GONE
                    binding.reservationDate.visibility = View.VISIBLE
                    binding.reservationDate.text = context.getString(R.string.ticket_scanned)
                } else if (viewModel.isInternalTicketStartReservationOutOfValidityDays(
                        order, tour.tourCode, ticket
                    ) || viewModel.isInternalTicketExpired(tour.tourCode, ticket)
                ) {
                    binding.dateAndTimeLabel.visibility = View.GONE
                    binding.reservationDate.visibility = View.GONE
                    binding.departureLabel.visibility = View.GONE
                    binding.departureValue.visibility = View.GONE
                    if (viewModel.isInternalTicketStartReservationOutOfValidityDays(
                            order, tour.tourCode, ticket
                        )
                    ) {
                        binding.error.visibility = View.VISIBLE
                    }
                } else {
                    binding.reservationDate.visibility = View.VISIBLE
                    binding.dateAndTimeLabel.visibility = View.VISIBLE
                    binding.reservationDate.text = "  " + viewModel.getInternalStartReservationDate(
                        tour.tourCode, ticket
                    )
                }
            }
        } else {
            if (viewModel.isInternalTicketExpired(tour.tourCode, ticket)) {
                binding.departureLabel.visibility = View.GONE
                binding.departureValue.visibility = View.GONE
                binding.dateAndTimeLabel.visibility = View.GONE
                binding.reservationDate.visibility = View.GONE
            } else {
                // A null or empty activationDate means the ticket has not been scanned yet. The
                // text then asks to scan before the expiration date instead of stating when it
                // expires.
                if (ticket.activationDate.isNullOrEmpty()) {
                    binding.departureLabel.visibility = View.GONE
                    binding.departureValue.visibility = View.GONE
                    binding.dateAndTimeLabel.visibility = View.GONE
                    binding.reservationDate.visibility = View.VISIBLE
                    binding.reservationDate.text = context.getString(
                        R.string.scan_to_activate_by,
                        viewModel.getInternalTicketExpirationDateFormatted(ticket)
                    )
                } else {
                    binding.departureLabel.visibility = View.GONE
                    binding.departureValue.visibility = View.GONE
                    binding.dateAndTimeLabel.visibility = View.GONE
                    binding.reservationDate.visibility = View.VISIBLE
                    binding.reservationDate.text = context.getString(
                        R.string.expires_at,
                        viewModel.getInternalTicketExpirationDateFormatted(ticket)
                    )
                }
            }
        }
    }

    private fun setOnClickListeners(binding: TicketFragmentBinding) {
        // The action is chosen by comparing the button's current text with the localized unlock
        // string. Only that text opens the confirmation for ACTIVATE_EXTERNAL_ORDER, passing the
        // order id and ticketsFragmentArgs, and any other text does nothing.
        binding.bOverlay.setOnClickListener {
            when (binding.bOverlay.text) {
                getString(R.string.click_to_unlock) -> {
                    // Navigation goes through the ticketsFragment destination's directions, so it
                    // works only while that destination is current.
                    navigateSafeWithDirections(
                        R.id.ticketsFragment,
                        TicketsFragmentDirections.actionTicketsFragmentToConfirmationFragment(
                            ConfirmationFragment.Arguments(
                                title = getString(R.string.are_you_sure),
                                message = getString(R.string.this_action_activates),
                                confirmButton = getString(R.string.confirmTxt),
                                orderId = viewModel.order.value?.orderId,
                                target = ConfirmationFragment.ConfirmationTarget.ACTIVATE_EXTERNAL_ORDER,
                                ticketsFragmentArgs = ticketsFragmentArgs
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    private fun setupObservers(binding: TicketFragmentBinding) {
        // Null bitmaps are ignored. The scale type is reapplied on each bitmap, with FIT_CENTER
        // keeping a barcode's proportions and FIT_XY stretching a QR code to the view.
        viewModel.qrBitmap.observe(viewLifecycleOwner) { qrBitmap ->
            qrBitmap?.let {
                if (viewModel.isBarcodeRequired()) {
                    binding.qrImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    binding.qrImageView.scaleType = ImageView.ScaleType.FIT_XY
                }
                binding.qrImageView.setImageBitmap(qrBitmap)
            }
        }

        // Mirrors the regular QR observer for the second image that the blink timer alternates
        // with.
        viewModel.qrBitmapBlink.observe(viewLifecycleOwner) { qrBitmapBlink ->
            qrBitmapBlink?.let {
                if (viewModel.isBarcodeRequired()) {
                    binding.qrBlinkImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    binding.qrBlinkImageView.scaleType = ImageView.ScaleType.FIT_XY
                }
                binding.qrBlinkImageView.setImageBitmap(qrBitmapBlink)
            }
        }

        // A false value does not stop blinking. Only onDestroyView and onDestroy stop it.
        viewModel.startBlinkMode.observe(viewLifecycleOwner) { startBlinkMode ->
            if (startBlinkMode) {
                startHideAndShowBlinkQrTimer(binding)
            }
        }
    }

    /**
     * isQrShowing is local to each call, so every restart begins from the regular image. The first
     * tick, at 1500 ms, hides qrImageView and shows qrBlinkImageView, and the next tick reverses
     * them.
     */
    private fun startHideAndShowBlinkQrTimer(binding: TicketFragmentBinding) {
        var isQrShowing = true
        blinkTask?.cancel()
        // Alternates between the regular and the blink QR image every 1.5 seconds
        val task = timerTask {
            // TimerTask runs on the Timer's background thread, so view changes are posted to the
            // main thread. isQrShowing is only read and flipped inside the posted block, so it
            // changes only on that thread.
            binding.root.post {
                binding.qrImageView.visibility = if (isQrShowing) View.INVISIBLE else View.VISIBLE
                binding.qrBlinkImageView.visibility = if (isQrShowing) View.VISIBLE else View.INVISIBLE
                isQrShowing = !isQrShowing
            }
        }
        blinkTask = task
        timer.scheduleAtFixedRate(task, 1500, 1500)
    }

    private fun stopHideAndShowBlinkQrTimer() {
        // Cancels the Timer and every task scheduled on it, including any blinkTask still pending.
        timer.cancel()
    }

    /**
     * Rotates the loader a full turn around its own center every 500 ms, repeating indefinitely at
     * constant speed. It assigns the animation to the view and also returns it, and onResume
     * passes it to startAnimation to begin playback.
     */
    private fun startLoadingAnimation(binding: TicketFragmentBinding): RotateAnimation {
        val rotate = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 500
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        binding.loadingImage.animation = rotate
        return rotate
    }
}

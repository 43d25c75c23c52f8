/*
 * Holds the state behind one ticket screen: an order, a tour, and either an internal or an
 * external ticket, all in LiveData that the view observes. A caller first runs
 * initWithInternalTicket or initWithExternalTicket, which stores those values and computes the
 * stop name, the multiple-departure flag and whether the ticket can be scanned now. Two mediators
 * react to later changes of the tour or of the scan flag: one rebuilds the overlay text and the
 * other switches blink mode on. Code generation runs in viewModelScope, builds bitmaps on the IO
 * dispatcher and posts a normal and a blinking bitmap. The getters and the generators read the
 * stored LiveData values, so they give empty, null or default results until an init method has
 * run.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.sytebex.topview.R
import com.sytebex.topview.model.TATTableAssignment
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.MoneyUtils
import com.sytebex.topview.util.QRUtil
import com.sytebex.topview.util.ResourceManager
import com.sytebex.topview.util.TourCategoryUtils
import com.sytebex.topview.util.TourUtils
import com.sytebex.topview.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Every public getter reads the stored order, tour and ticket rather than taking them as
 * arguments. An init call must therefore come first.
 */
class TicketViewModel @Inject constructor(
    val brcpUseCases: BrcpUseCases,
    val resourceManager: ResourceManager
) : ViewModel() {
    private val _internalTicket = MutableLiveData<Ticket>()
    val internalTicket: LiveData<Ticket> get() = _internalTicket

    /**
     * Only one of the two ticket holders is filled, depending on which init method ran. Most
     * methods use isExternalTour on the stored tour to decide which holder to read.
     */
    private val _externalTicket = MutableLiveData<ExternalTicket>()
    val externalTicket: LiveData<ExternalTicket> get() = _externalTicket

    private val _tour = MutableLiveData<Tour?>()
    val tour: LiveData<Tour?> get() = _tour

    private val _order = MutableLiveData<Order?>()
    val order: LiveData<Order?> get() =_order

    private val _qrBitmap = MutableLiveData<Bitmap?>()
    val qrBitmap: LiveData<Bitmap?> get() = _qrBitmap

    private val _qrBitmapBlink = MutableLiveData<Bitmap?>()
    val qrBitmapBlink: LiveData<Bitmap?> get() = _qrBitmapBlink

    /**
     * A mediator only receives updates from its sources while it has an active observer. The
     * handlers in init run only while the view is observing these values.
     */
    val startBlinkMode = MediatorLiveData<Boolean>()
    val overlayText = MediatorLiveData<String>()

    private val _canTicketBeScanned = MutableLiveData<Boolean>()
    val canTicketBeScanned: LiveData<Boolean> get() = _canTicketBeScanned

    private val _isMultipleDeparture = MutableLiveData<Boolean?>()
    val isMultipleDeparture: LiveData<Boolean?> get() = _isMultipleDeparture

    /**
     * Starts as an empty string rather than null. Before an init call sets it, a view observing
     * the stop name sees no value to show.
     */
    private val _stopName = MutableLiveData<String?>("")
    val stopName: LiveData<String?> get() = _stopName

    /**
     * Loaded once when the view model is built. It is passed back in to generateInternalQrCode,
     * where it is parsed as a whole number of seconds.
     */
    var refreshRateData: String? = null
    /**
     * A null value is treated as 0 wherever it is used. With 0, a QR code can appear exactly at
     * the reservation start, with no hours of lead time.
     */
    private var hideQRCodeDurationHours: Int? = null
    /**
     * Used only to build the adult or kid label for external tickets, with 0 shown when it is
     * null.
     */
    private var externalTicketSequenceNumber: Int? = null

    init {
        refreshRateData = brcpUseCases.qrCodeRefreshRatesUseCase.loadQRRefreshRates()

        // Runs each time the tour is set. Because the init methods set the ticket and the order
        // before the tour, this handler sees the matching ticket. Nothing is updated if the order,
        // the tour or the matching ticket is null.
        overlayText.addSource(tour) { order.value?.let { nonNullOrderValue ->
            tour.value?.let { nonNullTourValue ->
                if (isExternalTour(nonNullTourValue)) {
                    externalTicket.value?.let { nonNullExternalTicketValue ->
                        updateOverlayText(
                            nonNullOrderValue,
                            nonNullTourValue,
                            nonNullExternalTicketValue
                        )
                    }
                } else {
                    internalTicket.value?.let { nonNullInternalTicketValue ->
                        updateOverlayText(
                            nonNullOrderValue,
                            nonNullTourValue,
                            nonNullInternalTicketValue
                        )
                    }
                }
            }
            }
        }

        // For an external tour this handler reads the external ticket only when scanning is not
        // allowed. Otherwise the else branch reads the internal ticket, which stays null after
        // initWithExternalTicket, so no update happens there.
        overlayText.addSource(canTicketBeScanned) { canBeScanned ->
            order.value?.let { nonNullOrderValue ->
                tour.value?.let { nonNullTourValue ->
                    if (!canBeScanned && isExternalTour(nonNullTourValue)) {
                        externalTicket.value?.let { nonNullExternalTicketValue ->
                            updateOverlayText(
                                nonNullOrderValue,
                                nonNullTourValue,
                                nonNullExternalTicketValue
                            )
                        }
                    } else {
                        internalTicket.value?.let { nonNullInternalTicketValue ->
                            updateOverlayText(
                                nonNullOrderValue,
                                nonNullTourValue,
                                nonNullInternalTicketValue
                            )
                        }
                    }
                }
            }
        }

        // Fires each time the scan flag changes. As updateStartBlinkMode shows, it can only switch
        // blink mode on, never off.
        startBlinkMode.addSource(canTicketBeScanned) { updateStartBlinkMode() }
    }

    fun initWithInternalTicket(
        order: Order?,
        tour: Tour?,
        internalTicket: Ticket?,
        hideQRCodeDurationHours: Int?
    ) {
        // The setting order matters. The ticket and the order are set before the tour, so the
        // overlay handler for the tour already finds them. The scan flag is set last, after
        // hideQRCodeDurationHours, so its handler builds the countdown text with the stored hours.
        this._internalTicket.value = internalTicket
        this._order.value = order
        this._tour.value = tour
        this.hideQRCodeDurationHours = hideQRCodeDurationHours

        // When any of the three values is null, the stop name and the scan flag keep their
        // previous values, which may be unset.
        if (order != null && internalTicket != null && tour != null) {
            setIsInternalTicketWithMultipleDeparture(internalTicket, tour.tourCode)
            setCanTicketBeScanned(tour, internalTicket, order)
        }
    }

    /**
     * Mirrors initWithInternalTicket for external tickets, and also stores the sequence number
     * that getTicketTypeOrTable shows.
     */
    fun initWithExternalTicket(
        order: Order?,
        tour: Tour?,
        externalTicket: ExternalTicket?,
        externalTicketSequenceNumber: Int?,
        hideQRCodeDurationHours: Int?
    ) {
        this._externalTicket.value = externalTicket
        this._order.value = order
        this._tour.value = tour
        this.hideQRCodeDurationHours = hideQRCodeDurationHours
        this.externalTicketSequenceNumber = externalTicketSequenceNumber

        if (order != null && externalTicket != null && tour != null) {
            setIsExternalTicketWithMultipleDeparture(externalTicket, tour.tourCode)
            setCanTicketBeScanned(tour, externalTicket, order)
        }
    }

    // ------------------------------------------ UI data-facing ------------------------------------------
    fun hasReservation(): Boolean {
        // Matches any reservation for the current tour code, including cancelled ones. This
        // differs from the find helpers near the end, which skip cancelled reservations.
        return if (isExternalTour(_tour.value)) {
            externalTicket.value?.reservations?.any { it.tourId == _tour.value?.tourCode } ?: false
        } else {
            internalTicket.value?.reservations?.any { it.tourId == _tour.value?.tourCode } ?: false
        }
    }

    /**
     * Uses the first reservation for the tour that is not cancelled. Returns an empty string when
     * there is no such reservation, when it has no start date, or when the date cannot be parsed.
     */
    fun getInternalStartReservationDate(tourId: String, internalTicket: Ticket): String {
        val reservation = findInternalTicketReservationForTour(tourId, internalTicket)

        reservation?.startDate?.let { reservationStartDate ->
            CFADateUtils.convertToDateTimeNoFormatsList(reservationStartDate)?.let {
                return it.toString("MMM dd, yyyy, h:mm a")
            }
        }
        return ""
    }

    fun getExternalStartReservationDate(tourId: String, externalTicket: ExternalTicket): String {
        val reservation = findExternalTicketReservationForTour(tourId, externalTicket)

        reservation?.startDate?.let { reservationStartDate ->
            CFADateUtils.convertToDateTimeNoFormatsList(reservationStartDate)?.let {
                return it.toString("MMM dd, yyyy, h:mm a")
            }
        }
        return ""
    }

    /**
     * An expiration date that cannot be parsed gives an empty string instead of an error.
     */
    fun getInternalTicketExpirationDateFormatted(ticket: Ticket): String {
        return CFADateUtils.convertToDateTimeNoFormatsList(ticket.expirationDate)
            ?.toString("MMM dd, yyyy, h:mm a") ?: ""
    }

    fun getExternalTicketExpirationDateFormatted(ticket: ExternalTicket): String {
        return CFADateUtils.convertToDateTimeNoFormatsList(ticket.endDate)
            ?.toString("MMM dd, yyyy, h:mm a") ?: ""
    }

    /**
     * An active reservation decides by its own end date, and an end date that cannot be parsed
     * counts as expired. Without an active reservation, the ticket's expirationDate goes straight
     * into Joda's DateTime constructor instead of the shared parser.
     */
    fun isInternalTicketExpired(tourId: String, ticket: Ticket): Boolean {
        val reservation =
            ticket.reservations.find { it.tourId == tourId && it.cancellationDate.isNullOrEmpty() }

        return reservation?.let {
             CFADateUtils.convertToDateTimeNoFormatsList(it.endDate)?.isBeforeNow ?: true
        } ?: run {
            val ticketExpirationDate = DateTime(ticket.expirationDate)
            ticketExpirationDate.isBeforeNow
        }
    }

    /**
     * Unlike the internal check, an end date that cannot be parsed counts as not expired. A ticket
     * with no active reservation for this tour, or with no reservations at all, is also never
     * expired.
     */
    fun isExternalTicketExpired(tourId: String, ticket: ExternalTicket): Boolean {
        val reservation =
            ticket.reservations?.find { it.tourId == tourId && it.cancellationDate.isNullOrEmpty() }

        return reservation?.let {
             CFADateUtils.convertToDateTimeNoFormatsList(it.endDate)?.isBeforeNow ?: false
        } ?: run {
            return false
        }
    }

    /**
     * Only single-entry tours can count as used. For a tour whose isSingleEntry is false or null,
     * the predicate is false for every usage record, so the result is false.
     */
    fun wasInternalTicketUsed(tour: Tour, ticket: Ticket): Boolean {
        return ticket.usage.find { tour.isSingleEntry == true && it.tourId == tour.tourCode } != null
    }

    fun wasExternalTicketUsed(tour: Tour, ticket: ExternalTicket): Boolean {
        return ticket.usage?.find { tour.isSingleEntry == true && it.tourId == tour.tourCode } != null
    }

    /**
     * Launched on the main dispatcher, so the bitmap values are set on the main thread after
     * generateQrBitmap has done its work on IO. When encoding fails, both bitmaps are set to null.
     */
    fun generateExternalQrCode(tour: Tour, externalTicket: ExternalTicket) {
        viewModelScope.launch {
            generateQrBitmap(tour, externalTicket).let { pair ->
                _qrBitmap.value = pair?.first
                _qrBitmapBlink.value = pair?.second
            }
        }
    }

    fun generateInternalQrCode(
        order: Order,
        tour: Tour,
        internalTicket: Ticket,
        refreshRateData: String,
        isContinuousGeneration: Boolean
    ) {
        // The continuous mode keeps generating new codes until viewModelScope is cancelled. The
        // single mode generates one code.
        if (isContinuousGeneration) {
            startContinuousInternalQrGeneration(order, tour, internalTicket, refreshRateData)
        } else {
            generateSingleInternalQrCode(order, tour, internalTicket, refreshRateData)
        }
    }

    fun isExternalTour(tour: Tour?): Boolean = tour?.isExternalTour() ?: false

    /**
     * Returns null when pricing is hidden, and also when the order is null. MoneyUtils decides the
     * currency format from the order's server.
     */
    fun getTotalPrice(): String? {
        return if (shouldShowTotalPricing()) {
            calculateTotalPrice(_order.value)
        } else null
    }

    /**
     * Gets the individual ticket price text for display
     */
    fun getIndividualPrice(): String? {
        // The ticket type picks both the visibility rule and the price field. When no ticket is
        // stored, the ticket counts as adult.
        return if (shouldShowIndividualPricing(isCurrentTicketAdult())) {
            calculateIndividualPrice(_order.value)
        } else null
    }

    /**
     * Returns a vessel name only for tours whose lowercased category is in the CRUISE category
     * list. A null category or a null list gives null.
     */
    fun getVesselName(): String? {
        val currentTour = _tour.value ?: return null

        val tourCategory = currentTour.category ?: return null
        val categories = TourCategoryUtils.getCategories(TourCategoryUtils.Category.CRUISE) ?: return null

        if (!categories.contains(tourCategory.lowercase())) {
            return null
        }

        // Takes the first reservation for the tour code, cancelled or not, and returns its
        // transportUnitName, which may itself be null.
        return if (isExternalTour(currentTour)) {
            externalTicket.value?.reservations?.find { it.tourId == currentTour.tourCode }?.transportUnitName
        } else {
            internalTicket.value?.reservations?.find { it.tourId == currentTour.tourCode }?.transportUnitName
        }
    }

    /**
     * Three cases: external tickets show an adult or kid sequence label, isTAT tickets show their
     * table (and seat when shared), and other internal tickets show a sequence label.
     */
    fun getTicketTypeOrTable(): String {
        return if (isExternalTour(_tour.value)) {
            _externalTicket.value?.let {
                // The inner return leaves the function directly. The run block is reached only
                // when no external ticket is stored, and then it falls back to the kid label with
                // the stored number or 0.
                val stringResourceId = if (it.isAdult) R.string.adult_sequence_number else R.string.kid_sequence_number
                return resourceManager.getString(stringResourceId, externalTicketSequenceNumber ?: 0)
            } ?: run {
                resourceManager.getString(R.string.kid_sequence_number, externalTicketSequenceNumber ?: 0)
            }
        } else if (isTAT()) {
            val tableAssignment = getTableAssignment()
            if (tableAssignment?.isShared == true) {
                resourceManager.getString(R.string.table_and_seat, tableAssignment.table ?: "", tableAssignment.seat?:"")
            } else {
                resourceManager.getString(R.string.table, tableAssignment?.table?:"")
            }
        } else {
            _internalTicket.value?.let {
                val stringResourceId = if (it.isAdult) R.string.adult_sequence_number else R.string.kid_sequence_number
                return resourceManager.getString(stringResourceId, _internalTicket.value?.sequenceNumber ?: 0)
            } ?: run {
                resourceManager.getString(R.string.kid_sequence_number, _internalTicket.value?.sequenceNumber ?: 0)
            }
        }
    }

    /**
     * True only when the reservation for the current tour is not cancelled and has a table
     * assignment. getTableAssignment below uses the same predicate, so the two always agree.
     */
    fun isTAT(): Boolean {
        return _internalTicket.value?.reservations?.any { it.tourId == _tour.value?.tourCode && it.tableAssignment != null && it.cancellationDate.isNullOrEmpty() } ?: false
    }

    /**
     * Internal tours always use a QR code. External tours use CODE_128 unless the ticket's first
     * associated format is exactly the lowercase string "qr". A missing ticket, a null format list
     * or an empty format list keeps the barcode.
     */
    fun isBarcodeRequired(): Boolean {
        var isBarcode = true

        isExternalTour(_tour.value).apply {
            if (this) {
                _externalTicket.value?.let {
                    it.associatedCodeFormats?.firstOrNull()?.let { codeFormat ->
                        if (codeFormat == "qr") {
                            isBarcode = false
                        }
                    }
                }
            } else {
                isBarcode = false
            }
        }

        return isBarcode
    }

    /**
     * Returns the table assignment of the first non-cancelled reservation for the current tour, or
     * null.
     */
    private fun getTableAssignment() : TATTableAssignment? {
        return _internalTicket.value?.reservations?.find {
            it.tourId == _tour.value?.tourCode && it.tableAssignment != null && it.cancellationDate.isNullOrEmpty()
        }?.tableAssignment
    }

    // ------------------------------------------ Private methods ------------------------------------------
    private fun calculateTotalPrice(order: Order?): String? {
        // A null order gives null, so the caller shows no price.
        if (order == null) return null

        return MoneyUtils.formatPrice(order.server, order.totalPrice)
    }

    private fun calculateIndividualPrice(order: Order?): String? {
        if (order == null) return null

        return if (isCurrentTicketAdult()) {
            MoneyUtils.formatPrice(order.server, order.adultPrice)
        } else {
            MoneyUtils.formatPrice(order.server, order.kidPrice)
        }
    }

    /**
     * Example: with cfaDisplayPrice true and totalPrice 0.0, the total stays hidden. With
     * totalPrice 45.5, it is shown.
     */
    private fun shouldShowTotalPricing(): Boolean {
        val currentOrder = _order.value ?: return false

        // Case 1: Can't display price if the order doesn't allow it
        if (currentOrder.cfaDisplayPrice != true) return false

        // Case 2: Show total if the total price exists and is non-zero
        val packagePrice = currentOrder.totalPrice
        return packagePrice != null && packagePrice != 0.00
    }

    /**
     * Same rule as the total, applied to adultPrice or kidPrice. For example, a kid ticket with
     * kidPrice null is hidden even when adultPrice is set.
     */
    private fun shouldShowIndividualPricing(isCurrentAdult: Boolean): Boolean {
        val currentOrder = _order.value ?: return false

        // Individual ticket pricing: adult and kid tickets use their own price
        return if(isCurrentAdult) {
            currentOrder.cfaDisplayPrice == true && (
                    currentOrder.adultPrice != null && currentOrder.adultPrice != 0.00)
        } else {
            currentOrder.cfaDisplayPrice == true && (
                    currentOrder.kidPrice != null&& currentOrder.kidPrice != 0.00)
        }
    }

    /**
     * Defaults to adult when the matching ticket is not stored.
     */
    private fun isCurrentTicketAdult(): Boolean = if (isExternalTour(_tour.value)) {
        externalTicket.value?.isAdult ?: true
    } else {
        internalTicket.value?.isAdult ?: true
    }

    /**
     * The refresh rate is parsed with toInt, so text that is not a number throws
     * NumberFormatException before the loop starts. Each call starts another loop, and every loop
     * runs until viewModelScope is cancelled.
     */
    private fun startContinuousInternalQrGeneration(
        order: Order,
        tour: Tour,
        internalTicket: Ticket,
        refreshRate: String
    ) {
        val rate = if (order.server == Server.NYC) {
            refreshRate.toInt()
        } else {
            refreshRate.toInt()
        }

        viewModelScope.launch {
            while (isActive) {
                generateSingleInternalQrCode(order, tour, internalTicket, refreshRate)
                // Example: a rate of "30" waits 30000 ms between codes. Each pass launches
                // generateSingleInternalQrCode as its own coroutine, so the delay does not wait
                // for that generation to finish.
                delay(rate * 1000.toLong())
            }
        }
    }

    private fun generateSingleInternalQrCode(
        order: Order,
        tour: Tour,
        internalTicket: Ticket,
        refreshRate: String
    ) {
        // The extension code and the bitmap are built on IO. The results are set back on the main
        // dispatcher, and a null pair clears both bitmaps.
        viewModelScope.launch {
            val extensionCode = getExtensionCodeFromInternalTicket(order, refreshRate, internalTicket)
            Log.d("QR", "extensionCode $extensionCode")
            generateQrBitmap(tour, internalTicket, extensionCode).let { pair ->
                _qrBitmap.value = pair?.first
                _qrBitmapBlink.value = pair?.second
            }
        }
    }

    /**
     * Returns true when the active reservation's start falls outside the order's validity window.
     * With no active reservation, it returns false.
     */
    fun isInternalTicketStartReservationOutOfValidityDays(order: Order, tourId: String, internalTicket: Ticket): Boolean {
        val reservation = findInternalTicketReservationForTour(tourId, internalTicket)
        return compareReservationDates(order, reservation)
    }

    fun isExternalTicketStartReservationOutOfValidityDays(order: Order, tourId: String, externalTicket: ExternalTicket): Boolean {
        val reservation = findExternalTicketReservationForTour(tourId, externalTicket)
        return compareReservationDates(order, reservation)
    }

    /**
     * A true result means out of validity. A missing reservation or a missing start date gives
     * false. A missing expiration date, or a start date that cannot be parsed, gives true.
     */
    private fun compareReservationDates(order: Order, reservation: Reservation?): Boolean {
        reservation?.startDate?.let { reservationStartDate ->
            // Parse activation+expiration dates - returns null if missing/invalid
            val activationDate = CFADateUtils.convertToDateTimeNoFormatsList(order.activationDate)
            val preferredActivationDate = CFADateUtils.convertToDateTimeNoFormatsList(order.preferredActivationDate)
            val expirationDate = CFADateUtils.convertToDateTimeNoFormatsList(order.expirationDate)

            // Parse reservation start date - REQUIRED for validation
            val reservationStart = CFADateUtils.convertToDateTimeNoFormatsList(reservationStartDate)

            // Early validation - cannot validate without expiration and start
            if (expirationDate == null || reservationStart == null) {
                // This returns from compareReservationDates itself, because the return sits inside
                // a non-inline-return lambda of an inline let.
                return true
            }

            // When the order has an activation date, the window runs from that date to the
            // expiration date. For the three special tour kinds, only the upper bound is checked,
            // so an early start still counts as valid.
            activationDate?.let {
                // Special handling for specific tour types
                return if(TourUtils.isCityCruiseTourLondon(reservation.tourId) || TourUtils.isAfternoonTeaCruise(reservation.tourId) || TourUtils.isOneWorldTour(reservation.tourId)) {
                    reservationStart.compareTo(expirationDate) > 0
                } else {
                    // Case 1: Has activation date
                    reservationStart.compareTo(it) < 0 || reservationStart.compareTo(expirationDate) > 0
                }
            } ?: run {
                // Case 2: No activation date - calculate valid window
                val windowEnd = calculateWindowEnd(preferredActivationDate, order.packageValidity)
                // The window is inclusive at both ends, from preferredActivationDate to windowEnd.
                // A null preferred date gives a null windowEnd, and the null check short-circuits
                // first, so the result is true (outside).
                return if (preferredActivationDate != null &&
                    reservationStart.compareTo(preferredActivationDate) >= 0 &&
                    reservationStart.compareTo(windowEnd) <= 0
                ) {
                    // Within valid window
                    false
                } else {
                    // Outside valid window
                    true
                }
            }
        } ?: run {
            return false
        }
    }

    private fun calculateWindowEnd(preferredActivationDate: DateTime?, packageValidity: String?): DateTime? {
        // packageValidity holds hours as digits, divided by 24 with integer division. Example:
        // "72" gives 3 days and "36" gives 1 day, so the window ends that many days after the
        // preferred date. "24", text with non-digits, or null falls back to the next day with the
        // hour set to 3. Minutes and seconds stay unchanged.
        preferredActivationDate?.let { prefDate ->
            // Determine days from package validity
            val validityDays = packageValidity?.takeIf { TextUtils.isDigitsOnly(it) && it != "24" }
                ?.toIntOrNull()?.div(24)

            // Fallback to next day at 3AM
            return validityDays?.let { prefDate.plusDays(it) } ?: prefDate.plusDays(1).withHourOfDay(3)
        } ?: run {
            // No window without a preferred activation date
            return null
        }
    }

    /**
     * Only ever sets true. Blink mode stays on after it starts, even if the scan flag later
     * becomes false.
     */
    private fun updateStartBlinkMode() {
        if (canTicketBeScanned.value == true && _tour.value?.isExternalChannel!= true) {
            startBlinkMode.value = true
        }
    }

    /**
     * The when branches are checked in order, so an activatable ticket shows the unlock prompt
     * even if it is also expired or used. A used ticket shows done before the expiry check.
     */
    private fun updateOverlayText(order: Order, tour: Tour, externalTicket: ExternalTicket) = run {
        overlayText.value = when {
            isExternalActivatableTicket(order, tour.tourCode, externalTicket) -> resourceManager.getString(
                R.string.click_to_unlock)
            wasExternalTicketUsed(tour, externalTicket) -> resourceManager.getString(
                R.string.done)
            isExternalTicketExpired(tour.tourCode, externalTicket) ->
                resourceManager.getString(R.string.expired_text)
            isExternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, externalTicket) ->
                resourceManager.getString(R.string.click_modify_to_reschedule_or_cancel_tour)

            // Runs only when the scan flag is explicitly false, not when it is unset. The pair
            // from convertHoursToDaysAndHours gives the day count first and the hour count second.
            // Both nonzero give a combined day-and-hour phrase, days alone give a day phrase, and
            // otherwise an hour phrase is used, including 0 hours.
            _canTicketBeScanned.value == false -> Utils.convertHoursToDaysAndHours(hideQRCodeDurationHours?:0).run {
                if (this.first != 0 && this.second != 0) {
                    var days = resourceManager.getQuantityString(R.plurals.days, this.first)
                    var hours = resourceManager.getQuantityString(R.plurals.hours, this.second)
                    val dayHours = resourceManager.getString(R.string.day_hours, days, hours)
                    resourceManager.getString(R.string.qr_code_will_appear_before_reservation, dayHours)
                } else if (this.first != 0) {
                    val days = resourceManager.getQuantityString(R.plurals.days, this.first)
                    resourceManager.getString(R.string.qr_code_will_appear_before_reservation, days)
                } else {
                    val hours = resourceManager.getQuantityString(R.plurals.hours, this.second)
                    resourceManager.getString(R.string.qr_code_will_appear_before_reservation, hours)
                }
            }
            else -> ""
        }
    }

    /**
     * The internal version has no unlock branch. It adds a final case that, when the order's
     * activation is still ahead, shows when the code will appear.
     */
    private fun updateOverlayText(order: Order, tour: Tour, internalTicket: Ticket) = run {
        overlayText.value = when {
            wasInternalTicketUsed(tour, internalTicket) ->
                resourceManager.getString(R.string.done)
            isInternalTicketExpired(tour.tourCode, internalTicket) ->
                resourceManager.getString(R.string.expired_text)
            isInternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, internalTicket) ->
                resourceManager.getString(R.string.click_modify_to_reschedule_or_cancel_tour)

            _canTicketBeScanned.value == false -> Utils.convertHoursToDaysAndHours(hideQRCodeDurationHours?:0).run {
                if (this.first != 0 && this.second != 0) {
                    var days = resourceManager.getQuantityString(R.plurals.days, this.first)
                    var hours = resourceManager.getQuantityString(R.plurals.hours, this.second)
                    val dayHours = resourceManager.getString(R.string.day_hours, days, hours)
                    resourceManager.getString(R.string.qr_code_will_appear_before_reservation, dayHours)
                } else if (this.first != 0) {
                    val days = resourceManager.getQuantityString(R.plurals.days, this.first)
                    resourceManager.getString(R.string.qr_code_will_appear_before_reservation, days)
                } else {
                    val hours = resourceManager.getQuantityString(R.plurals.hours, this.second)
                    resourceManager.getString(R.string.qr_code_will_appear_before_reservation, hours)
                }
            }

            // The condition reads the order's activation date, but the text shows the internal
            // ticket's own activationDate. If that date cannot be parsed, empty date and time
            // strings are passed to the message.
            isOrderActivationDateInFuture(
                order,
                tour,
                hideQRCodeDurationHours?:0
            ) -> {
                val date = CFADateUtils.convertToDateTimeNoFormatsList(internalTicket.activationDate)
                    ?.toString("E, MMM dd, yyyy")?:""
                val time = CFADateUtils.convertToDateTimeNoFormatsList(internalTicket.activationDate)
                    ?.toString("h:mm a")?:""
                resourceManager.getString(R.string.qr_code_appear_on_date_time_at, date, time)
            }

            else -> ""
        }
    }

    /**
     * Runs on IO. The result is appended to the ticket number to form the encoded text, so each
     * new index gives a different code.
     */
    private suspend fun getExtensionCodeFromInternalTicket(order: Order, refreshRate: String, ticket: Ticket): String = withContext(
        Dispatchers.IO) {
        val rate = if (order.server == Server.NYC) {
            refreshRate.toInt()
        } else {
            refreshRate.toInt()
        }


        // When the ticket has no redemption time, or it cannot be parsed, the current time is used
        // instead. The index then comes from the gap between two near-equal times.
        val redemptionTime = CFADateUtils.convertToDateTimeNoFormatsList(ticket.redemptionTime)
            ?: CFADateUtils.currentDateTime
        val currentTime = CFADateUtils.currentDateTime
        val n = Utils.getDiff(redemptionTime, currentTime, rate)

        // A negative index is not stopped here. Its order id, redemption time and current time are
        // recorded as Crashlytics custom keys, so the next crash report carries them.
        if (n < 0) {
            Firebase.crashlytics.setCustomKey("order_id", order.orderId)
            Firebase.crashlytics.setCustomKey(
                "order_redemption_time",
                ticket.redemptionTime ?: ""
            )
            Firebase.crashlytics.setCustomKey("current_time", currentTime.toString())
        }

        Log.d("QR", "index $n")
        QRUtil().getNKfromAuth(order.orderId, ticket.n1, ticket.n2, n)
    }

    private suspend fun generateQrBitmap(tour: Tour, internalTicket: Ticket, extensionCode: String): Pair<Bitmap, Bitmap>? = withContext(
        Dispatchers.IO) {
        // Gray marks a code that is not usable yet or is expired. Either a reservation is required
        // and the scan flag is explicitly false, or the ticket is expired. In all other cases the
        // code is drawn in black.
        val color = if ((tour.reservationRequired == true && canTicketBeScanned.value == false) || isInternalTicketExpired(tour.tourCode, internalTicket)) {
            Color.GRAY
        } else {
            Color.BLACK
        }
        // The encoded text is the ticket number followed directly by the extension code, with no
        // separator.
        createCodeBitmap(isBarcodeRequired(), "${internalTicket.ticketNumber}$extensionCode", color)
    }

    /**
     * External codes encode the ticket's code as it stands, with no extension. Only the internal
     * path changes the code over time.
     */
    private suspend fun generateQrBitmap(tour: Tour, externalTicket: ExternalTicket): Pair<Bitmap, Bitmap>? = withContext(
        Dispatchers.IO) {
        val color = if ((tour.reservationRequired == true && canTicketBeScanned.value == false) || isExternalTicketExpired(tour.tourCode, externalTicket)) {
            Color.GRAY
        } else {
            Color.BLACK
        }
        createCodeBitmap(isBarcodeRequired(), externalTicket.code, color)
    }

    /**
     * Creates a QR code or CODE_128 barcode bitmap for [code], plus a blinking variant.
     * Set modules are drawn in [color] (white in the blinking variant), the rest is transparent
     * (qr_blink in the blinking variant). Returns null if encoding fails.
     */
    internal fun createCodeBitmap(isBarcode: Boolean, code: String, color: Int): Pair<Bitmap, Bitmap>? {
        // Logs the full encoded text on every call, including each refresh in continuous mode.
        Log.d("QR_BARCODE", "code - $code")
        return try {
            val bitMatrix: BitMatrix = if (isBarcode) {
                // 128 by 128 is only a requested size. The drawn size comes from the returned
                // matrix dimensions read below, not from these constants.
                MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 128, 128)
            } else {
                QRCodeWriter().encode(
                    code,
                    BarcodeFormat.QR_CODE,
                    256,
                    256,
                    HashMap<EncodeHintType, Any>().apply {
                        // Margin 0 removes the quiet zone around the code. Level H is the highest
                        // error-correction level, at the cost of a denser code.
                        put(EncodeHintType.MARGIN, 0)
                        put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
                    }
                )
            }

            val width = bitMatrix.width
            val height = bitMatrix.height
            val bitmap         = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val blinkingBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Fills every pixel of both bitmaps one at a time. The blink colour is fetched from
            // resources for each unset pixel.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    if (bitMatrix[x, y]) {
                        bitmap.setPixel(x, y, color)
                        blinkingBitmap.setPixel(x, y, Color.WHITE)
                    } else {
                        bitmap.setPixel(x, y, Color.TRANSPARENT)
                        blinkingBitmap.setPixel(x, y, resourceManager.getColor(R.color.qr_blink))
                    }
                }
            }
            Pair(bitmap, blinkingBitmap)
        } catch (e: WriterException) {
            // Only WriterException is caught and turned into null. Any other exception from
            // encoding propagates to the coroutine.
            Log.e("generateCode", "Code Error", e)
            null
        }
    }

    /**
     * A reservation counts as active when its cancellationDate is null or empty. The first active
     * one for the tour wins.
     */
    private fun findInternalTicketReservationForTour(tourId: String, internalTicket: Ticket): Reservation? {
        return internalTicket.reservations.find { it.tourId == tourId && it.cancellationDate.isNullOrEmpty() }
    }

    private fun findExternalTicketReservationForTour(tourId: String, ticket: ExternalTicket): Reservation? {
        return ticket.reservations?.find { it.tourId == tourId && it.cancellationDate.isNullOrEmpty() }
    }

    /**
     * Looks at any reservation for the tour, cancelled or not. A departure counts as multiple
     * exactly when that reservation has a stop name.
     */
    private fun setIsInternalTicketWithMultipleDeparture(internalTicket: Ticket, tourCode: String) {
        _stopName.value = internalTicket.reservations.find { it.tourId == tourCode }?.stopName
        _isMultipleDeparture.value = _stopName.value != null
    }

    /**
     * Passes null for the external ticket, so calculateIfTicketCanBeScanned must take its internal
     * branch for this tour.
     */
    private fun setCanTicketBeScanned(tour: Tour, internalTicket: Ticket, order: Order) {
        val reservation = findInternalTicketReservationForTour(tour.tourCode, internalTicket)
        _canTicketBeScanned.value = calculateIfTicketCanBeScanned(
            reservation, order, tour, internalTicket, null)
    }

    private fun setCanTicketBeScanned(tour: Tour, externalTicket: ExternalTicket, order: Order) {
        val reservation = findExternalTicketReservationForTour(tour.tourCode, externalTicket)
        _canTicketBeScanned.value = calculateIfTicketCanBeScanned(
            reservation, order, tour, null, externalTicket)
    }

    private fun setIsExternalTicketWithMultipleDeparture(externalTicket: ExternalTicket, tourCode: String) {
        _stopName.value = externalTicket.reservations?.find { it.tourId == tourCode }?.stopName
        _isMultipleDeparture.value = _stopName.value != null
    }

    /**
     * With an activation date present, this is true until the hide period before activation
     * begins. Example: activation at 18:00 with 2 hide hours gives true until 16:00. Without an
     * activation date, the result is true only for external tours.
     */
    private fun isOrderActivationDateInFuture(order: Order?, tour: Tour, hideQRCodeDurationHours: Int): Boolean {
        order?.activationDate?.let {
            val currentDate = CFADateUtils.currentDateTime
            val orderActivationDate = CFADateUtils.convertToDateTimeNoFormatsList(it)
            return currentDate.isBefore(orderActivationDate?.minusHours(hideQRCodeDurationHours))
        } ?: run {
            return tour.isExternalTour()
        }
    }

    /**
     * The checks run in order. A tour with reservationRequired false is gated only by the order's
     * activation time, while a null value falls through to the full checks. After that come used,
     * expired and outside-validity checks, and then the reservation start.
     */
    private fun calculateIfTicketCanBeScanned(reservation: Reservation?, order: Order, tour: Tour, internalTicket: Ticket?, externalTicket: ExternalTicket?): Boolean {
        if (tour.reservationRequired == false) {
            return !isOrderActivationDateInFuture(order, tour, hideQRCodeDurationHours?:0)
        }

        // The non-null assertions depend on the caller passing the ticket that matches the tour
        // type. The two setCanTicketBeScanned overloads each pass only one ticket.
        if (isExternalTour(tour)) {
            if (wasExternalTicketUsed(tour, externalTicket!!) || isExternalTicketExpired(tour.tourCode, externalTicket)) {
                return false
            }

            if(isExternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, externalTicket)) {
                return false
            }
        } else {
            if (wasInternalTicketUsed(tour, internalTicket!!) || isInternalTicketExpired(tour.tourCode, internalTicket)) {
                return false
            }

            if(isInternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, internalTicket)) {
                return false
            }
        }

        // A tour that needs a reservation but has no active one cannot be scanned.
        reservation?.let {
            return isNowAfterReservationStartDate(it, hideQRCodeDurationHours?:0)
        } ?: run {
            return false
        }
    }

    /**
     * Example: a start at 14:00 with 24 hide hours becomes scannable just after 14:00 the day
     * before. With 0 hours, it becomes scannable just after the start itself.
     */
    private fun isNowAfterReservationStartDate(reservation: Reservation, hideQRCodeDurationHours: Int): Boolean {
        val now = CFADateUtils.currentDateTime
        val reservationStartDate = CFADateUtils.convertToDateTimeNoFormatsList(reservation.startDate)
        return now.isAfter(reservationStartDate?.minusHours(hideQRCodeDurationHours))
    }

    private fun isExternalActivatableTicket(order: Order, tourId: String, externalTicket: ExternalTicket): Boolean {
        // A null usage list gives null, which is not equal to false, so such a ticket is never
        // activatable. The ticket must have a usage list with no entry for this tour, and the
        // order must have no activation date.
        return externalTicket.usage?.any { it.tourId == tourId } == false && order.activationDate == null
    }
}

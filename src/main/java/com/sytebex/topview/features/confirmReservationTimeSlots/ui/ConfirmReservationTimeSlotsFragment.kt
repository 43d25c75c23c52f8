/*
 * Lets the user pick a date and a departure hour for the tickets of an order, then confirm a
 * reservation. On view creation the fragment seeds the view model from its navigation arguments
 * and requests the order and the tour. When the order arrives it shows either a calendar (single
 * tour, single entry) or a four-column list of dates. Each date choice loads time slots for a date
 * range. The hours go to a single-departure grid or a multi-departure list. Date and hour are
 * mirrored into the view model, and navigation flags set there drive moves to the email,
 * reschedule-fees or thank-you screen.
 */
package com.sytebex.topview.features.confirmReservationTimeSlots.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ConfirmReservationTimeslotsLayoutBinding
import com.sytebex.topview.features.confirmReservationTimeSlots.adapters.AvailableDatesAdapter
import com.sytebex.topview.features.confirmReservationTimeSlots.adapters.AvailableDatesListener
import com.sytebex.topview.features.confirmReservationTimeSlots.adapters.AvailableHoursListener
import com.sytebex.topview.features.confirmReservationTimeSlots.adapters.MultipleDeparturesHoursAdapter
import com.sytebex.topview.features.confirmReservationTimeSlots.adapters.MultipleDeparturesHoursListener
import com.sytebex.topview.features.confirmReservationTimeSlots.adapters.SingleDepartureHoursAdapter
import com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.rescheduleFees.ui.RescheduleFeesFragment
import com.sytebex.topview.features.reservationEmail.ReservationEmailFragment
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import com.sytebex.topview.util.toZonedDateTimeStartOfDay
import com.sytebex.topview.util.toZonedDateTimeWithOffset
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ConfirmReservationTimeSlotsFragment :
    Hilt_ConfirmReservationTimeSlotsFragment<ConfirmReservationTimeslotsLayoutBinding>(),
    AvailableDatesListener, AvailableHoursListener, MultipleDeparturesHoursListener {

    /**
     * Parcelable so it can travel as one navigation argument; isSingleTourSingleEntry defaults to
     * false, which selects the date list rather than the calendar once the order loads.
     */
    @Parcelize
    data class Arguments(
        val tickets: List<AvailableTicket>,
        val orderId: String,
        val tourCode: String,
        val admissionType: String,
        val isSingleTourSingleEntry: Boolean = false
    ) : Parcelable

    /**
     * Scoped to this fragment, while the notification view model is shared with the activity, so a
     * notification opened elsewhere can redirect this screen.
     */
    private val viewModel: ConfirmReservationTimeslotsViewModel by viewModels()
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()
    private val args: ConfirmReservationTimeSlotsFragmentArgs by navArgs()

    /**
     * The adapters are created with the fragment, not the view, so their selected date and hour
     * survive view recreation; onDestroyView detaches them from the RecyclerViews.
     */
    private val availableDatesAdapter: AvailableDatesAdapter =
        AvailableDatesAdapter(availableDatesListener = this@ConfirmReservationTimeSlotsFragment)
    private val singleDepartureHoursAdapter: SingleDepartureHoursAdapter =
        SingleDepartureHoursAdapter(listener = this@ConfirmReservationTimeSlotsFragment)
    private val multipleDeparturesHoursAdapter: MultipleDeparturesHoursAdapter =
        MultipleDeparturesHoursAdapter(listener = this@ConfirmReservationTimeSlotsFragment)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ConfirmReservationTimeslotsLayoutBinding {
        return ConfirmReservationTimeslotsLayoutBinding.inflate(
            LayoutInflater.from(
                parent?.context
            ), parent, false
        )
    }

    override fun onViewCreated(
        binding: ConfirmReservationTimeslotsLayoutBinding,
        savedInstanceState: Bundle?
    ) {
        // Reservation data is cleared before the ticket numbers are stored, so nothing from an
        // earlier reservation attempt is kept alongside the new selection.
        viewModel.apply {
            clearCreateReservationData()
            selectedTicketNumbers = args.args.tickets.map { it.ticketNumber }.toMutableList()
            isSingleTourSingleEntry = args.args.isSingleTourSingleEntry
        }

        // Listeners and observers are registered before the order and tour are requested below, so
        // the order observer is in place to build the date picker when the order arrives.
        setupClickListeners(binding)
        setupObservers(binding)
        setupItemDecoratorForAvailableHoursList()

        binding.apply {
            setViewModel(this@ConfirmReservationTimeSlotsFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
            // The adults and kids summary is computed once from the ticket list in the arguments,
            // using resources for the text.
            setAdultsAndKidsText(
                this@ConfirmReservationTimeSlotsFragment.viewModel.getKidsAndAdultsText(args.args.tickets, resources)
            )
        }

        viewModel.apply {
            getOrderById(args.args.orderId)
            getTourByTourCode(args.args.tourCode)
        }
        CrashlyticsLogger.logScreenStarted(className = ConfirmReservationTimeSlotsFragment::class.simpleName)
    }

    /**
     * Back is routed to the package details screen with the same order and tour code instead of a
     * plain pop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBackToTourDetails()
        }
    }

    /**
     * The back callback is added on resume and removed on pause, so it only intercepts back while
     * this fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * Clearing the adapters lets the destroyed view hierarchy be released even though the adapters
     * themselves stay alive as fragment fields.
     */
    override fun onDestroyView() {
        binding?.availableDatesList?.adapter = null
        binding?.availableHoursList?.adapter = null
        super.onDestroyView()
    }

    /**
     * Choosing the date that is already selected does nothing, so the chosen hour is kept.
     */
    override fun onAvailableDateSelected(date: CalendarDay) {
        if (date != availableDatesAdapter.selectedDate) {
            //New selected date, we need to clear the selected hour
            if (viewModel.isMultiDeparture.value == true) {
                availableDatesAdapter.selectedDate = date
                multipleDeparturesHoursAdapter.selectedDate = date
                multipleDeparturesHoursAdapter.selectedHour = null
                viewModel.selectedDate.value = availableDatesAdapter.selectedDate
                viewModel.selectedHour.value = multipleDeparturesHoursAdapter.selectedHour
            } else {
                availableDatesAdapter.selectedDate = date
                singleDepartureHoursAdapter.selectedDate = date
                singleDepartureHoursAdapter.selectedHour = null
                viewModel.selectedDate.value = availableDatesAdapter.selectedDate
                viewModel.selectedHour.value = singleDepartureHoursAdapter.selectedHour
            }
        }
    }

    /**
     * Same-hour taps are ignored; a new hour is stored in the adapter first and then copied to the
     * view model, keeping the two in step.
     */
    override fun onAvailableHourSelected(availableHour: Availability) {
        if (availableHour != singleDepartureHoursAdapter.selectedHour) {
            singleDepartureHoursAdapter.selectedHour = availableHour
            viewModel.selectedHour.value = singleDepartureHoursAdapter.selectedHour
        }
    }

    override fun onMultipleDeparturesHourSelected(availableHour: Availability) {
        if (availableHour != multipleDeparturesHoursAdapter.selectedHour) {
            multipleDeparturesHoursAdapter.selectedHour = availableHour
            viewModel.selectedHour.value = multipleDeparturesHoursAdapter.selectedHour
        }
    }

    /**
     * Confirming only asks the view model to create the reservation; what happens next comes
     * through the navigation flags observed in setupObservers.
     */
    private fun setupClickListeners(binding: ConfirmReservationTimeslotsLayoutBinding) {
        binding.apply {
            confirmReservation.setOnClickListener {
                this@ConfirmReservationTimeSlotsFragment.viewModel.createReservation(tourCode = args.args.tourCode)
            }
            ivClose.setOnClickListener { navigateBackToTourDetails() }
            bUp.setOnClickListener { navigateBackToTourDetails() }
        }
    }

    private fun navigateBackToTourDetails() {
        this.navigateSafeWithDirections(
            R.id.confirmReservationTimeSlotsFragment,
            ConfirmReservationTimeSlotsFragmentDirections.actionConfirmReservationTimeSlotsFragmentToPackageDetailsFragment(
                orderId = args.args.orderId,
                tourCode = args.args.tourCode
            )
        )
    }

    private fun setupObservers(binding: ConfirmReservationTimeslotsLayoutBinding) {
        viewModel.apply {
            // Each order emission rebuilds the date picker, choosing the calendar or the date list
            // from the flag copied from the arguments in onViewCreated.
            order.observe(viewLifecycleOwner) {
                if (viewModel.isSingleTourSingleEntry) {
                    setupCalendarView(binding)
                } else {
                    setupAvailableDatesList(binding)
                }
            }

            // Every emission clears the loading state; a null or empty list shows the no time
            // slots state and leaves the hours list as it was.
            availableHours.observe(viewLifecycleOwner) { availableHours ->
                binding.setLoadingTimeslots(false)
                binding.setNoTimeSlots(availableHours == null || availableHours.isEmpty())
                if (!availableHours.isNullOrEmpty()) {
                    // Only the first entry decides the layout for the whole list: a non-null trip
                    // selects the multi-departure list, otherwise the two-column single-departure
                    // grid.
                    availableHours[0].let {
                        if (it.trip != null) {
                            setupMultipleDepartureHoursList(availableHours)
                        } else {
                            setupSingleDepartureHoursList(availableHours)
                        }
                    }
                }
            }

            canConfirmReservation.observe(viewLifecycleOwner) {
                binding.setCanConfirmReservation(it)
            }

            // Navigation happens only if a reservation response exists; the flag is then set back
            // to false so the observer does not navigate again when the value is redelivered.
            canNavigateToEmailFragment.observe(viewLifecycleOwner) { canNavigate ->
                if (canNavigate) {
                    viewModel.createReservationResponse?.let {
                        navigateSafeWithDirections(
                            R.id.confirmReservationTimeSlotsFragment,
                            ConfirmReservationTimeSlotsFragmentDirections.actionConfirmReservationTimeSlotsFragmentToReservationEmailFragment(
                                ReservationEmailFragment.Arguments(
                                    orderId = args.args.orderId,
                                    ticketIds = viewModel.selectedTicketNumbers,
                                    dateAndTime = viewModel.selectedHour.value?.startTime ?: "",
                                    createReservationResponse = it,
                                    tourCode = args.args.tourCode,
                                    firstName = viewModel.order.value?.firstName ?: "",
                                    lastName = viewModel.order.value?.lastName ?: "",
                                    email = viewModel.order.value?.email ?: "",
                                )
                            )
                        )
                    }
                    viewModel.canNavigateToEmailFragment.value = false
                }
            }

            // Like the email route, but the tickets and admission type come straight from this
            // screen's arguments.
            canNavigateToRescheduleFees.observe(viewLifecycleOwner) { canNavigate ->
                if (canNavigate) {
                    viewModel.createReservationResponse?.let {
                        navigateSafeWithDirections(
                            R.id.confirmReservationTimeSlotsFragment,
                            ConfirmReservationTimeSlotsFragmentDirections.actionConfirmReservationTimeSlotsFragmentToRescheduleFeesFragment(
                                RescheduleFeesFragment.Arguments(
                                    orderId = args.args.orderId,
                                    createReservationResponse = it,
                                    tickets = args.args.tickets,
                                    dateAndTime = viewModel.selectedHour.value?.startTime ?: "",
                                    tourCode = args.args.tourCode,
                                    admissionType = args.args.admissionType
                                )
                            )
                        )
                    }
                    viewModel.canNavigateToRescheduleFees.value = false
                }
            }

            // Calendar mode only: a non-null picked day is stored in the view model, then a time
            // slot range is built from it.
            binding.startDateCalendarView.selectedCalendarDay
                .observe(viewLifecycleOwner) { date ->
                    if (date != null) {
                        viewModel.selectedDate.value = date

                        //Calculate dates in CFA horary to call api
                        val endDate = if (viewModel.isSingleTourSingleEntry) {
                            date.date.plusDays(1).toZonedDateTimeStartOfDay()
                        } else {
                            date.date.plusDays(viewModel.packageDurationDays.toLong() - 1)
                                .toZonedDateTimeStartOfDay()
                        }
                        // If the picked day is today the range starts at the current moment
                        // instead of midnight.
                        val startDate = if (CFADateUtils.isToday(date.date)) {
                            ZonedDateTime.now()
                        } else {
                            date.date.toZonedDateTimeStartOfDay()
                        }?.toZonedDateTimeWithOffset()
                        val endDateWithOffset = endDate?.toZonedDateTimeWithOffset()
                        // Time slots are requested only when both bounds could be converted;
                        // otherwise the loading state is left unchanged.
                        if (startDate != null && endDateWithOffset != null) {
                            loadTimeSlots(
                                binding = binding,
                                startDate = startDate,
                                endDate = endDateWithOffset
                            )
                        }
                    }
                }

            // Navigates to the thank-you screen with ticket ids taken from the arguments, and
            // clears the flag after navigating.
            canNavigateToThankYouFragment.observe(viewLifecycleOwner) { canNavigate ->
                if (canNavigate) {
                    viewModel.createReservationResponse?.let {
                        navigateSafeWithDirections(
                            R.id.confirmReservationTimeSlotsFragment,
                            ConfirmReservationTimeSlotsFragmentDirections.actionConfirmReservationTimeSlotsFragmentToThankYouForBookingFragment(
                                ThankYouBookingFragment.Arguments(
                                    orderId = args.args.orderId,
                                    ticketIds = args.args.tickets.map { ticket -> ticket.ticketNumber },
                                    dateAndTime = viewModel.selectedHour.value?.startTime ?: "",
                                    createReservationResponse = it,
                                    tourCode = args.args.tourCode
                                )
                            )
                        )
                        viewModel.canNavigateToThankYouFragment.value = false
                    }
                }
            }

            // A non-empty message shows a dialog that cannot be dismissed without pressing OK;
            // pressing it sets the error to an empty string, which this observer ignores.
            networkError.observe(viewLifecycleOwner) { errorMessage ->
                if (!errorMessage.isNullOrEmpty()) {
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.AlertDialogCustom
                    )
                        .setMessage(errorMessage)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            viewModel.networkError.value = ""
                        }
                        .show()
                }
            }
        }

        // Any non-null notification opens the notification center from this screen.
        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) { notification ->
            if (notification != null) {
                navigateSafeWithDirections(
                    R.id.confirmReservationTimeSlotsFragment,
                    ConfirmReservationTimeSlotsFragmentDirections.actionConfirmReservationTimeSlotsFragmentToNotificationCenterFragment(
                        notification = notification
                    )
                )
            }
        }
    }

    /**
     * The calendar must be configured with duration, order expiry and the from and to bounds
     * before init(); the start date from the order is then selected, which emits through
     * selectedCalendarDay and triggers the time slot load in setupObservers.
     */
    private fun setupCalendarView(binding: ConfirmReservationTimeslotsLayoutBinding) {

        binding.startDateCalendarView.apply {
            packageDurationDays = viewModel.packageDurationDays
            endDate = viewModel.getOrderExpirationLocalDate()
            dateTo = viewModel.getDateTo()
            dateFrom = viewModel.getDateFrom()
            isSingleTour = true
            init()

            val date = viewModel.getStartDateFromOrder()
            setSelectedCalendarDay(date)
        }
    }

    /**
     * With no dates an error is recorded and the screen is left without a date list or time slots.
     */
    private fun setupAvailableDatesList(binding: ConfirmReservationTimeslotsLayoutBinding) {
        val dates = viewModel.generateCalendarDayList()
        if (dates.isEmpty()) {
            CrashlyticsLogger.recordGeneralError("No dates available for the tour ${args.args.tourCode} with order ${args.args.orderId}")
            return
        }

        // The first date is preselected and mirrored into the view model so an hour can be chosen
        // without a date tap.
        availableDatesAdapter.apply {
            availableDates = dates
            selectedDate = dates[0]
        }
        viewModel.selectedDate.value = availableDatesAdapter.selectedDate

        binding.availableDatesList.apply {
            layoutManager = GridLayoutManager(this@ConfirmReservationTimeSlotsFragment.context, 4)
            adapter = availableDatesAdapter

            val dividerItemDecoration = DividerItemDecoration(
                this@ConfirmReservationTimeSlotsFragment.context,
                DividerItemDecoration.VERTICAL
            )
            this@ConfirmReservationTimeSlotsFragment.context?.getDrawable(R.drawable.item_separator_transparent_6dp)?.let {
                dividerItemDecoration.setDrawable(
                    it
                )
            }
            addItemDecoration(dividerItemDecoration)
        }

        // One request covers the whole list, from the first to the last date, with each bound as
        // the date's ISO text.
        loadTimeSlots(
            binding,
            startDate = dates.first().date.toString(),
            endDate = dates.last().date.toString()
        )
    }

    /**
     * Shows the loading state and hides the no time slots state before the request; the
     * availableHours observer reverses the loading state when results arrive.
     */
    private fun loadTimeSlots(
        binding: ConfirmReservationTimeslotsLayoutBinding,
        startDate: String,
        endDate: String
    ) {
        binding.setLoadingTimeslots(true)
        binding.setNoTimeSlots(false)
        viewModel.getAvailableHoursForDateRange(
            startDate = startDate,
            endDate = endDate,
            tourCode = args.args.tourCode,
            admissionType = args.args.admissionType
        )
    }

    /**
     * Hours are sorted by start time, with null becoming an empty list. The adapter's kept hour is
     * pushed to the view model, so a selection survives a reload, and the ticket count is passed
     * to the adapter.
     */
    private fun setupSingleDepartureHoursList(availableHours: List<Availability>?) {
        singleDepartureHoursAdapter.apply {
            this.availableHours = availableHours?.sortedBy { it.startTime } ?: emptyList()
            // This grid takes its date from the date list adapter.
            selectedDate = availableDatesAdapter.selectedDate
            viewModel.selectedHour.value = selectedHour
            numberOfTicketsSelected = viewModel.selectedTicketNumbers.size
        }

        val layoutManager =
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding?.availableHoursList?.layoutManager = layoutManager
        binding?.availableHoursList?.adapter = singleDepartureHoursAdapter
    }

    private fun setupMultipleDepartureHoursList(availableHours: List<Availability>?) {
        multipleDeparturesHoursAdapter.apply {
            this.availableHours = availableHours?.sortedBy { it.startTime } ?: emptyList()
            // Unlike the single-departure grid, this takes the date from the view model, which
            // both the date list and the calendar update.
            selectedDate = viewModel.selectedDate.value
            viewModel.selectedHour.value = selectedHour
            numberOfTicketsSelected = viewModel.selectedTicketNumbers.size
        }

        binding?.availableHoursList?.layoutManager = LinearLayoutManager(context)
        binding?.availableHoursList?.adapter = multipleDeparturesHoursAdapter
    }

    /**
     * Called once from onViewCreated, so the hours list gets at most one divider decoration
     * however often its adapter is swapped.
     */
    private fun setupItemDecoratorForAvailableHoursList() {
        // Create and configure the DividerItemDecoration for the available hours list
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )

        // Separator drawable, replaced below when the empty drawable is available
        context?.getDrawable(R.drawable.item_separator_transparent_6dp)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        // Empty 7dp drawable used as spacing between the hours
        context?.getDrawable(R.drawable.empty_drawable_7dp)?.let {
            // The decoration is added only if the 7dp drawable loads; if it does not, the hours
            // list gets no divider even when the separator drawable was set.
            dividerItemDecoration.setDrawable(it)
            binding?.availableHoursList?.addItemDecoration(dividerItemDecoration)
        }
    }

}

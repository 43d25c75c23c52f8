/*
 * Shows one order's package of tours alongside a calendar for picking or viewing the package start
 * date, plus a list of tours whose reservations conflict with that date. On view creation the
 * fragment wires click listeners, LiveData observers and two adapters, then asks the view model to
 * load the package's tours and the order, using the ids in the navigation arguments. Observers
 * push tours, tickets, conflicts and connectivity into the adapters. Each order update
 * reconfigures and re-initialises the calendar, then selects the activation or preferred date.
 * Tour taps come back through TourListener and lead to package details, tickets or reservation
 * confirmation, while back presses and the close icon go to the tours list for the order.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationsCalendarDetailsFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.features.tours.adapters.tours.TourListener
import com.sytebex.topview.features.tours.adapters.tours.ToursAdapter
import com.sytebex.topview.model.StartingPoint
import com.sytebex.topview.model.Tour
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.TourUtils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

/**
 * Receives the tour item, tickets and reserve taps from ToursAdapter, which is built with this
 * fragment as its listener.
 */
@AndroidEntryPoint
class ReservationCalendarDetailsFragment :
    Hilt_ReservationCalendarDetailsFragment<ReservationsCalendarDetailsFragmentBinding>(),
    TourListener {
    /**
     * Assigned in setupTicketOrdersList during onViewCreated, before any observer that uses it can
     * receive a value.
     */
    private lateinit var toursAdapter: ToursAdapter
    val viewModel: ReservationCalendarDetailsViewModel by viewModels()

    /**
     * Scoped to the activity, so a notification trigger raised elsewhere in the activity reaches
     * this screen while its view is alive.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    /**
     * Supplies packageId for loading tours, and orderId for loading the order and for every
     * outgoing navigation.
     */
    val navArgs: ReservationCalendarDetailsFragmentArgs by navArgs()

    /**
     * Created in onViewCreated because viewLifecycleOwner only exists once the view is created,
     * and each new view has its own owner.
     */
    private lateinit var conflictsAdapter: ConflictsAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ReservationsCalendarDetailsFragmentBinding {
        return ReservationsCalendarDetailsFragmentBinding.inflate(inflater, parent, false)
    }

    /**
     * Enabled from creation, but it only intercepts back presses while registered on the
     * dispatcher, which is between onResume and onPause.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBackToToursList()
            }
        }

    override fun onViewCreated(
        binding: ReservationsCalendarDetailsFragmentBinding,
        savedInstanceState: Bundle?,
    ) {
        // Scopes the data-bound layout's LiveData observation to the current view rather than to
        // the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The observers set up next use toursAdapter and conflictsAdapter, which are assigned only
        // in the two calls after them. This order works because LiveData delivers to an observer
        // only once the view lifecycle reaches started, which happens after onViewCreated returns.
        setupClickListeners(binding)
        setupObservers(binding)
        setupTicketOrdersList(binding)
        setupConflictsList(binding)

        // Tours and the order load independently: tours by package id, the order by order id.
        viewModel.loadTours(navArgs.packageId)

        viewModel.initialLoadByOrderId(navArgs.orderId)

        // Records the screen start under the fragment's simple class name.
        CrashlyticsLogger.logScreenStarted(ReservationCalendarDetailsFragment::class.simpleName)
    }

    /**
     * The action bar and bottom navigation are hidden on every resume but restored only in
     * onDestroy, not in onPause.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
        // Back presses go to the tours list for this order rather than popping the back stack. The
        // callback is removed in onPause.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    /**
     * Undoes onResume's hiding of the bars. Removing the callback again is harmless when onPause
     * has already removed it.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.VISIBLE
        onBackPressedCallback.remove()
        super.onDestroy()
    }

    private fun setupClickListeners(binding: ReservationsCalendarDetailsFragmentBinding) {
        // The start date can change only before activation. Entering date mode also clears the
        // conflict warning, which makes the calendar visible again, and clears the action-required
        // flag.
        binding.tvDate.setOnClickListener {
            if (viewModel.order.value?.activationDate == null) {
                // Disable isActionRequired
                viewModel.activateDateMode()
                viewModel.setConflictWarning(false)
                viewModel.setIsActionRequired(false)
            } else {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setMessage("This order has already been activated, and the start date can not be changed.")
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
        binding.confirmStartDate.setOnClickListener {
            viewModel.confirmStartDate()
        }
        binding.ivClose.setOnClickListener {
            navigateBackToToursList()
        }

        // Deactivate date mode when clicking outside of calendar/button
        binding.clReservations.setOnClickListener {
            // Checking the flag means deactivateDateMode runs only while date mode is on, not when
            // it is off or null.
            if (viewModel.isPreferredActivationMode.value == true) {
                viewModel.deactivateDateMode()
            }
        }
    }

    private fun setupObservers(binding: ReservationsCalendarDetailsFragmentBinding) {
        // Every selection change copies both the start and end of the calendar's selection into
        // the view model, so its dates mirror the calendar.
        binding.startDateCalendarView.selectedCalendarDay.observe(viewLifecycleOwner) {
            viewModel.setSelectedStartDate(binding.startDateCalendarView.getSelectedStartDate())
            viewModel.setSelectedEndDate(binding.startDateCalendarView.getSelectedEndDate())
        }

        // One conflict list feeds the conflicts list and also marks the conflicting tours in the
        // tours list.
        viewModel.toursWithConflicts.observe(viewLifecycleOwner) {
            conflictsAdapter.setItems(it)
            toursAdapter.setToursWithConflicts(it)
        }

        viewModel.tours.observe(viewLifecycleOwner) {
            toursAdapter.setTours(it)
        }

        // While a conflict warning is active the calendar is hidden; it reappears when the warning
        // is cleared, for example by tapping the date.
        viewModel.conflictWarningActive.observe(viewLifecycleOwner) {
            if (it) {
                binding.startDateCalendarView.visibility = View.GONE
            } else {
                binding.startDateCalendarView.visibility = View.VISIBLE
            }
        }

        viewModel.noInternetConnection.observe(viewLifecycleOwner) {
            toursAdapter.setNoInternetConnection(it)
        }

        // Null ticket lists are skipped, so the adapter keeps the tickets it last received.
        viewModel.tickets.observe(viewLifecycleOwner) { tickets ->
            if (tickets != null) {
                toursAdapter.setInternalTickets(tickets)
            }
        }
        viewModel.externalTickets.observe(viewLifecycleOwner) { tickets ->
            if (tickets != null) {
                toursAdapter.setExternalTickets(tickets)
            }
        }

        // Set active dates programmatically if there is activation date
        viewModel.order.observe(viewLifecycleOwner) {
            // Turns validity in hours into extra days beyond the first, using integer division.
            // For example, "72" gives 72 / 24 - 1 = 2, "24" gives 0, and "12" gives 0 - 1, which
            // is raised to 0. "Same Day", an empty value, a non-digit value or zero all give 0.
            binding.startDateCalendarView.packageDurationDays = (
                if (it.packageValidity != "Same Day") {
                    if (it.packageValidity.isNotEmpty() && TextUtils.isDigitsOnly(it.packageValidity) && it.packageValidity.toInt() > 0) {
                        (it.packageValidity.toInt() / 24 - 1).coerceAtLeast(0)
                    } else {
                        0
                    }
                } else {
                    0
                }
            )
            // The expiration date becomes the calendar's end only when it parses; otherwise the
            // calendar keeps whatever end date it had.
            CFADateUtils.convertStringToLocalDate(it.expirationDate)?.let {
                binding.startDateCalendarView.endDate = it
            }

            // Runs after the duration and end date are set, on every order emission, so the
            // calendar is rebuilt from the latest order.
            binding.startDateCalendarView.init()

            // Determine what date to check in calendar
            if (viewModel.hasActivationDate()) {
                val activationDate =
                    CFADateUtils.convertStringToLocalDate(it.activationDate) ?: LocalDate.now()
                val day = CalendarDay(activationDate, DayPosition.MonthDate)

                binding.startDateCalendarView.onDayViewSelected(day)
            } else if (viewModel.hasPreferredActivationDate()) {
                val activationDate =
                    CFADateUtils.convertStringToLocalDate(it.preferredActivationDate)
                        ?: LocalDate.now()
                val day = CalendarDay(activationDate, DayPosition.MonthDate)

                binding.startDateCalendarView.onDayViewSelected(day)
            }
        }
        // A non-null value opens the notification center with that value; null emissions are
        // ignored.
        notificationCenterViewModel.triggerOpenCenterNotification.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    navigateSafeWithDirections(
                        R.id.reservationCalendarDetailsFragment2,
                        ReservationCalendarDetailsFragmentDirections.actionReservationCalendarDetailsFragment2ToNotificationCenterFragment(
                            it,
                        ),
                    )
                }
            },
        )
    }

    /**
     * Opens package details for the tapped tour within this order.
     */
    override fun onTourItemClick(tour: Tour) {
        navigateSafeWithDirections(
            R.id.reservationCalendarDetailsFragment2,
            ReservationCalendarDetailsFragmentDirections
                .actionReservationCalendarDetailsFragment2ToPackageDetailsFragment(
                    navArgs.orderId,
                    tour.tourCode,
                ),
        )
    }

    override fun onTicketsClick(tour: Tour) {
        // Only tours with a non-null reservationRequired open tickets. The flag tells the tickets
        // screen whether to load tickets with reservations.
        tour.reservationRequired?.let {
            viewModel.selectedTourCode = tour.tourCode
            navigateToTicketsScreen(it)
        }
    }

    override fun onReserveClick(tour: Tour) {
        // Save tour code
        viewModel.selectedTourCode = tour.tourCode

        // Tours that TourUtils matches by code and the order's time zone, or the London city
        // cruise, skip confirmation and open tickets directly. All other tours go to reservation
        // confirmation with StartingPoint.CONFLICTS.
        if (TourUtils.isMerlinTour(
                tour.tourCode,
                viewModel.order.value?.timeZone,
            ) || TourUtils.isCityCruiseTourLondon(tour.tourCode)
        ) {
            tour.reservationRequired?.let {
                viewModel.selectedTourCode = tour.tourCode
                navigateToTicketsScreen(it)
            }
        } else {
            navigateSafeWithDirections(
                R.id.reservationCalendarDetailsFragment2,
                ReservationCalendarDetailsFragmentDirections
                    .actionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment(
                        ConfirmReservationTicketsFragment.Arguments(
                            navArgs.orderId,
                            tour.tourCode,
                            StartingPoint.CONFLICTS,
                        ),
                    ),
            )
        }
    }

    private fun navigateToTicketsScreen(loadTicketsWithReservation: Boolean) {
        // If the order has not loaded yet, a fixed fallback string is sent as both the order id
        // and the redemption time.
        val orderId = viewModel.order.value?.orderId ?: "unfound-in-tours-fragment"
        val redemptionTime =
            viewModel.order.value?.redemptionTime ?: "unfound-in-tours-fragment"
        // Passes selectedTourCode, which both callers set just before calling, and marks the start
        // as TOURS_LIST.
        navigateSafeWithDirections(
            R.id.reservationCalendarDetailsFragment2,
            ReservationCalendarDetailsFragmentDirections.actionReservationCalendarDetailsFragment2ToTicketsFragment(
                TicketsFragment.Arguments(
                    orderId,
                    redemptionTime,
                    viewModel.selectedTourCode,
                    loadTicketsWithReservation,
                    StartingPoint.TOURS_LIST,
                ),
            ),
        )
    }

    private fun setupTicketOrdersList(binding: ReservationsCalendarDetailsFragmentBinding) {
        toursAdapter = ToursAdapter(this)
        binding.rvTicketsOrders.layoutManager = LinearLayoutManager(context)
        binding.rvTicketsOrders.adapter = toursAdapter
    }

    private fun setupConflictsList(binding: ReservationsCalendarDetailsFragmentBinding) {
        conflictsAdapter = ConflictsAdapter(viewLifecycleOwner)
        binding.rvConflicts.adapter = conflictsAdapter
    }

    /**
     * Both the back callback and the close icon use this, so each leads to the same tours list for
     * the navigation order id.
     */
    private fun navigateBackToToursList() {
        navigateSafeWithDirections(
            R.id.reservationCalendarDetailsFragment2,
            ReservationCalendarDetailsFragmentDirections.actionReservationCalendarDetailsFragment2ToToursFragment(
                navArgs.orderId,
            ),
        )
    }
}

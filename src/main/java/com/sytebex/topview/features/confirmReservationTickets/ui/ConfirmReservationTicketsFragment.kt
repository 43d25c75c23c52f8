/*
 * Lets the user choose which of an order's not-yet-reserved tickets to reserve for one tour, then
 * sends them on to the next step. Loading is chained: onViewCreated asks for the tour by code, and
 * the tour observer binds it and asks for the order's tickets. The tickets observer fills the
 * adapter. The adapter's selectedInternalTickets list is the working selection and is pushed into
 * viewModel.selectedTickets after each change, and that LiveData's observer enables the reserve
 * button. Back and close both route by the comesFrom argument, while reserve goes either to the
 * tickets screen or to time slots.
 */
package com.sytebex.topview.features.confirmReservationTickets.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ConfirmReservationTicketsFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.adapters.AvailableTicketListener
import com.sytebex.topview.features.confirmReservationTickets.adapters.AvailableTicketsAdapter
import com.sytebex.topview.features.confirmReservationTickets.viewModel.ConfirmReservationTicketsViewModel
import com.sytebex.topview.features.confirmReservationTimeSlots.ui.ConfirmReservationTimeSlotsFragment
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.StartingPoint
import com.sytebex.topview.model.TourRule
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.TourUtils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * Hilt-injected screen that also acts as the adapter's listener, so the row taps come back to
 * onTicketSelected and onTicketRemoved.
 */
@AndroidEntryPoint
class ConfirmReservationTicketsFragment :
    Hilt_ConfirmReservationTicketsFragment<ConfirmReservationTicketsFragmentBinding>(), AvailableTicketListener {
    /**
     * Scoped to this fragment, so the tour, tickets and selection are dropped when the screen
     * leaves the back stack.
     */
    private val viewModel: ConfirmReservationTicketsViewModel by viewModels()
    /**
     * Shared with the activity so a notification trigger raised elsewhere reaches this screen
     * while its view is alive.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()
    private val args: ConfirmReservationTicketsFragmentArgs by navArgs()
    /**
     * Built with the fragment rather than the view, so it outlives a view recreation; its
     * selectedInternalTickets list is the single source the selection LiveData is set from.
     */
    private val availableTicketsAdapter = AvailableTicketsAdapter(this)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ConfirmReservationTicketsFragmentBinding {
        // Uses an inflater from the parent's context rather than the one passed in, and does not
        // attach, leaving that to the caller.
        return ConfirmReservationTicketsFragmentBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false,
        )
    }

    override fun onViewCreated(
        binding: ConfirmReservationTicketsFragmentBinding,
        savedInstanceState: Bundle?,
    ) {
        // Starts in the state that clear-all restores; select-all and a full manual selection
        // switch it to false.
        binding.selectAllMode = true
        setupClickListeners(binding = binding)
        setupObservers(binding = binding)
        // Called after the observers are registered so the loaded tour reaches the tour observer,
        // which in turn starts the ticket load.
        viewModel.getTourByTourCode(tourCode = args.args.tourCode)
        CrashlyticsLogger.logScreenStarted(ConfirmReservationTicketsFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed on pause, so only one copy is registered and back is
        // only intercepted while this screen is in front.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        (activity as MainActivity).hideBottomNavigationView(true)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        (activity as MainActivity).hideBottomNavigationView(false)
        super.onDestroy()
    }

    override fun onTicketSelected(ticket: Ticket) {
        // Assigning the same list object again still fires the selectedTickets observer, which
        // recomputes the button state.
        availableTicketsAdapter.selectedInternalTickets.add(ticket)
        viewModel.selectedTickets.value = availableTicketsAdapter.selectedInternalTickets
        // Once every ticket has been picked by hand, the screen flips to the same mode select-all
        // would set.
        if (availableTicketsAdapter.areAllTicketsSelected()) {
            binding?.selectAllMode = false
        }
    }

    override fun onTicketRemoved(ticket: Ticket) {
        availableTicketsAdapter.selectedInternalTickets.remove(ticket)
        viewModel.selectedTickets.value = availableTicketsAdapter.selectedInternalTickets
        // Removing the last selected ticket, for example going from one selected ticket to none,
        // returns the screen to its initial mode.
        if (availableTicketsAdapter.selectedInternalTickets.count() == 0) {
            binding?.selectAllMode = true
        }
    }

    private fun setupClickListeners(binding: ConfirmReservationTicketsFragmentBinding) {
        // Make new Reservation
        binding.makeReservation.setOnClickListener {
            // Does nothing until the tour has loaded.
            viewModel.tour.value?.let { tour ->
                if (TourUtils.isCityCruiseTourLondon(tour.tourCode)) {
                    // City Cruise London: open tickets screen once the reservation requirement is known
                    tour.reservationRequired?.let { reservationRequired ->
                        viewModel.selectedTourCode = tour.tourCode
                        // selectedTourCode is set first because navigateToTicketsScreen reads it;
                        // if reservationRequired is null no navigation happens.
                        navigateToTicketsScreen(shouldLoadTicketsWith = reservationRequired)
                    }
                } else {
                    // Go to time slots screen
                    navigateSafeWithDirections(
                        currentDestinationId = R.id.confirmReservationTicketsFragment,
                        directions = ConfirmReservationTicketsFragmentDirections
                            .actionConfirmReservationTicketsFragmentToConfirmReservationTimeSlotsFragment(
                                ConfirmReservationTimeSlotsFragment.Arguments(
                                    tickets = viewModel.selectedTicketsList.toList(),
                                    orderId = args.args.orderId,
                                    tourCode = args.args.tourCode,
                                    admissionType = tour.admissionType ?: "",
                                    isSingleTourSingleEntry = args.args.isSingleTourSingleEntry
                                ),
                            ),
                    )
                }
            }
        }

        // Close fragment
        binding.ivClose.setOnClickListener {
            handleBackNavigation()
        }

        // Clear all
        binding.clearAllLabel.setOnClickListener {
            // Clear-all gives the LiveData a new empty list, while the adapter's own list is
            // emptied separately.
            binding.selectAllMode = true
            availableTicketsAdapter.clearAllSelectedTickets()
            viewModel.selectedTickets.value = arrayListOf()
        }

        // Select all
        binding.selectAllLabel.setOnClickListener {
            binding.selectAllMode = false
            availableTicketsAdapter.selectAllTickets()
            // Publishes the adapter's list after selectAllTickets has filled it.
            viewModel.selectedTickets.value = availableTicketsAdapter.selectedInternalTickets
        }
    }

    private fun setupObservers(binding: ConfirmReservationTicketsFragmentBinding) {
        viewModel.internalTickets.observe(
            viewLifecycleOwner,
            {
                // Null emissions are ignored and leave the current list in place.
                val internalTickets = it ?: return@observe

                setupAvailableInternalTicketsList(internalTickets = internalTickets)
            },
        )

        viewModel.selectedTickets.observe(
            viewLifecycleOwner,
            { selectedTickets ->
                val tour = viewModel.tour.value
                // Becomes false when the tour, its rules, or the NO_SINGLE_CHILD rule is absent,
                // so the rule branch runs only when that rule is present. The tour is read at the
                // moment the selection changes, so a selection made before the tour loads is
                // judged without the rule.
                val hasNoSingleChild = tour?.rules?.contains(TourRule.NO_SINGLE_CHILD) ?: false

                if (tour != null && tour.rules != null && hasNoSingleChild) {
                    // Under the rule, one child ticket alone gives hasAdult false, which disables
                    // the button and shows select_adult_ticket_error. A child plus an adult
                    // enables the button and hides the error. An empty selection disables the
                    // button without an error, and the text falls back to the accompanied-by-adult
                    // message.
                    val hasAdult = selectedTickets.any { ticket -> ticket.isAdult }
                    binding.canMakeReservation = hasAdult
                    binding.showRuleError = !hasAdult && selectedTickets.isNotEmpty()
                    binding.ruleErrorConfirm.text =
                        if (!hasAdult && selectedTickets.isNotEmpty()) {
                            getString(R.string.select_adult_ticket_error)
                        } else {
                            getString(R.string.all_kids_tickets_accompanied_adult)
                        }
                } else {
                    // Without the rule, any non-empty selection enables reserving.
                    binding.canMakeReservation = selectedTickets.isNotEmpty()
                }
            },
        )

        viewModel.tour.observe(
            viewLifecycleOwner,
            {
                binding.tour = it

                // Each tour emission reloads the order's tickets for that tour, so a new tour
                // value refreshes the list.
                viewModel.getAllTicketsWithoutReservationForOrderId(
                    orderId = args.args.orderId,
                    tour = it,
                )
            },
        )

        notificationCenterViewModel.triggerOpenCenterNotification.observe(
            viewLifecycleOwner,
            {
                val notif = it ?: return@observe
                // Opens the notification center with the emitted notification; the null check
                // above keeps empty emissions from navigating.
                navigateSafeWithDirections(
                    currentDestinationId = R.id.confirmReservationTicketsFragment,
                    directions = ConfirmReservationTicketsFragmentDirections
                        .actionConfirmReservationTicketsFragmentToNotificationCenterFragment(notif),
                )
            },
        )
    }

    private fun setupAvailableInternalTicketsList(internalTickets: List<Ticket>) {
        availableTicketsAdapter.setInternalTickets(tickets = internalTickets)

        // A lone ticket is preselected. For example, a list of one ticket sets the selection to
        // that ticket, enables the button through the observer, and sets selectAllMode to false.
        if (internalTickets.size == 1) {
            availableTicketsAdapter.selectedInternalTickets.add(internalTickets[0])
            viewModel.selectedTickets.value = availableTicketsAdapter.selectedInternalTickets
            binding?.selectAllMode = false
        }

        // The layout manager and adapter are set again on every list emission, using the current
        // binding, which may be null.
        binding?.availableTicketsList?.layoutManager = LinearLayoutManager(context)
        binding?.availableTicketsList?.adapter = availableTicketsAdapter
    }

    /**
     * Created enabled; when it is active is decided only by the add in onResume and the remove in
     * onPause.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }

    private fun handleBackNavigation() {
        // Navigate to previous screen using the parameter passed from previous screen
        when (args.args.comesFrom) {
            StartingPoint.CONFLICTS -> {
                // Navigate to conflicts screen (ReservationCalendarDetailsFragment2)
                navigateSafeWithDirections(
                    currentDestinationId = R.id.confirmReservationTicketsFragment,
                    directions = ConfirmReservationTicketsFragmentDirections
                        .actionConfirmReservationTicketsFragmentToReservationCalendarDetailsFragment2(
                            packageId = viewModel.tour.value?.packageId ?: 0,
                            orderId = args.args.orderId,
                        ),
                )
            }
            StartingPoint.TOURS_LIST -> {
                // Navigate to tours list screen
                navigateSafeWithDirections(
                    currentDestinationId = R.id.confirmReservationTicketsFragment,
                    directions = ConfirmReservationTicketsFragmentDirections
                        .actionConfirmReservationTicketsFragmentToToursFragment(
                            orderId = args.args.orderId,
                        ),
                )
            }
            StartingPoint.RESERVATION_FLOW -> {
                // Navigate to tour details screen
                navigateSafeWithDirections(
                    currentDestinationId = R.id.confirmReservationTicketsFragment,
                    directions = ConfirmReservationTicketsFragmentDirections
                        .actionConfirmReservationTicketsFragmentToTourDetailsFragment(
                            orderId = args.args.orderId,
                            tourCode = args.args.tourCode,
                        ),
                )
            }
            else -> {
                // Fallback to my orders for any other starting point
                navigateSafeWithDirections(
                    currentDestinationId = R.id.confirmReservationTicketsFragment,
                    directions = ConfirmReservationTicketsFragmentDirections
                        .actionConfirmReservationTicketsFragmentToMyOrdersFragment(),
                )
            }
        }
    }

    /**
     * Navigate to TicketsFragment
     */
    private fun navigateToTicketsScreen(shouldLoadTicketsWith: Boolean) {
        // Uses a fixed placeholder id when orderId is null.
        val orderId = args.args.orderId ?: "unfound-in-tours-fragment"

        navigateSafeWithDirections(
            currentDestinationId = R.id.confirmReservationTicketsFragment,
            directions = ConfirmReservationTicketsFragmentDirections
                .actionConfirmReservationTicketsFragmentToTicketsFragment(
                    TicketsFragment.Arguments(
                        orderId = orderId,
                        tourCode = viewModel.selectedTourCode,
                        loadTicketsWithReservation = shouldLoadTicketsWith,
                        comesFrom = StartingPoint.TOURS_LIST,
                    ),
                ),
        )
    }

    /**
     * Navigation arguments for this screen. isSingleTourSingleEntry defaults to false and is only
     * passed on to the time slots screen, while comesFrom selects the back destination.
     */
    @Parcelize
    data class Arguments(
        val orderId: String,
        val tourCode: String,
        val comesFrom: StartingPoint,
        val isSingleTourSingleEntry: Boolean = false,
    ) : Parcelable
}

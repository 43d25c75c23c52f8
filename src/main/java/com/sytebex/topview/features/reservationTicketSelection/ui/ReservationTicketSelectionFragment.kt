/*
 * Lets the user pick tickets of an order and cancel or reschedule their reservations. The fragment
 * binds its view model to the layout and sets up click listeners and observers. It then starts the
 * view model with the order id and tour code from the navigation arguments. Each change to the
 * selected ticket ids recomputes whether the cancel and reschedule buttons are enabled, and the
 * NO_SINGLE_CHILD tour rule adds its own conditions. Both the close button and the system back
 * press route to a screen chosen by where the flow started, and that back callback is only
 * registered between onResume and onPause.
 */
package com.sytebex.topview.features.reservationTicketSelection.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationTicketSelectionFragmentBinding
import com.sytebex.topview.features.confirmReservationTimeSlots.ui.ConfirmReservationTimeSlotsFragment
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.model.StartingPoint
import com.sytebex.topview.model.TourRule
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.TourUtils
import com.sytebex.topview.util.navigateSafeWithDirections
import com.sytebex.topview.widget.ReservationItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ReservationTicketSelectionFragment :
    Hilt_ReservationTicketSelectionFragment<ReservationTicketSelectionFragmentBinding>() {
    private val viewModel: ReservationTicketSelectionViewModel by viewModels()
    /**
     * Scoped to the activity, so a notification trigger set outside this fragment reaches this
     * screen's observer.
     */
    private val notificationCenterViewModel by activityViewModels<NotificationCenterViewModel>()
    private val args: ReservationTicketSelectionFragmentArgs by navArgs()

    /**
     * Enabled from creation, so a system back press runs the same routing as the close button
     * instead of the default back-stack pop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * The passed inflater is not used; the layout is inflated from the parent's context with
     * attachToRoot false, so attaching the view is left to the caller.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = ReservationTicketSelectionFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

    override fun onViewCreated(
        binding: ReservationTicketSelectionFragmentBinding,
        savedInstanceState: Bundle?
    ) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Reschedule is hidden when either TourUtils check matches this tour code and order id,
        // and shown in every other case.
        binding.isRescheduleVisible = !TourUtils.isCityCruiseTourLondonOrderId(args.args.tourCode, args.args.orderId) && !TourUtils.isVentrataEdgeNycOrderId(args.args.tourCode,args.args.orderId)


        setupClickListeners(binding)
        setupObservers(binding)

        // Observers are registered first, so the results initWith produces for this order are
        // handled; this runs on every view creation, including a return from the back stack.
        viewModel.initWith(args.args.orderId, args.args.tourCode)
        CrashlyticsLogger.logScreenStarted(ReservationTicketSelectionFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Added on each resume and removed on each pause, so the callback is registered once at a
        // time; the bottom navigation stays hidden while this screen is shown.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    private fun setupClickListeners(binding: ReservationTicketSelectionFragmentBinding) {
        binding.bClose.setOnClickListener {
            handleBackNavigation()
        }

        binding.bCancelExistingReservation.setOnClickListener {
            val destination = R.id.reservationTicketSelectionFragment
            // Built now and carried through the confirmation screen to the cancellation-confirmed
            // screen; a null title is sent as an empty string.
            val cancelationArguments = ReservationCancelationConfirmedFragment.Arguments(
                viewModel.selectedReservations,
                viewModel.title.value
                    ?: "",
                args.args.tourCode,
                args.args.orderId,
            )
            val action = ReservationTicketSelectionFragmentDirections
                .actionReservationTicketSelectionFragmentToConfirmationFragment(
                    ConfirmationFragment.Arguments(
                        title = getString(R.string.are_you_sure_you_want_to_cancel),
                        message = getString(R.string.rescheduling_this_reservation_may_be_subject_to_a_fee),
                        confirmButton = getString(R.string.confirm_cancelation),
                        orderId = args.args.orderId,
                        target = ConfirmationFragment.ConfirmationTarget.RESERVATION_CANCELLATION_CONFIRMED,
                        reservationCancellationConfirmedArgs = cancelationArguments
                    )
                )
            navigateSafeWithDirections(destination, action)

        }

        // Carries the selected tickets to the time slot screen; isSingleTourSingleEntry falls back
        // to false while the tour is not loaded.
        binding.bReschedule.setOnClickListener {
            val destination = R.id.reservationTicketSelectionFragment
            val orderId = args.args.orderId
            val action = ReservationTicketSelectionFragmentDirections
                .actionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment(
                    ConfirmReservationTimeSlotsFragment.Arguments(
                        tickets = viewModel.selectedTickets,
                        orderId = orderId,
                        tourCode = args.args.tourCode,
                        admissionType = args.args.admissionType,
                        isSingleTourSingleEntry = viewModel.tour?.isSingleEntry ?: false
                    )
                )
            navigateSafeWithDirections(destination, action)

        }
    }

    private fun setupObservers(binding: ReservationTicketSelectionFragmentBinding) {
        // All rows are rebuilt on each change, and each row gets only its index and reads its data
        // through the view model; nothing is drawn while the fragment has no context.
        viewModel.reservations.observe(viewLifecycleOwner) { items ->
            context?.let { ctx ->
                binding.llReservations.removeAllViews()
                items.forEachIndexed { idx, _ ->
                    val reservationItemView = ReservationItemView(ctx)
                    binding.llReservations.addView(reservationItemView)
                    reservationItemView.initWith(viewModel, idx)
                }
            }
        }

        // Cancellable means every selected ticket has a reservation for this tour with no
        // cancellation date. For external tours, selected {A, B} where only A has such a
        // reservation gives the list [A], which does not contain B, so the result is false. The
        // result is null when the ticket list is null, and that disables cancel.
        viewModel.selectedTicketIds.observe(viewLifecycleOwner) { selectedTicketIds ->
            val allReservationsCanBeCancelled: Boolean? =
                if (viewModel.tour?.isExternalTour() == true) {
                    viewModel.externalTickets?.filter { ext ->
                        ext.reservations?.any { reservation ->
                            reservation.tourId == viewModel.tour!!.tourCode
                                    && reservation.cancellationDate.isNullOrEmpty()
                        } ?: false
                    }?.map { it.associatedTicketNumber }
                        ?.containsAll(selectedTicketIds)
                } else {
                    viewModel.internalTickets?.filter { ticket -> selectedTicketIds.contains(ticket.ticketNumber) }
                        ?.all { ticket ->
                            ticket.reservations.any { reservation ->
                                reservation.tourId == viewModel.tour!!.tourCode
                                        && reservation.cancellationDate.isNullOrEmpty()
                            }
                        }
                }

            // With NO_SINGLE_CHILD, a selection of only child tickets makes containsNoAdultTicket
            // true, shows select_adult_ticket_error and disables both buttons; a null ticket list
            // leaves it false.
            viewModel.tour?.rules?.let { tourRules ->
                if (tourRules.contains(TourRule.NO_SINGLE_CHILD)) {
                    // True when tickets are selected but none of them is an adult ticket
                    val containsNoAdultTicket =
                        if (viewModel.tour?.isExternalTour() == true) {
                            (viewModel.externalTickets?.filter { selectedTicketIds.contains(it.associatedTicketNumber) }
                                ?.none { it.isAdult } ?: false) && selectedTicketIds.isNotEmpty()
                        } else {
                            (viewModel.internalTickets?.filter { selectedTicketIds.contains(it.ticketNumber) }
                                ?.none { it.isAdult } ?: false) && selectedTicketIds.isNotEmpty()
                        }

                    // When this is true it takes precedence for the message and disables both
                    // buttons whatever is selected.
                    val areOnlyKidsTicketsLeft = viewModel.areOnlyKidsTicketsLeft()

                    binding.ruleErrorText = when {
                        areOnlyKidsTicketsLeft -> getString(R.string.all_kids_tickets_accompanied_adult)
                        else -> getString(R.string.select_adult_ticket_error)
                    }

                    binding.showRuleError =
                        containsNoAdultTicket || areOnlyKidsTicketsLeft


                    binding.canCancel =
                        !containsNoAdultTicket && allReservationsCanBeCancelled == true && selectedTicketIds.isNotEmpty() && !areOnlyKidsTicketsLeft
                    binding.canReschedule =
                        !containsNoAdultTicket && selectedTicketIds.isNotEmpty() && !areOnlyKidsTicketsLeft
                    // Skips the rule-free assignments below, which would otherwise overwrite these
                    // values.
                    return@observe
                }
            }
            // With no rules or no NO_SINGLE_CHILD, cancel needs a non-empty selection that is all
            // cancellable, and reschedule needs only a non-empty selection; containsAll and all
            // return true on an empty selection, so the isNotEmpty check is what blocks it.
            // showRuleError is not touched on this path.
            binding.canCancel =
                allReservationsCanBeCancelled == true && selectedTicketIds.isNotEmpty()
            binding.canReschedule = selectedTicketIds.isNotEmpty()
        }

        // Each non-null value from the activity-scoped trigger opens the notification center with
        // that value.
        notificationCenterViewModel.triggerOpenCenterNotification
            .observe(viewLifecycleOwner) { notificationInfo ->
                notificationInfo?.let {
                    val destination = R.id.reservationTicketSelectionFragment
                    val action = ReservationTicketSelectionFragmentDirections
                        .actionReservationTicketSelectionFragmentToNotificationCenterFragment(
                            notificationInfo
                        )
                    navigateSafeWithDirections(destination, action)

                }
            }

    }

    private fun handleBackNavigation() {
        val destination = R.id.reservationTicketSelectionFragment
        // TOURS_LIST goes back with the order id, RESERVATION_FLOW goes to package details with
        // the order id and tour code, and any other starting point goes to my orders.
        val action = when (args.args.comesFrom) {
            StartingPoint.TOURS_LIST -> ReservationTicketSelectionFragmentDirections
                .actionReservationTicketSelectionFragmentToToursFragment(
                    args.args.orderId
                )

            StartingPoint.RESERVATION_FLOW -> ReservationTicketSelectionFragmentDirections
                .actionReservationTicketSelectionFragmentToPackageDetailsFragment(
                    args.args.orderId,
                    args.args.tourCode
                )

            else -> ReservationTicketSelectionFragmentDirections
                .actionReservationTicketSelectionFragmentToMyOrdersFragment()

        }
        navigateSafeWithDirections(destination, action)

    }

    /**
     * Parcelable so it can travel as one navigation argument; comesFrom picks the back target, and
     * admissionType is forwarded to the reschedule screen.
     */
    @Parcelize
    data class Arguments(
        val orderId: String,
        val tourCode: String,
        val admissionType: String,
        val comesFrom: StartingPoint
    ) : Parcelable
}

/*
 * Shows a calendar for choosing an order's start date: it loads the order named in the navigation
 * arguments and passes the order's validity and expiration date to the calendar view. The day
 * picked on the calendar is stored in the screen's view model. Confirming that day runs the
 * start-date update, and skipping asks for the package's tours. LiveData observers then pick the
 * next screen: ticket confirmation in the My Orders flow, or else a tours list or package details
 * depending on how many tours come back. While the screen is in use, the bottom navigation bar is
 * hidden.
 */
package com.sytebex.topview.features.startDateCalendar.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.StartDateCalendarFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel
import com.sytebex.topview.model.StartingPoint
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartDateCalendarFragment : Hilt_StartDateCalendarFragment<StartDateCalendarFragmentBinding>() {
    /**
     * Activity-scoped, so the loading flag and the notification trigger below are shared with
     * other screens, while the calendar view model belongs to this fragment alone.
     */
    private val loadingScreenViewModel: LoadingScreenViewModel by activityViewModels()
    private val viewModel: StartDateCalendarViewModel by viewModels()
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()
    private val args: StartDateCalendarFragmentArgs by navArgs()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): StartDateCalendarFragmentBinding {
        return StartDateCalendarFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(
        binding: StartDateCalendarFragmentBinding,
        savedInstanceState: Bundle?,
    ) {
        binding.viewModel = viewModel

        // In the My Orders flow, skip is hidden and close is shown; otherwise only close is hidden
        // and skip keeps its layout visibility.
        if (args.isFromMyOrdersFlow) {
            binding.tvSkip.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
        } else {
            binding.ivClose.visibility = View.GONE
        }

        setupClickListeners(binding)
        setupObservers(binding)

        // Observers are registered before the order is requested, so its arrival sets up the
        // calendar.
        viewModel.getOrderById(args.orderId)
        CrashlyticsLogger.logScreenStarted(StartDateCalendarFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator still set when this screen comes to the front.
        loadingScreenViewModel.isLoading().value = false
        (activity as MainActivity).hideBottomNavigationView(true)
    }

    /**
     * Undoes the hiding done in onResume, so the bottom bar comes back once this fragment is
     * destroyed.
     */
    override fun onDestroy() {
        (activity as MainActivity).hideBottomNavigationView(false)
        super.onDestroy()
    }

    private fun setupClickListeners(binding: StartDateCalendarFragmentBinding) {
        binding.apply {
            ivClose.setOnClickListener { findNavController().navigateUp() }
            confirmStartDate.setOnClickListener { viewModel.performStartDateUpdate() }
            // Skipping uses the same tour lookup as a successful update in the non-My-Orders flow,
            // so both reach the tours observer.
            tvSkip.setOnClickListener { viewModel.getAllToursForCurrentPackageId() }
        }
    }

    private fun setupObservers(binding: StartDateCalendarFragmentBinding) {
        // Does nothing unless the loaded order has an id and the tour list is non-empty.
        viewModel.tours.observe(viewLifecycleOwner) { tours ->
            viewModel.order.value?.orderId?.let { orderId ->
                if (tours.isNotEmpty()) {
                    // My Orders goes to ticket confirmation marked as CONFLICTS, using the
                    // argument order id; a missing tour code is passed as an empty string.
                    if (args.isFromMyOrdersFlow) navigateSafeWithDirections(
                        R.id.startDateCalendarFragment,
                        StartDateCalendarFragmentDirections.actionStartDateCalendarFragmentToConfirmReservationTicketsFragment(
                            ConfirmReservationTicketsFragment.Arguments(
                                orderId = args.orderId,
                                tourCode = args.tourCode ?: "",
                                comesFrom = StartingPoint.CONFLICTS
                            )
                        )
                    ) else if (tours.size > 1) {
                        // More than one tour opens the tours list; exactly one goes straight to
                        // package details.
                        navigateSafeWithDirections(
                            R.id.startDateCalendarFragment,
                            StartDateCalendarFragmentDirections.actionStartDateCalendarFragmentToToursFragment(orderId)
                        )
                    } else {
                        navigateSafeWithDirections(
                            R.id.startDateCalendarFragment,
                            StartDateCalendarFragmentDirections.actionStartDateCalendarFragmentToPackageDetailsFragment(
                                orderId,
                                args.tourCode ?: ""
                            )
                        )
                    }
                    // Runs after every navigation branch, once a non-empty list has been handled.
                    viewModel.clearTours()
                }
            }
        }

        viewModel.order.observe(viewLifecycleOwner) { order ->
            order?.let {
                order.packageValidity?.let { validity ->
                    // Validity is given in hours; the calendar expects the extra days after the start date
                    val durationDays = if (validity == "Same Day" || validity.isEmpty() || !TextUtils.isDigitsOnly(validity) || validity.toInt() <= 0) {
                        0
                    } else {
                        ((validity.toInt() / 24) - 1).coerceAtLeast(0)
                    }
                    binding.startDateCalendarView.packageDurationDays = durationDays
                    // init runs only after packageDurationDays is set, so the calendar starts with
                    // the right duration.
                    binding.startDateCalendarView.init()
                }
            }
            // Runs even when the order is null or has no validity; endDate is changed only when
            // the expiration date converts to a date.
            CFADateUtils.convertStringToLocalDate(order?.expirationDate)?.let { date ->
                binding.startDateCalendarView.endDate = date
            }
        }

        // A false value does nothing.
        viewModel.didCompleteStartDateUpdate.observe(viewLifecycleOwner) { updated ->
            if (updated) {
                // In My Orders, a completed update goes to ticket confirmation marked as
                // RESERVATION_FLOW; otherwise the tour lookup picks the next screen.
                if (args.isFromMyOrdersFlow) {
                    navigateSafeWithDirections(
                        R.id.startDateCalendarFragment,
                        StartDateCalendarFragmentDirections.actionStartDateCalendarFragmentToConfirmReservationTicketsFragment(
                            ConfirmReservationTicketsFragment.Arguments(
                                orderId = args.orderId,
                                tourCode = args.tourCode ?: "",
                                comesFrom = StartingPoint.RESERVATION_FLOW
                            )
                        )
                    )
                } else {
                    viewModel.getAllToursForCurrentPackageId()
                }
            }
        }

        binding.startDateCalendarView.selectedCalendarDay.observe(viewLifecycleOwner) { calendarDay ->
            viewModel.selectedStartDate.value = calendarDay
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty() && Lifecycle.State.RESUMED == lifecycle.currentState) {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setPositiveButton(R.string.ok, null)
                    .setMessage(message)
                    .show()
            }
        }

        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) { notification ->
            notification?.let {
                // Any non-null notification from the shared view model opens the notification
                // center, whatever this screen is doing.
                navigateSafeWithDirections(
                    R.id.startDateCalendarFragment,
                    StartDateCalendarFragmentDirections.actionStartDateCalendarFragmentToNotificationCenterFragment(
                        it
                    )
                )
            }
        }
    }
}

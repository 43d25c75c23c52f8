/*
 * Confirmation screen whose confirm button makes the view model run one of two actions, chosen by
 * the target in the navigation arguments. The fragment binds the arguments and view model into the
 * layout, then watches the view model's LiveData. A completion flag leads to the screen that
 * matches the same target, and an error message opens a dialog. Each value is reset after it is
 * handled, so a value delivered again does not repeat the navigation or the dialog. An
 * activity-scoped notification view model can also open the notification center from this screen.
 */
package com.sytebex.topview.features.confirmationFragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ConfirmationFragmentBinding
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationFragment : Hilt_ConfirmationFragment() {

    // region Delegated Properties

    private val args by navArgs<ConfirmationFragmentArgs>()
    private val viewModel: ConfirmationViewModel by viewModels()
    /**
     * Scoped to the activity, so a notification trigger posted from another screen reaches this
     * fragment too.
     */
    private val notificationCenterViewModel by activityViewModels<NotificationCenterViewModel>()

    // endregion

    // region Override Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ConfirmationFragmentBinding.inflate(inflater, container, false)
        binding.setArguments(args.args)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(viewLifecycleOwner)

        setClickListeners(binding)
        // Observers are tied to viewLifecycleOwner, so they are registered again, and only once,
        // each time a view is created.
        setObservers()

        context?.let {
            CrashlyticsLogger.setCustomKeys(it)
            CrashlyticsLogger.logScreenStarted(ConfirmationFragment::class.java.simpleName)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden on every resume, and nothing in this fragment shows it
        // again.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    // endregion

    // region Private Methods

    private fun setObservers() {

        viewModel.didCompleteWorkflow.observe(viewLifecycleOwner) {
            if (it) {
                when (args.args.target) {
                    ConfirmationTarget.RESERVATION_CANCELLATION_CONFIRMED -> {
                        // If the cancellation arguments are missing, this returns before the flag
                        // is reset, so the flag stays true.
                        val arguments = args.args.reservationCancellationConfirmedArgs ?: return@observe
                        val action = ConfirmationFragmentDirections.actionConfirmationFragmentToReservationCancelationConfirmedFragment(arguments)
                        navigateSafeWithDirections(R.id.confirmationFragment, action)
                    }
                    // Unlike the cancellation branch, missing tickets arguments skip only the
                    // navigation and the flag is still reset.
                    ConfirmationTarget.ACTIVATE_EXTERNAL_ORDER -> {
                        val arguments = args.args.ticketsFragmentArgs
                        if (arguments != null) {
                            val action = ConfirmationFragmentDirections.actionConfirmationFragmentToTicketsFragment(arguments)
                            navigateSafeWithDirections(R.id.confirmationFragment, action)
                        }
                    }
                }
                // Clearing the flag stops a true value from navigating again when the observer
                // reattaches after the view is recreated.
                viewModel.setDidCompleteWorkflow(false)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The dialog appears only while the fragment is resumed, and empty or null messages
            // count as nothing to show.
            if (isResumed && !it.isNullOrEmpty()) {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setPositiveButton(R.string.ok, null)
                    .setMessage(it)
                    .show()
                // Setting an empty string marks the message as handled, so the same error is not
                // shown again.
                viewModel.setErrorMessage("")
            }
        }

        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) {
            // A null value means no pending request to open the notification center.
            it ?: return@observe
            val action = ConfirmationFragmentDirections.actionConfirmationFragmentToNotificationCenterFragment(it)
            navigateSafeWithDirections(R.id.confirmationFragment, action)
        }
    }

    private fun setClickListeners(binding: ConfirmationFragmentBinding) {
        binding.bUp.setOnClickListener { navigateBack() }
        binding.bClose.setOnClickListener { navigateBack() }
        binding.bConfirm.setOnClickListener {
            when (args.args.target) {
                ConfirmationTarget.RESERVATION_CANCELLATION_CONFIRMED -> {
                    // Without cancellation arguments the tap does nothing.
                    val reservationCancellationArgs = args.args.reservationCancellationConfirmedArgs ?: return@setOnClickListener
                    viewModel.performReservationCancellation(reservationCancellationArgs)
                }
                ConfirmationTarget.ACTIVATE_EXTERNAL_ORDER -> {
                    // A missing orderId does not block the call, which runs with an empty string
                    // instead.
                    viewModel.performActivateExternalOrder(args.args.orderId ?: "")
                }
            }
        }
    }

    private fun navigateBack() {
        // Pops one back stack entry and returns to the screen that opened this confirmation.
        findNavController().popBackStack()
    }

    // endregion

    // region Inner Classes

    @Parcelize
    data class Arguments(
        val title: String,
        val message: String,
        val confirmButton: String,
        val orderId: String? = null,
        val target: ConfirmationTarget,
        val reservationCancellationConfirmedArgs: ReservationCancelationConfirmedFragment.Arguments? = null,
        val ticketsFragmentArgs: TicketsFragment.Arguments? = null,
    ) : Parcelable

    /**
     * The target picks both the action run on confirm and the destination shown after the workflow
     * completes.
     */
    enum class ConfirmationTarget {
        RESERVATION_CANCELLATION_CONFIRMED,
        ACTIVATE_EXTERNAL_ORDER
    }

    // endregion

}

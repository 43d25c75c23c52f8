/*
 * Shows the fees for rescheduling a booked tour and lets the user continue to price details or
 * leave to package details. The fragment reads one Parcelable argument bundle, asks
 * RescheduleFeesViewModel to load fees on every resume, and renders the resulting ticket list in a
 * RecyclerView. A fee error opens a non-cancelable dialog offering a retry or a pop of the back
 * stack. A back-press callback is added while resumed and removed on pause, so system back goes to
 * package details instead of simply popping. Notifications triggered through the activity-scoped
 * view model open the notification center.
 */
package com.sytebex.topview.features.rescheduleFees.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytebex.topview.R
import com.sytebex.topview.databinding.RescheduleFeesFragmentBinding
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.priceDetails.ui.PriceDetailsFragment
import com.sytebex.topview.features.rescheduleFees.adapter.RescheduleFeesAdapter
import com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import com.sytebex.topview.widget.DisclosureIndicatorItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class RescheduleFeesFragment : Hilt_RescheduleFeesFragment<RescheduleFeesFragmentBinding>() {
    val viewModel:RescheduleFeesViewModel by viewModels()
    /**
     * Activity-scoped, so a notification trigger set from another screen of the same activity is
     * observed here too.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    /**
     * Created once per fragment instance and reattached to each new view's RecyclerView in
     * onViewCreated.
     */
    private val adapter = RescheduleFeesAdapter()
    private val args: RescheduleFeesFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = RescheduleFeesFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

    override fun onViewCreated(binding: RescheduleFeesFragmentBinding, savedInstanceState: Bundle?) {
        binding.run {
            lifecycleOwner = this@RescheduleFeesFragment
            viewmodel = this@RescheduleFeesFragment.viewModel

            recyclerView.run {
                layoutManager = LinearLayoutManager(this@RescheduleFeesFragment.context)
                addItemDecoration(DisclosureIndicatorItemDecoration())
                adapter = this@RescheduleFeesFragment.adapter
            }
        }

        // Each emission replaces the whole adapter list.
        viewModel.availableTickets.observe(viewLifecycleOwner) { list ->
            adapter.items = list
        }
        setupClickListeners()
        setupObservers()
        CrashlyticsLogger.logScreenStarted(RescheduleFeesFragment::class.simpleName)
    }

    private fun setupObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            val ctx = activity ?: return@observe
            if (!msg.isNullOrEmpty()) {
                AlertDialog.Builder(ctx, R.style.AlertDialogCustom)
                    .setTitle(R.string.fee_error)
                    .setMessage(msg)
                    .setPositiveButton(R.string.retry) { _, _ ->
                        loadFees()
                    }
                    .setCancelable(false)
                    .setNegativeButton(R.string.cancel_btn) { _, _ ->
                        findNavController().popBackStack()
                    }
                    .show()
                // Resetting to empty stops the same message from reopening the dialog when
                // LiveData redelivers its last value to a new observer; the empty check above
                // filters this reset value out.
                viewModel.errorMessage.value = ""
            }
        }

        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) { notification ->
            if (notification != null) {
                navigateSafeWithDirections(
                    R.id.rescheduleFeesFragment,
                    RescheduleFeesFragmentDirections.actionRescheduleFeesFragmentToNotificationCenterFragment(
                        notification
                    )
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the addCallback in onResume, so the callback is active only while this
        // screen is resumed and is not added twice.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        // Fees are requested on every resume, so returning from another screen reloads them.
        loadFees()
    }
    private fun loadFees() {
        val args = args.args
        // The date is parsed from the dateAndTime string into milliseconds; if the conversion
        // yields null, 0L is sent.
        viewModel.loadFees(
            tickets = args.tickets,
            tourCode = args.tourCode,
            date = CFADateUtils.convertToDateTimeNoFormatsList(args.dateAndTime)?.millis ?: 0L,
            admissionType = args.admissionType
        )
    }
    private fun setupClickListeners() {
        binding?.btnContinue?.setOnClickListener {
            // Forwards the order id, reservation response, ticket numbers, date and tour code to
            // price details; the admission type is not passed on.
            val args = args.args
            navigateSafeWithDirections(
                R.id.rescheduleFeesFragment,
                RescheduleFeesFragmentDirections.actionRescheduleFragmentToPriceDetailsFragment(
                    PriceDetailsFragment.Arguments(
                        orderId = args.orderId,
                        createReservationResponse = args.createReservationResponse,
                        ticketIds = args.tickets.map { it.ticketNumber },
                        dateAndTime = args.dateAndTime,
                        tourCode = args.tourCode
                    )
                )
            )
        }

        binding?.ivClose?.setOnClickListener {
            handleBackNavigation()
        }
    }
    /**
     * Both the close icon and system back use this, leaving for package details of the same order
     * and tour.
     */
    private fun handleBackNavigation() {
        navigateSafeWithDirections(
            R.id.rescheduleFeesFragment,
            RescheduleFeesFragmentDirections.actionRescheduleFeesFragmentToPackageDetailsFragment(args.args.orderId, args.args.tourCode)
        )
    }
    /**
     * Enabled from construction, so once added in onResume it intercepts every back press until
     * removed in onPause.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }
    /**
     * Passed through navigation as a single Parcelable argument and read back through args.args.
     */
    @Parcelize
    data class Arguments(
        val orderId: String,
        val createReservationResponse: CreateReservationResponse,
        val tickets: List<AvailableTicket>,
        val dateAndTime: String,
        val tourCode: String,
        val admissionType: String
    ) : Parcelable
}

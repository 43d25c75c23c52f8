/*
 * Shows which reservations were cancelled, taking the list from the navigation arguments, and
 * fetches the order so the heading can show its number. Done and the system back button both call
 * close(). The back callback is registered in onResume and removed in onPause, so it is active
 * only while the screen is in front. onResume also hides the bottom navigation bar.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.BaseFragment
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationCancelationConfirmedFragmentBinding
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * Confirms the cancelled reservations, one block per reservation, and returns to the tickets of
 * the tour.
 */
@AndroidEntryPoint
class ReservationCancelationConfirmedFragment :
    Hilt_ReservationCancelationConfirmedFragment<ReservationCancelationConfirmedFragmentBinding>() {

    /**
     * Read from the fragment's argument Bundle through
     * ReservationCancelationConfirmedFragmentArgs.fromBundle, which throws if "args" is missing.
     */
    private val args: ReservationCancelationConfirmedFragmentArgs by navArgs()
    private val viewModel: ReservationCancelationConfirmedViewModel by viewModels()

    /**
     * Enabled from the start, so while registered it takes every back press away from the default
     * handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = close()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ReservationCancelationConfirmedFragmentBinding =
        ReservationCancelationConfirmedFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(binding: ReservationCancelationConfirmedFragmentBinding, savedInstanceState: Bundle?) {
        // Hands the whole Arguments object to the layout's data-binding variable.
        binding.args = args.args
        binding.bDone.setOnClickListener { close() }
        // A null order sets the text to null, which leaves the order number line empty.
        viewModel.order.observe(viewLifecycleOwner) { order ->
            binding.tvOrderNumber.text = order?.let { getString(R.string.order_number, it.orderId) }
        }
        // Runs on every view creation, so the order is fetched again whenever the view is
        // recreated.
        viewModel.loadOrder(args.args.orderId)
        CrashlyticsLogger.logScreenStarted(ReservationCancelationConfirmedFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // The callback is added without a lifecycle owner, so the removal in onPause is what keeps
        // it from being registered twice after another onResume.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /** Back to the tickets screen the cancellation started from, or one step back without it. */
    private fun close() {
        val navController = findNavController()
        // popBackStack returns false when ticketsFragment is not on the back stack. Passing false
        // for inclusive keeps the tickets screen itself on top.
        if (!navController.popBackStack(R.id.ticketsFragment, false)) navController.navigateUp()
    }

    @Parcelize
    data class Arguments(
        val reservations: List<ReservationTicketSelectionViewModel.Reservation>,
        val packageTitle: String,
        val tourCode: String,
        val orderId: String
    ) : Parcelable
}

/*
 * Shows a booking confirmation from its navigation argument: the formatted date and time and a
 * pluralised ticket count. Once the view model loads them, it also shows the tour name and the
 * order number. The Done button and the system back button both go through done(), which pops back
 * to the tour's page or the order's tours list. The back callback is added in onResume and removed
 * in onPause, so it only catches back presses while this screen is resumed.
 */
package com.sytebex.topview.features.thankYouBooking.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ThankYouBookingFragmentBinding
import com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.CrashlyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * Confirms a booking: the tour, when, and how many tickets. Done (or back) returns to the screen the
 * booking started from: the tour's page, or else the order's tours list.
 */
@AndroidEntryPoint
class ThankYouBookingFragment : Hilt_ThankYouBookingFragment<ThankYouBookingFragmentBinding>() {
    private val args: ThankYouBookingFragmentArgs by navArgs()
    private val viewModel: ThankYouViewModel by viewModels()

    /**
     * Enabled from creation; it does nothing until onResume adds it to the activity's dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = done()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ThankYouBookingFragmentBinding =
        ThankYouBookingFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(binding: ThankYouBookingFragmentBinding, savedInstanceState: Bundle?) {
        val arguments = args.args
        // A parsed value prints as the short weekday, the short month, a two-digit day, the year
        // and the 12-hour time with AM/PM. If parsing gives null, the raw string is shown as
        // received.
        binding.tvDateAndTime.text = CFADateUtils.convertToDateTimeNoFormatsList(arguments.dateAndTime)
            ?.toString("E, MMM dd, yyyy, h:mma") ?: arguments.dateAndTime
        // The count picks the plural form and also fills its placeholder; for example, three
        // ticket ids give the plural form with 3.
        binding.tvTickets.text = resources.getQuantityString(R.plurals.tickets_booked, arguments.ticketIds.size, arguments.ticketIds.size)
        viewModel.tour.observe(viewLifecycleOwner) { binding.tvTourName.text = it?.name }
        viewModel.order.observe(viewLifecycleOwner) { order ->
            binding.tvOrderNumber.text = order?.let { getString(R.string.order_number, it.orderId) }
        }
        binding.bDone.setOnClickListener { done() }
        // Runs on every view creation, so returning to this screen loads the order and tour again.
        viewModel.load(arguments.orderId, arguments.tourCode)
        CrashlyticsLogger.logScreenStarted(ThankYouBookingFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // The dispatcher calls the most recently added enabled callback first, so adding it here
        // puts it ahead of earlier ones. onPause removes it, so it is not added twice.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        // The activity's bottom navigation, if it has one, is hidden on each resume.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Removing it on pause keeps back presses on later screens from reaching done().
        onBackPressedCallback.remove()
    }

    /** Back to the tour's page, or else the order's tours list, which show the new reservation. */
    private fun done() {
        val navController = findNavController()
        // popBackStack returns false when the destination is not on the back stack, so the tour's
        // page is tried first and then the tours list. navigateUp runs only if neither is found.
        // The false argument keeps the found destination itself on screen.
        if (!navController.popBackStack(R.id.packageDetailsFragment, false) &&
            !navController.popBackStack(R.id.toursFragment, false)) navController.navigateUp()
    }

    /**
     * Parcelable, so all five values travel together as one Bundle entry under the key "args".
     */
    @Parcelize
    data class Arguments(
        val orderId: String,
        val ticketIds: List<String>,
        val dateAndTime: String,
        val createReservationResponse: CreateReservationResponse?,
        val tourCode: String
    ) : Parcelable
}

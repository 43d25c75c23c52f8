/*
 * Shows an order's tickets as QR codes in a swipeable pager, one page per ticket, and sends the
 * user back to a screen chosen by where this one was opened from. onViewCreated gives the tour
 * code and order id to TicketsViewModel, then sets up the pager, click listeners and observers.
 * When a tour arrives, the fragment asks the view model to load tickets. When canLoadTickets turns
 * true, it copies the order, tour and ticket lists into the adapter and redraws it. While resumed,
 * the screen hides the bottom navigation, sets full brightness and takes over back presses, and
 * onPause undoes each of these.
 */
package com.sytebex.topview.features.ticketQrCodes.ui

import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.TicketsFragmentBinding
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.reservationTicketSelection.ui.ReservationTicketSelectionFragment
import com.sytebex.topview.features.ticketQrCodes.adapters.TicketsViewPagerAdapter
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel
import com.sytebex.topview.model.StartingPoint
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TicketsFragment : Hilt_TicketsFragment<TicketsFragmentBinding>() {
    /**
     * Navigation payload for this screen: loadTicketsWithReservation picks which view model loader
     * runs, comesFrom picks the back destination, and the last two characters of focusTicketId
     * pick the opening page.
     */
    @Parcelize
    data class Arguments(
        val orderId: String,
        val orderRedemptionTime: String? = null,
        val tourCode: String,
        val loadTicketsWithReservation: Boolean,
        val comesFrom: StartingPoint,
        var focusTicketId:String? = null
    ) : Parcelable

    private val viewModel: TicketsViewModel by viewModels()

    private val args: TicketsFragmentArgs by navArgs()

    private lateinit var adapter: TicketsViewPagerAdapter

    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    /**
     * Enabled from creation, added in onResume and removed in onPause, so back presses reach
     * handleBackNavigation only while this screen is in the foreground.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): TicketsFragmentBinding =
        TicketsFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

    override fun onViewCreated(binding: TicketsFragmentBinding, savedInstanceState: Bundle?) {
        binding.tvModifyReservation.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Seeds the view model with the tour code and order id before the observers below are
        // attached.
        viewModel.initWith(args.args.tourCode,args.args.orderId)

        setupTicketsList(binding)
        setupClickListeners(binding)
        setupObservers()
        CrashlyticsLogger.logScreenStarted(TicketsFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        (activity as MainActivity).hideBottomNavigationView(true)
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
        increaseScreenBrightness()
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        (activity as MainActivity).hideBottomNavigationView(false)
        decreaseScreenBrightness();
    }

    private fun setupTicketsList(binding: TicketsFragmentBinding) {
        adapter = TicketsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Copied to the adapter before it is attached to the pager.
        adapter.hideQRCodeDurationHours = viewModel.hideQRCodeDurationHours
        adapter.arguments = args.args
        binding.ticketsViewPager.adapter = adapter


        var focusPosition=-1
        // "--" marks that no ticket is to be focused, which leaves focusPosition at -1.
        val focusTicketId = (args.args.focusTicketId ?: "--")

        // The last two characters of the focused ticket id give its 1-based position
        if(focusTicketId != "--"){
            // The id must end in two digits, or substring or toInt throws; an id ending in "03"
            // gives 3 - 1 = 2, the third page.
            val lastTwoCharacters = focusTicketId.substring(focusTicketId.length - 2)
            focusPosition = (lastTwoCharacters.toInt() -1)
        }

        if(focusPosition != -1){
            // Runs 150 ms later, after onViewCreated has returned, then re-evaluates every binding
            // expression.
            binding.ticketsViewPager.postDelayed({
                binding.ticketsViewPager.setCurrentItem(focusPosition);
                binding.invalidateAll();
            }, 150)
        }

        // The empty configuration callback sets no text or icon on the tabs, one of which is
        // created per pager page.
        TabLayoutMediator(binding.ticketTabLayout, binding.ticketsViewPager) { _, _ ->
        }.attach()

        binding.ticketsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stored 1-based for the layout: page index 0 shows as ticket 1.
                binding.currentTicketPosition = position + 1
            }
        })
    }

    private fun setupClickListeners(binding: TicketsFragmentBinding) {
        binding.ivClose.setOnClickListener {
            handleBackNavigation()
        }
        binding.tvModifyReservation.setOnClickListener {
            // admissionType falls back to an empty string if the tour has not loaded yet.
            navigateSafeWithDirections(
                R.id.ticketsFragment,
                TicketsFragmentDirections.actionTicketsFragmentToReservationTicketSelectionFragment(
                    args = ReservationTicketSelectionFragment.Arguments(
                        args.args.orderId,
                        args.args.tourCode,
                        viewModel.tour.value?.admissionType ?: "",
                        args.args.comesFrom
                    )
                )
            )
        }
    }

    private fun setupObservers() {
        viewModel.tour.observe(viewLifecycleOwner) {
            // Null tours are ignored; each non-null emission starts a fresh ticket load.
            if (it == null) return@observe
            if (args.args.loadTicketsWithReservation) {
                viewModel.loadTicketsWithReservation(
                    orderId = args.args.orderId,
                    tourCode = args.args.tourCode
                )
            } else {
                viewModel.loadAllTicketsForOrderId(
                    args.args.orderId,
                    tourCode = args.args.tourCode
                )
            }
        }
        viewModel.canLoadTickets.observe(viewLifecycleOwner) {
            if (it) {
                // Status polling starts only when both order and tour are present and the view
                // model says polling is needed.
                viewModel.order.value?.let { order ->
                    val tour = viewModel.tour.value
                    if (tour != null && viewModel.shouldContinuouslyFetchOrderStatus()) {
                        viewModel.continuouslyFetchOrderStatus(
                            orderId = order.orderId,
                            tourCode = tour.tourCode,
                            orderTimezone = order.timeZone
                        )
                    }
                }
                // The adapter fields are set even if order or tour is null; internal tickets
                // default to an empty list.
                adapter.order = viewModel.order.value
                adapter.tour = viewModel.tour.value
                adapter.internalTickets = viewModel.internalTickets.value ?: emptyList()
                // External counts and tickets are set only for external tours; otherwise the
                // adapter keeps its previous values.
                if (adapter.tour?.isExternalTour() == true) {
                    adapter.numberOfMissingExternalTickets =
                        viewModel.getNumberOfMissingExternalTickets()
                    adapter.externalTickets = viewModel.externalTickets.value ?: emptyList()
                }
                // Rebuilds every page, since the adapter receives whole new lists rather than
                // per-item changes.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.merlinOrCityCruisesError.observe(viewLifecycleOwner) {
        }
        // A non-null trigger opens the notification center and passes the emitted value as its
        // argument.
        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) {
            if (it != null) {
                navigateSafeWithDirections(
                    R.id.ticketsFragment,
                    TicketsFragmentDirections.actionTicketsFragmentToNotificationCenterFragment(it)
                )
            }
        }
    }

    private fun increaseScreenBrightness(){
        // The attributes object is changed and then assigned back, which is what makes the window
        // apply the new brightness; 1f is full brightness.
        activity?.window?.attributes?.apply {
            screenBrightness = 1f
        }?.let { activity?.window?.attributes = it  }
    }

    private fun decreaseScreenBrightness(){
        activity?.window?.attributes?.apply {
            // -1f hands brightness control back to the user's system setting.
            screenBrightness = -1f
        }?.let { activity?.window?.attributes = it  }
    }

    private fun handleBackNavigation() {
        // Each starting point maps to a fixed destination, except CONFLICTS, which just pops the
        // back stack.
        when (args.args.comesFrom) {
            StartingPoint.TOURS_LIST -> navigateSafeWithDirections(
                R.id.ticketsFragment,
                TicketsFragmentDirections.actionTicketsFragmentToToursFragment(args.args.orderId,)
            )

            StartingPoint.NOTIFICATION_CENTER -> navigateSafeWithDirections(
                R.id.ticketsFragment,
                TicketsFragmentDirections.actionTicketsFragmentToMyOrdersFragment(
                )
            )

            StartingPoint.RESERVATION_FLOW -> navigateSafeWithDirections(
                R.id.ticketsFragment,
                TicketsFragmentDirections.actionTicketsFragmentToPackageDetailsFragment(
                    orderId = args.args.orderId,
                    args.args.tourCode,
                )
            )

            StartingPoint.CONFLICTS -> findNavController().navigateUp()
        }
    }
}

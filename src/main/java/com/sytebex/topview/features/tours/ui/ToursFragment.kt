/*
 * Shows the tours of one order as a vertical list, with a horizontal strip of category chips that
 * filters it, and sends each tour tap to the matching next screen. Loading starts in onViewCreated
 * with the order and its tickets. Each new order value then loads the available tours. Each new
 * tours list refills the adapter and fetches categories for the chip strip. Request results drive
 * the loading and error overlay shared through the activity-scoped LoadingScreenViewModel. The
 * adapters are created before the observers are registered, because every observer writes into
 * them.
 */
package com.sytebex.topview.features.tours.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.installations.FirebaseInstallations
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ToursListFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.features.tours.adapters.categories.CategoryListener
import com.sytebex.topview.features.tours.adapters.categories.ToursCategoryAdapter
import com.sytebex.topview.features.tours.adapters.tours.TourListener
import com.sytebex.topview.features.tours.adapters.tours.ToursAdapter
import com.sytebex.topview.features.tours.viewmodel.ToursViewModel
import com.sytebex.topview.model.StartingPoint
import com.sytebex.topview.model.Tour
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.TourCategoryUtils
import com.sytebex.topview.util.TourUtils
import com.sytebex.topview.util.containsAnyOfIgnoreCase
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Gets its injected fields from Hilt and receives tour and category clicks from its own adapters
 * as TourListener and CategoryListener.
 */
@AndroidEntryPoint
class ToursFragment : Hilt_ToursFragment<ToursListFragmentBinding>(),
    TourListener,
    CategoryListener {

    @Inject
    lateinit var firebaseInstallations: FirebaseInstallations

    private val viewModel: ToursViewModel by viewModels()
    private val args: ToursFragmentArgs by navArgs()
    private val loadingScreenViewModel: LoadingScreenViewModel by activityViewModels()

    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    private lateinit var toursAdapter: ToursAdapter
    private lateinit var toursCategoryAdapter: ToursCategoryAdapter
    /**
     * Copied from the navigation arguments in onViewCreated.
     */
    private var canChangeActivation: Boolean = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ToursListFragmentBinding {
        return ToursListFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    }

    override fun onViewCreated(binding: ToursListFragmentBinding, savedInstanceState: Bundle?) {
        with(binding) {
            // Lets binding expressions observe the view model's LiveData only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ToursFragment.viewModel
        }
        canChangeActivation = args.canChangeActivation
        setupToursAdapter(binding)
        setupToursCategoryAdapter(binding)
        // Must run after both adapter setups, since the observers use the lateinit adapters.
        setupObservers()
        setListeners()
        // The order observer reacts to this by calling loadAllAvailableTours, which starts the
        // tours list and categories chain.
        viewModel.loadOrderByIdAndFetchConflicts(args.orderId)
        viewModel.loadAllTicketsForOrderId(args.orderId)
        CrashlyticsLogger.logScreenStarted(ToursFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity's bottom navigation again on every resume, not only on first display.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE

    }

    private fun setListeners() {
        // Once the view is destroyed the binding is null and no listeners are set.
        val binding = binding ?: return
        with(binding) {
            bUp.setOnClickListener {
                navigateSafeWithDirections(
                    currentDestinationId = R.id.toursFragment,
                    directions = ToursFragmentDirections.actionToursFragmentToMyOrdersFragment()
                )
            }
            bEditStartDate.setOnClickListener {
                // If the order has not loaded yet, the click does nothing.
                this@ToursFragment.viewModel.order.value?.apply {
                    navigateSafeWithDirections(
                        currentDestinationId = R.id.toursFragment,
                        directions = ToursFragmentDirections.actionToursFragmentToReservationCalendarDetailsFragment2(
                            packageId = this.packageId,
                            orderId = args.orderId
                        )
                    )
                }

            }
            rvTours.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Passes the vertical scroll delta to the view model; dy is positive when the
                    // list moves toward its end.
                    this@ToursFragment.viewModel.onScrolled(dy)
                }
            })
        }
    }

    override fun onTicketsClick(tour: Tour) {
        CrashlyticsLogger.logTour(tour)
        // navigateToTicketsScreen reads the tour code back from the view model, so it must be
        // stored before navigating.
        viewModel.setSelectedTourCode(tour.tourCode)
        // A null reservationRequired counts as false.
        val loadTicketsWithReservation = tour.reservationRequired == true
        navigateToTicketsScreen(loadTicketsWithReservation)
    }

    override fun onReserveClick(tour: Tour) {
        CrashlyticsLogger.logTour(tour)
        viewModel.setSelectedTourCode(tour.tourCode)
        val order = viewModel.order.value
        // Tours that are neither Merlin nor City Cruise London are reserved in the app. If the
        // order still needs an activation date, the start-date calendar opens first; otherwise the
        // confirm screen opens. A Merlin tour skips both and goes straight to the tickets screen.
        if (!TourUtils.isMerlinTour(tour.tourCode, order?.timeZone) && !TourUtils.isCityCruiseTourLondon(tour.tourCode)) {
            if (order != null && order.needsActivationDate) {
                navigateSafeWithDirections(
                    currentDestinationId = R.id.toursFragment,
                    directions = ToursFragmentDirections.actionToursFragmentToStartDateCalendarFragment(
                        isFromMyOrdersFlow = true,
                        orderId = args.orderId,
                        tourCode = tour.tourCode
                    )
                )
                // Stops here so the confirm-reservation navigation below does not also run.
                return
            }
            navigateSafeWithDirections(
                currentDestinationId = R.id.toursFragment,
                directions = ToursFragmentDirections.actionToursFragmentToConfirmReservationTicketsFragment(
                    ConfirmReservationTicketsFragment.Arguments(
                        orderId = args.orderId,
                        tourCode = tour.tourCode,
                        comesFrom = StartingPoint.TOURS_LIST,
                    )
                )
            )
            return
        }
        // Only Merlin and City Cruise London tours reach this line.
        navigateToTicketsScreen(loadTicketsWithReservation = tour.reservationRequired == true)
    }

    override fun onTourItemClick(tour: Tour) {
        CrashlyticsLogger.logTour(tour)
        navigateSafeWithDirections(
            currentDestinationId = R.id.toursFragment,
            directions = ToursFragmentDirections.actionTicketOrdersFragmentToPackageDetailsFragment(
                orderId = args.orderId,
                tourCode = tour.tourCode
            )
        )
    }

    override fun onCategorySelected() {
        // Does nothing until the tours list has loaded.
        val toursList = viewModel.toursList.value ?: return

        // An empty selection shows the full list again.
        if (toursCategoryAdapter.selectedCategories.isEmpty())
            toursAdapter.setTours(toursList)
        else {
            val filteredToursList = toursList.filter {
                // A tour stays only when the call returns true. A tour whose short category maps
                // to null is dropped whenever any filter is active.
                TourCategoryUtils.mapToShortCategory(it.category)?.containsAnyOfIgnoreCase(toursCategoryAdapter.selectedCategories) == true
            }
            toursAdapter.setTours(filteredToursList.toMutableList())
        }

    }

    private fun setupToursAdapter(binding: ToursListFragmentBinding) {
        toursAdapter = ToursAdapter(this)
        binding.rvTours.layoutManager = LinearLayoutManager(context)
        binding.rvTours.adapter = toursAdapter
    }

    private fun setupToursCategoryAdapter(binding: ToursListFragmentBinding) {
        toursCategoryAdapter = ToursCategoryAdapter(
            lifecycleOwner = viewLifecycleOwner,
            categoryListener = this@ToursFragment
        )

        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.rvToursCategory.layoutManager = manager
        binding.rvToursCategory.adapter = toursCategoryAdapter
    }

    private fun setupObservers() {
        // Each new list replaces the adapter contents with the unfiltered tours, even while chips
        // are selected, and requests the categories again.
        viewModel.toursList.observe(viewLifecycleOwner) {
            toursAdapter.setTours(it)
            viewModel.fetchCategories()
        }

        viewModel.categories.observe(viewLifecycleOwner) {
            // Null category lists are ignored, so the chips keep their previous content.
            it?.let {
                toursCategoryAdapter.setList(it)
            }
        }

        // The emitted order value itself is unused; any emission triggers a reload of the tours.
        viewModel.order.observe(viewLifecycleOwner) {
            viewModel.loadAllAvailableTours()
        }

        viewModel.wasRequestSuccessful.observe(viewLifecycleOwner) {
            // On false, the loader is hidden and the error is shown for SHOWN_MILLIS, then hidden
            // again. On true, both are turned off. On null, the overlay is left unchanged.
            if (it == false) {
                // Runs in the fragment's lifecycleScope rather than the view's, so the delayed
                // reset of the error still happens if the view is destroyed meanwhile.
                lifecycleScope.launch {
                    loadingScreenViewModel.isLoading().value = false
                    loadingScreenViewModel.isError().value = true
                    delay(LoadingScreenViewModel.SHOWN_MILLIS)
                    loadingScreenViewModel.isError().value = false
                }
            }
            else if (it == true) {
                lifecycleScope.launch {
                    loadingScreenViewModel.isLoading().value = false
                    loadingScreenViewModel.isError().value = false
                }
            }
            // Clears the flag after every emission, including null.
            viewModel.clearRequestSuccessful()
        }

        viewModel.allInternalTicketsForOrderId.observe(viewLifecycleOwner) {
            toursAdapter.setInternalTickets(it)
            // Rebinds every row, because ticket data can change the state of any tour.
            toursAdapter.notifyDataSetChanged()
        }
        viewModel.allExternalTicketsForOrderId.observe(viewLifecycleOwner) {
            toursAdapter.setExternalTickets(it)
            toursAdapter.notifyDataSetChanged()
        }

        viewModel.noInternetConnection.observe(viewLifecycleOwner) {
            toursAdapter.setNoInternetConnection(it)
        }

        viewModel.toursWithConflictList.observe(viewLifecycleOwner) {
            toursAdapter.setToursWithConflicts(it)
        }

        // Only a non-null payload opens the notification center, and it is passed as the
        // navigation argument.
        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) {
            it?.let {
                navigateSafeWithDirections(
                    currentDestinationId = R.id.toursFragment,
                    directions = ToursFragmentDirections.actionToursFragmentToNotificationCenterFragment(it)
                )
            }
        }
    }

    private fun navigateToTicketsScreen(
        loadTicketsWithReservation: Boolean,
    ) {
        val order = viewModel.order.value
        // If the order is not loaded, the placeholder text is sent as the order id and redemption
        // time instead of failing.
        val orderId = order?.orderId ?: "unfound-in-tours-fragment"
        val redemptionTime = order?.redemptionTime ?: "unfound-in-tours-fragment"

        navigateSafeWithDirections(
            currentDestinationId = R.id.toursFragment,
            directions = ToursFragmentDirections.actionToursFragmentToTicketsFragment(
                TicketsFragment.Arguments(
                    orderId = orderId,
                    orderRedemptionTime = redemptionTime,
                    tourCode = viewModel.selectedTourCode,
                    loadTicketsWithReservation = loadTicketsWithReservation,
                    comesFrom = StartingPoint.TOURS_LIST
                )
            )
        )
    }

}

/*
 * Shows the tickets of one order that can be downloaded to the app, lets the user choose which
 * ones to redeem, and then moves on to the next screen. onViewCreated copies the order id from the
 * navigation arguments into the view model, sets up the list, observers and button, requests the
 * Firebase installation id, and then calls processAuthCode. From then on, LiveData from the view
 * model drives the screen: the ticket list, the selection state, the request result and three
 * one-way navigation flags. An activity-scoped loading view model carries the loading, success and
 * error state across navigation.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.paris.extensions.style
import com.google.firebase.installations.FirebaseInstallations
import com.sytebex.topview.R
import com.sytebex.topview.databinding.FragmentDownloadTicketsToAppDetailsBinding
import com.sytebex.topview.features.downloadTicketsToAppDetails.adapter.DownloadTicketsToAppDetailsAdapter
import com.sytebex.topview.features.downloadTicketsToAppDetails.adapter.OnSelectTicketToDownloadListener
import com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadTicketsToAppDetailsFragment :
    Hilt_DownloadTicketsToAppDetailsFragment<FragmentDownloadTicketsToAppDetailsBinding>(),
    OnSelectTicketToDownloadListener {

    /**
     * Only orderId is read from these arguments, once, in onViewCreated.
     */
    private val args: DownloadTicketsToAppDetailsFragmentArgs by navArgs()
    private val viewModel: DownloadTicketsToAppDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so the loading, error and success state set here is still visible after
     * this fragment navigates away or is popped.
     */
    private val loadingScreenViewModel: LoadingScreenViewModel by activityViewModels()

    //viewModel used for receiving notification navigation actions
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    /**
     * The fragment passes itself as the listener, so each row tap arrives in onClick and becomes a
     * toggleSelected call.
     */
    private val adapter = DownloadTicketsToAppDetailsAdapter(this)

    /**
     * Hilt injects this field when the fragment attaches, so it is set before getUniqueId runs.
     */
    @Inject
    lateinit var firebaseInstallations: FirebaseInstallations

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDownloadTicketsToAppDetailsBinding =
        FragmentDownloadTicketsToAppDetailsBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

    override fun onViewCreated(
        binding: FragmentDownloadTicketsToAppDetailsBinding,
        savedInstanceState: Bundle?
    ) {
        // Lets LiveData-bound expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // This must run before processAuthCode, which reads the order id back from the view model
        // rather than from args.
        viewModel.orderId.value = args.orderId
        binding.tvSelectAll.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        setupTicketsAdapter(binding)
        setupObservers(binding)
        setupClickListeners(binding)
        // The id arrives through a success callback, so uniqueId is filled in some time after this
        // call returns, not before the next line runs.
        getUniqueId()

        viewModel.processAuthCode(viewModel.orderId.value.toString())
        //For Crashlytics
        CrashlyticsLogger.logScreenStarted(DownloadTicketsToAppDetailsFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the back stack, so the bottom
        // navigation stays hidden while this screen is shown.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    private fun setupTicketsAdapter(binding: FragmentDownloadTicketsToAppDetailsBinding) =
        binding.run {
            rvTickets.layoutManager = LinearLayoutManager(context)
            rvTickets.adapter = adapter
        }

    private fun setupClickListeners(binding: FragmentDownloadTicketsToAppDetailsBinding) =
        binding.run {
            btnDownload.setOnClickListener {
                // The loading state set here is cleared by the wasRequestSuccessful observer, or
                // replaced by the success or error state when a result comes back.
                loadingScreenViewModel.isLoading().value = true
                lifecycleScope.launch {
                    viewModel.redeemTicketsIndividually()
                }
            }
        }

    private fun getUniqueId() {
        //firebase installation Id used as the unique id.
        lifecycleScope.launch {
            // Only a non-empty id is stored; a null id, an empty id or a failed task leaves
            // uniqueId unchanged.
            firebaseInstallations.id.addOnSuccessListener { id: String? ->
                if (!id.isNullOrEmpty()) {
                    viewModel.uniqueId.value = id
                }
            }
        }
    }

    private fun setupObservers(binding: FragmentDownloadTicketsToAppDetailsBinding) =
        binding.run {
            viewModel.availableTickets.observe(viewLifecycleOwner) { tickets ->
                if (tickets.size == 1 && viewModel.selectedTickets.value?.contains(tickets[0]) != true) viewModel.toggleSelected(tickets[0])
                updateLayoutBasedOnTicketsSize(tickets.size, binding)
                // Tickets that are not adult are counted as kids, so every ticket falls into
                // exactly one of the two counts.
                calculateAdultsAndKids(
                    binding,
                    tickets.count { !it.isAdult },
                    tickets.count { it.isAdult }
                )
                adapter.setItems(tickets)
            }

            viewModel.selectedTickets.observe(viewLifecycleOwner) { tickets ->
                if (tickets.isNotEmpty()) {
                    // Only the button's style follows the selection; the click listener stays
                    // attached in both states.
                    btnDownload.style(R.style.GreyButtonEnabled)
                } else {
                    btnDownload.style(R.style.GreyButtonDisabled)
                }
                adapter.setCheckedItems(tickets)
            }

            viewModel.wasRequestSuccessful.observe(viewLifecycleOwner) { response ->
                if (!response.first) {
                    lifecycleScope.launch {
                        val errorResponse = response.second

                        if (errorResponse != null) {
                            loadingScreenViewModel.setErrorResponse(errorResponse)
                        }
                        findNavController().navigateUp()
                    }
                } else {
                    val errorResponse = response.second
                    // A null second value gives false here, so loading is cleared only when the
                    // success payload is present and empty.
                    if (errorResponse?.isEmpty() == true) {
                        loadingScreenViewModel.isLoading().value = false
                    }
                }
            }

            // Each navigation flag follows the same pattern: mark success on the shared loader,
            // then navigate with the order id, or an empty string if it is null.
            viewModel.navigateToTours.observe(viewLifecycleOwner) {
                if (it) {
                    loadingScreenViewModel.setSuccessResponse()
                    val orderId = viewModel.orderId.value
                    navigateSafeWithDirections(
                        R.id.downloadTicketsToAppDetailsFragment,
                        DownloadTicketsToAppDetailsFragmentDirections.actionDownloadTicketsToAppDetailsFragmentToToursFragment(
                            orderId.orEmpty(),
                            false
                        )
                    )
                }
            }

            viewModel.navigateToStartDate.observe(viewLifecycleOwner) {
                if (it) {
                    loadingScreenViewModel.setSuccessResponse()
                    lifecycleScope.launch {
                        val orderId = viewModel.orderId.value
                        navigateSafeWithDirections(
                            R.id.downloadTicketsToAppDetailsFragment,
                            DownloadTicketsToAppDetailsFragmentDirections.actionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment(
                                false,
                                orderId.orEmpty(),
                                null
                            )
                        )
                    }
                }
            }

            viewModel.navigateToTourDetails.observe(viewLifecycleOwner) {
                if (it) {
                    loadingScreenViewModel.setSuccessResponse()
                    val currentOrderId = viewModel.orderId.value
                    //Navigate to Package Details.
                    navigateSafeWithDirections(
                        R.id.downloadTicketsToAppDetailsFragment,
                        DownloadTicketsToAppDetailsFragmentDirections.actionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment(
                            currentOrderId.orEmpty(), viewModel.currentTourCode
                        )
                    )
                }
            }

            //Opens the notification center when a notification is triggered.
            notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) {
                // A null value means nothing was triggered, so it is ignored.
                if (it != null) {
                    navigateSafeWithDirections(
                        R.id.downloadTicketsToAppDetailsFragment,
                        DownloadTicketsToAppDetailsFragmentDirections.actionDownloadTicketsToAppDetailsFragmentToNotificationCenterFragment(
                            it
                        )
                    )
                }
            }
        }

    private fun updateLayoutBasedOnTicketsSize(
        ticketsSize: Int,
        binding: FragmentDownloadTicketsToAppDetailsBinding
    ) =
        binding.run {
            // Exactly one ticket hides the list and its controls, because that ticket is already
            // auto-selected. The 3..5 branch and the else branch do the same thing, so 0, 2 or 6
            // tickets all show the list.
            if (ticketsSize == 1) {
                rvTickets.visibility = View.GONE
                tvSelectAll.visibility = View.GONE
                tvExplanation.visibility = View.GONE
                vSeparator.visibility = View.GONE
                vSeparatorBottom.visibility = View.GONE
            } else if (ticketsSize in 3..5) {
                resetItemsVisibility(binding)
            } else {
                resetItemsVisibility(binding)
            }
        }

    private fun resetItemsVisibility(binding: FragmentDownloadTicketsToAppDetailsBinding) =
        binding.run {
            rvTickets.visibility = View.VISIBLE
            tvSelectAll.visibility = View.VISIBLE
            tvExplanation.visibility = View.VISIBLE
            vSeparator.visibility = View.VISIBLE
            vSeparatorBottom.visibility = View.VISIBLE
        }

    private fun calculateAdultsAndKids(
        binding: FragmentDownloadTicketsToAppDetailsBinding,
        kids: Int,
        adults: Int
    ) =
        binding.run {
            // The count is passed both to choose the plural form and as the format argument, so 1
            // gives the singular form and 3 gives the plural form with "3" inserted.
            val adultsQuantityString = resources.getQuantityString(
                R.plurals.adults_quantity, adults, adults
            )
            val kidsQuantityString = resources.getQuantityString(
                R.plurals.kids_quantity, kids, kids
            )
            // For example, 2 adults and 1 kid use the combined string. 0 adults and 2 kids show
            // only the kids text. 0 adults and 0 kids fall through to the adults text with a count
            // of 0.
            tvTicketsAvailableData.text = if (adults > 0 && kids > 0) {
                getString(
                    R.string.tickets_available_adults_kids,
                    adultsQuantityString,
                    kidsQuantityString
                )
            } else {
                when {
                    kids > 0 -> kidsQuantityString
                    else -> adultsQuantityString
                }
            }
        }

    /**
     * This is called by the adapter for a row tap. The resulting selectedTickets update then
     * restyles the button and refreshes the checkmarks through setCheckedItems.
     */
    override fun onClick(ticket: AvailableTicket) {
        viewModel.toggleSelected(ticket)
    }
}

/*
 * Shows the user's orders in a list, or an empty state with explore and download-tickets actions
 * when there are none. On view creation it wires the observers first, then the list, then the
 * click handlers. The order list is rebuilt from the packages folder under the app's files
 * directory at start, and again whenever the zip-change timestamp emits. When the view model's
 * tours emit while an order is selected, the tours observer routes to a tour list or to one
 * package's details and then clears the tours. An activity-scoped notification view model can send
 * this screen to the notification center, and an unread count drives a badge.
 */
package com.sytebex.topview.features.myOrders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.paris.utils.setPaddingHorizontal
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.MyOrdersFragmentBinding
import com.sytebex.topview.features.myOrders.adapters.EmptyStateListener
import com.sytebex.topview.features.myOrders.adapters.OrderListener
import com.sytebex.topview.features.myOrders.adapters.OrderRow
import com.sytebex.topview.features.myOrders.adapters.OrdersAdapter
import com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment<MyOrdersFragmentBinding>(), OrderListener,
    EmptyStateListener {
    private val viewModel: MyOrdersViewModel by viewModels()
    /**
     * Scoped to the activity, so a notification trigger set from another fragment of the same
     * activity reaches this screen's observer.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MyOrdersFragmentBinding {
        return MyOrdersFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    }

    /**
     * Built once per fragment instance rather than per view, so a recreated view reuses the same
     * adapter; the fragment serves as both its order listener and its empty-state listener.
     */
    private val ordersAdapter = OrdersAdapter(this, this)

    override fun onViewCreated(binding: MyOrdersFragmentBinding, savedInstanceState: Bundle?) {
        // The observers are attached before setupOrdersList triggers the first constructOrdersList
        // call.
        setupObservers(binding)
        setupOrdersList(binding)
        setupClickListeners(binding)

        if ("libertyCruise".contains("redeem")) {
            binding.emptyStateContainer.exploreProducts.visibility = View.GONE
        }

        viewModel.hasUnreadNotifications
        CrashlyticsLogger.logScreenStarted(MyOrdersFragment::class.simpleName)
    }


    override fun onResume() {
        super.onResume()
        // Shows the activity's bottom navigation again on every resume; the safe calls skip this
        // if the activity or the view is absent.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.VISIBLE
    }

    override fun onOrderSelected(orderItem: OrderRow.OrderItem) {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            processOrderSelection(orderItem, this@MyOrdersFragment)
        }
    }

    override fun onExploreProductsClicked() {
        (activity as MainActivity).getBottomNavigationView().selectedItemId = R.id.exploreFragment
        navigateSafeWithDirections(
            R.id.myOrdersFragment,
            MyOrdersFragmentDirections.actionMyOrdersFragmentToExploreFragment()
        )
    }

    override fun onDownloadTicketsClicked() {
        navigateSafeWithDirections(
            R.id.myOrdersFragment,
            MyOrdersFragmentDirections.actionMyOrdersFragmentToDownloadTicketsToAppFragment()
        )
    }

    private fun setupOrdersList(binding: MyOrdersFragmentBinding) {
        binding.ordersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.ordersRecyclerView.adapter = ordersAdapter
        // The path is the app's files directory followed by "/packages/", with the trailing slash
        // included.
        viewModel.constructOrdersList(context?.filesDir?.absolutePath + "/packages/")
    }

    private fun setupClickListeners(binding: MyOrdersFragmentBinding) {
        binding.emptyStateContainer.exploreProducts.setOnClickListener {
            (activity as MainActivity).getBottomNavigationView().selectedItemId = R.id.exploreFragment
            navigateSafeWithDirections(
                R.id.myOrdersFragment,
                MyOrdersFragmentDirections.actionMyOrdersFragmentToExploreFragment()
            )
        }
        binding.emptyStateContainer.downloadTickets.setOnClickListener {
            navigateSafeWithDirections(
                R.id.myOrdersFragment,
                MyOrdersFragmentDirections.actionMyOrdersFragmentToDownloadTicketsToAppFragment()
            )
        }

        // This toolbar button is separate from the empty-state button but opens the same download
        // destination.
        binding.downloadTickets.setOnClickListener {
            navigateSafeWithDirections(
                R.id.myOrdersFragment,
                MyOrdersFragmentDirections.actionMyOrdersFragmentToDownloadTicketsToAppFragment()
            )
        }

        binding.notificationsBtn.setOnClickListener {
            navigateSafeWithDirections(
                R.id.myOrdersFragment,
                MyOrdersFragmentDirections.actionMyOrdersFragmentToNotificationCenterFragment(null)
            )
        }
    }

    private fun setupObservers(binding: MyOrdersFragmentBinding) {
        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) { notification ->
            notification?.let {
                navigateSafeWithDirections(
                    R.id.myOrdersFragment,
                    MyOrdersFragmentDirections.actionMyOrdersFragmentToNotificationCenterFragment(
                        notification
                    )
                )
            }
        }

        // Any emission rebuilds the list; the timestamp value itself is not used.
        DownloadAndSaveZipUseCase.lastZipChangeMillis.observe(viewLifecycleOwner) {
            viewModel.constructOrdersList(context?.filesDir?.absolutePath + "/packages/")
        }

        viewModel.orderList.observe(viewLifecycleOwner) { orderList ->
            val hasOrders = orderList.isNotEmpty()
            binding.hasOrders = hasOrders
            // On an empty list the adapter keeps its old rows, and only the hasOrders flag on the
            // binding changes.
            if (hasOrders) {
                ordersAdapter.data = orderList
                ordersAdapter.notifyDataSetChanged()
            }
        }

        viewModel.tours.observe(viewLifecycleOwner) { tours ->
            if (tours.isNotEmpty()) {
                // If no order is selected, the tours are left uncleared and no navigation happens.
                val selectedOrder = viewModel.selectedOrderItem ?: return@observe

                // For example, 3 tours open the tour list with the order id and activation flag,
                // while exactly 1 tour opens that tour's package details by its tour code.
                if (tours.size > 1) {
                    navigateSafeWithDirections(
                        R.id.myOrdersFragment,
                        MyOrdersFragmentDirections.actionMyOrdersFragmentToToursFragment(
                            selectedOrder.orderId,
                            selectedOrder.canChangeActivation
                        )
                    )
                } else {
                    navigateSafeWithDirections(
                        R.id.myOrdersFragment,
                        MyOrdersFragmentDirections.actionMyOrdersFragmentToPackageDetailsFragment(
                            viewModel.selectedOrderItem?.orderId ?: "",
                            tours[0].tourCode
                        )
                    )
                }
                // Clearing after navigating keeps the same tours from routing again when the
                // observer is re-attached on return to this screen.
                viewModel.clearTours()
            }
        }

        viewModel.unreadNotificationsCount.observe(viewLifecycleOwner) {
            // For example, 4 shows "4" with no padding and a dummy width of 15. 12 shows the
            // more-than-nine string with padding 20 and a dummy width of 20. Zero or a negative
            // count hides the badge.
            if (it > 0) {
                binding.notificationCount.visibility = View.VISIBLE
                binding.notificationCount.text =
                    if (it <= 9) it.toString() else getString(R.string.more_than_nine)
                binding.notificationCount.setPaddingHorizontal(if (it > 9) 20 else 0)
                binding.dummy.width = if (it <= 9) 15 else 20
            } else {
                binding.notificationCount.visibility = View.GONE
            }
        }
    }
}

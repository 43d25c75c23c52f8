/*
 * Shows the user's notifications in a list, opens a tapped one in a dialog, and offers an edit
 * mode for selecting rows to delete or mark as read, plus swipe-to-delete. The activity-scoped
 * view model holds the shared state: edit mode, selection flags, a running deleted count and
 * whether a snackbar hide is pending. The adapter holds the displayed list and its own selection,
 * and observers keep the two in step. Deletions from the button or a swipe come back through
 * deleteResult, which removes rows and shows a snackbar with the running count that fades out
 * after a delay.
 */
package com.sytebex.topview.features.notificationCenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.NotificationCenterFragmentBinding
import com.sytebex.topview.features.notificationCenter.adapters.NotificationsAdapter
import com.sytebex.topview.features.notificationCenter.adapters.NotificationsAdapterListener
import com.sytebex.topview.features.notificationCenter.adapters.SwipeToDeleteCallback
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.model.Notification
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import com.sytebex.topview.util.ResourceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationCenterFragment :
    Hilt_NotificationCenterFragment<NotificationCenterFragmentBinding>(),
    NotificationsAdapterListener {

    /**
     * Scoped to the activity, so values such as notificationData, isRunnablePosted and
     * deletedNotificationsCounter outlive this fragment's view, which is why onDestroyView resets
     * them.
     */
    private val viewModel: NotificationCenterViewModel by activityViewModels()
    private val args: NotificationCenterFragmentArgs by navArgs()
    private lateinit var notificationsAdapter: NotificationsAdapter
    /**
     * The pending delayed hide and the running fade-out are kept here so cancelSnackbarHide and
     * the close button can stop them.
     */
    private var snackbarHandler: Handler? = null
    private var runnable: Runnable? = null
    private var snackbarHideAnimator: ObjectAnimator? = null

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Clears notificationData before leaving, the same as the back image. The callback is added in
     * onResume and removed only in onDestroy.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.notificationData = null
            findNavController().popBackStack()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?)
            : NotificationCenterFragmentBinding =
        NotificationCenterFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(binding: NotificationCenterFragmentBinding, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupSwipeToDelete(binding)
        // Must run before setupObservers, which reads the adapter's LiveData; the lateinit adapter
        // would throw if it were not yet assigned. The swipe handler set up just above reads the
        // adapter only when a swipe happens, so it can come first.
        setupNotificationsRecyclerView(binding)
        setupClickListeners(binding)
        setupObservers(binding)
        // The activity-scoped view model may still hold edit mode from an earlier visit, so each
        // new view starts out of it.
        viewModel.turnOffEditMode()
        viewModel.loadAllNotifications()
        // Runs after loading starts, so a notification passed in the navigation arguments opens
        // its dialog on arrival.
        handleNotificationPreSelected()

        CrashlyticsLogger.logScreenStarted(NotificationCenterFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as MainActivity?)?.enteredNotificationCenter()
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onDestroyView() {
        // Stops a delayed hide or fade-out that would otherwise act on this view's binding after
        // it is gone. The flag and counter are reset so the next view starts with a fade-in and a
        // count from zero.
        cancelSnackbarHide()
        viewModel.isRunnablePosted = false
        viewModel.deletedNotificationsCounter = 0
        super.onDestroyView()
    }

    override fun onDestroy() {
        (activity as AppCompatActivity?)?.supportActionBar?.show()
        onBackPressedCallback.remove()
        super.onDestroy()
    }

    override fun onNotificationClicked(notification: Notification) {
        // Taps are ignored while in edit mode or while the view model has a currentNotification.
        if (viewModel.currentNotification != null || viewModel.isInEditMode.value == true) return
        navigateSafeWithDirections(
            R.id.notificationCenterFragment,
            NotificationCenterFragmentDirections
                .actionNotificationCenterFragmentToNotificationCenterBottomSheetDialogFragment(
                    NotificationDialogFragment.Arguments(notification)
                )
        )
        // Read and shown states are updated only when still false, each through a single-item
        // list.
        if (!notification.isRead)
            viewModel.markNotificationsAsRead(listOf(notification))
        if (!notification.isShown)
            viewModel.markNotificationsListAsShown(listOf(notification))
        viewModel.notificationData = null
    }

    private fun setupClickListeners(binding: NotificationCenterFragmentBinding) {
        binding.imageViewBack.setOnClickListener {
            viewModel.notificationData = null
            findNavController().popBackStack()
        }
        binding.textViewEdit.setOnClickListener { viewModel.turnOnEditMode() }
        // Cancel clears the selection in both the view model and the adapter, then redraws every
        // row.
        binding.textViewCancel.setOnClickListener {
            viewModel.turnOffEditMode()
            viewModel.deselectAllNotifications()
            notificationsAdapter.deselectAll()
            notificationsAdapter.updateAllItems()
        }
        binding.textViewSelectAll.setOnClickListener {
            viewModel.selectAllNotifications()
            notificationsAdapter.selectAll()
            notificationsAdapter.updateAllItems()
        }
        binding.textViewDeselectAll.setOnClickListener {
            viewModel.deselectAllNotifications()
            notificationsAdapter.deselectAll()
            notificationsAdapter.updateAllItems()
        }
        binding.textViewDelete.setOnClickListener {
            // The adapter's selection is what gets deleted; rows are removed later, when
            // deleteResult reports the ids.
            viewModel.deleteNotifications(notificationsAdapter.getSelectedNotifications())
        }
        binding.textViewMarkAsRead.setOnClickListener {
            viewModel.markNotificationsAsRead(notificationsAdapter.getSelectedNotifications())
        }
        binding.notificationSnackbar.findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            // A delay of 0 makes the fade-out start on the next main-loop pass instead of after
            // 4000 ms.
            runnable?.let { snackbarHandler?.removeCallbacks(it) }
            hideNotificationSnackbarWithAnimation(binding, 0)
        }
    }

    private fun setupObservers(binding: NotificationCenterFragmentBinding) {
        viewModel.isInEditMode.observe(viewLifecycleOwner) { inEditMode ->
            if (inEditMode)
                showEditControlsContainerWithAnimation(binding)
            else if (binding.editControlsContainer.visibility == View.VISIBLE)
                hideEditControlsContainerWithAnimation(binding)
            notificationsAdapter.setInEditMode(inEditMode)
            notificationsAdapter.updateAllItems()
        }

        // Selection made inside the adapter is mirrored into the view model.
        notificationsAdapter.allNotificationsSelected.observe(viewLifecycleOwner) { allNotificationsSelected ->
            if (allNotificationsSelected)
                viewModel.selectAllNotifications()
            else
                viewModel.deselectAllNotifications()
        }

        notificationsAdapter.hasSelectedNotifications.observe(viewLifecycleOwner) {
            viewModel.hasSelectedNotifications = it
        }

        notificationsAdapter.hasSelectedUnreadNotifications.observe(viewLifecycleOwner) {
            viewModel.hasSelectedUnreadNotifications = it
        }

        viewModel.notifications.observe(viewLifecycleOwner) {
            // On an empty list the adapter is not given the new list; only hasNotifications
            // changes.
            if (it.isEmpty()) {
                viewModel.hasNotifications = false
                return@observe
            }
            viewModel.hasNotifications = true
            notificationsAdapter.setNotifications(it as MutableList<Notification>)
            notificationsAdapter.updateAllItems()
        }

        viewModel.deleteResult.observe(viewLifecycleOwner) { deletedNotifications ->
            if (deletedNotifications.isEmpty()) return@observe
            // Example: the adapter shows ids 1, 2 and 3, and the result is [1, 2, 3]; the
            // difference is empty, so hasNotifications turns false and edit mode ends. A result of
            // [2] leaves {1, 3}.
            val currentNotifications = notificationsAdapter.getNotifications().map { it.id }
            val leftNotifications = currentNotifications.subtract(deletedNotifications.toSet())
            if (leftNotifications.isEmpty()) {
                viewModel.hasNotifications = false
                viewModel.turnOffEditMode()
            }
            deletedNotifications.forEach {
                notificationsAdapter.removeItemById(it)
            }
            viewModel.hasSelectedUnreadNotifications = false
            // The count grows until the fade-out ends. Deleting 1 and then 2 within 4 seconds
            // shows the plural for 3.
            viewModel.deletedNotificationsCounter += deletedNotifications.size
            showNotificationSnackbarWithAnimation(
                binding,
                resourceManager.getQuantityString(
                    R.plurals.x_notifications_deleted,
                    viewModel.deletedNotificationsCounter
                )
            )
            // Each deletion reschedules the hide, so the snackbar stays until 4000 ms after the
            // last one.
            hideNotificationSnackbarWithAnimation(binding)
        }

        viewModel.markAsReadResult.observe(viewLifecycleOwner) {
            // Empty results are skipped. Otherwise the rows are marked read and redrawn, and edit
            // mode ends.
            if (it.isEmpty()) return@observe
            notificationsAdapter.markNotificationsAsReadByIds(it)
            notificationsAdapter.updateAllItems()
            viewModel.hasSelectedUnreadNotifications = false
            viewModel.turnOffEditMode()
        }
    }

    private fun setupSwipeToDelete(binding: NotificationCenterFragmentBinding) {
        val swipeHandler = object : SwipeToDeleteCallback(resourceManager) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The row is removed from the adapter at once so the swiped view does not stay on
                // screen. The deletion request then reports back through deleteResult.
                val position = viewHolder.absoluteAdapterPosition
                val deletedNotification = notificationsAdapter.getNotifications()[position]
                notificationsAdapter.removeItemByPosition(position)
                viewModel.deleteNotifications(listOf(deletedNotification))
            }
        }
        ItemTouchHelper(swipeHandler).attachToRecyclerView(binding.recyclerViewNotifications)
    }

    private fun showEditControlsContainerWithAnimation(binding: NotificationCenterFragmentBinding) {
        // Posted so the container's measured height is available. It starts shifted down by its
        // own height and slides to 0 over 300 ms. It becomes visible only after the offset is set,
        // so it never flashes in place.
        binding.editControlsContainer.post {
            binding.editControlsContainer.translationY = binding.editControlsContainer.height.toFloat()
            binding.editControlsContainer.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(binding.editControlsContainer, "translationY", 0f).apply {
                duration = 300
            }.start()
        }
    }

    private fun hideEditControlsContainerWithAnimation(binding: NotificationCenterFragmentBinding) {
        // Slides the container down by its own height over 300 ms and sets it GONE when the
        // animation ends.
        binding.editControlsContainer.post {
            ObjectAnimator.ofFloat(
                binding.editControlsContainer,
                "translationY",
                binding.editControlsContainer.height.toFloat()
            ).apply {
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        binding.editControlsContainer.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }.start()
        }
    }

    private fun showNotificationSnackbarWithAnimation(
        binding: NotificationCenterFragmentBinding,
        message: String
    ) {
        // While a hide is still pending the snackbar is already opaque, so only its text changes.
        // Once the hide runnable has fired, the flag is false: any running fade-out is stopped and
        // alpha is animated from 0 back to 1.
        if (!viewModel.isRunnablePosted) {
            cancelSnackbarHide()
            val animator = ObjectAnimator.ofFloat(binding.notificationSnackbar, "alpha", 0f, 1f)
            animator.start()
        }
        binding.notificationSnackbar.visibility = View.VISIBLE
        binding.notificationSnackbar.findViewById<TextView>(R
            .id.messageTextView).text = message
    }

    /** Drops a pending hide and stops a running fade-out, without its end resetting the snackbar. */
    private fun cancelSnackbarHide() {
        runnable?.let { snackbarHandler?.removeCallbacks(it) }
        // Listeners go first because cancel() also reports onAnimationEnd, which would hide the
        // snackbar and zero the counter.
        snackbarHideAnimator?.removeAllListeners()
        snackbarHideAnimator?.cancel()
        snackbarHideAnimator = null
    }

    private fun hideNotificationSnackbarWithAnimation(
        binding: NotificationCenterFragmentBinding,
        delay: Long = 4000
    ) {
        // Cancel the previously scheduled hide before scheduling a new one
        runnable?.let { snackbarHandler?.removeCallbacks(it) }
        // The flag is cleared when the runnable fires, so a deletion arriving during the fade-out
        // takes the fade-in path. The end of the fade-out hides the snackbar and resets the count.
        runnable = Runnable {
            viewModel.isRunnablePosted = false
            snackbarHideAnimator = ObjectAnimator.ofFloat(binding.notificationSnackbar, "alpha", 1f, 0f).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        binding.notificationSnackbar.visibility = View.GONE
                        viewModel.deletedNotificationsCounter = 0
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        }
        viewModel.isRunnablePosted = false
        // A new main-looper Handler is made on each call; the earlier runnable was already removed
        // through the previous handler above.
        snackbarHandler = Handler(Looper.getMainLooper())
        snackbarHandler!!.postDelayed(runnable!!, delay)
        // Marks a hide as pending until the runnable fires or onDestroyView resets it.
        viewModel.isRunnablePosted = true
    }

    private fun handleNotificationPreSelected() {
        // A notification passed in the navigation arguments is opened as if tapped, subject to the
        // same guard.
        args.notification?.let {
            onNotificationClicked(it)
        }
    }

    private fun setupNotificationsRecyclerView(binding: NotificationCenterFragmentBinding) {
        notificationsAdapter = NotificationsAdapter(resourceManager)
        // Row taps reach onNotificationClicked through this listener.
        notificationsAdapter.setNotificationsAdapterListener(this)
        binding.recyclerViewNotifications.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewNotifications.adapter = notificationsAdapter
    }

}

/*
 * Shows one notification, received through navigation arguments, in a bottom sheet. Its text
 * fields are filled as the dialog's own view model loads the details. The sheet closes when the
 * user taps close or after a delete succeeds. While the sheet is open, the notification is stored
 * in the notification center's activity-scoped view model, and onDismiss clears it again.
 */
package com.sytebex.topview.features.notificationCenter

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.databinding.NotificationDialogFragmentBinding
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationViewModel
import com.sytebex.topview.model.Notification
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * A bottom sheet with the details of one notification, opened from the notification center.
 * While it shows, the center ignores taps on its list.
 */
@AndroidEntryPoint
class NotificationDialogFragment : Hilt_NotificationDialogFragment() {
    private val args: NotificationDialogFragmentArgs by navArgs()
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same instance the notification center screen reads.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationDialogFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The navigation argument is the Arguments wrapper below, so the notification here is
        // never null.
        val notification = args.args.notification
        // This runs on each view creation, so a recreated sheet marks the notification as current
        // again.
        notificationCenterViewModel.currentNotification = notification
        viewModel.details.observe(viewLifecycleOwner) {
            binding.tvNotificationTitle.text = it.title
            binding.tvOrderNumber.text = it.orderNumber
            binding.tvTourName.text = it.tourName
            binding.tvTicketNumber.text = it.ticketNumber
            binding.tvNotificationDate.text = it.date
        }
        // Only a true value closes the sheet. A false value leaves it open.
        viewModel.deleted.observe(viewLifecycleOwner) { if (it) dismiss() }
        binding.bClose.setOnClickListener { dismiss() }
        binding.bDelete.setOnClickListener { viewModel.delete(notification) }
        viewModel.load(notification)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, whether by the close button, after a delete, or by
        // swiping, so the current notification never outlives the sheet.
        notificationCenterViewModel.currentNotification = null
        super.onDismiss(dialog)
    }

    @Parcelize
    data class Arguments(val notification: Notification) : Parcelable
}

/*
 * Shows the support screen. It displays the app version and device id from its view model, opens a
 * mail app addressed to support with both values in the body, and keeps the bell badge in step
 * with the unread count. The bell button and a notification pushed through the activity-wide
 * NotificationCenterViewModel both reach the notification center through openNotificationCenter.
 * The bottom navigation is made visible each time the screen resumes.
 */
package com.sytebex.topview.features.helpCenter.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sytebex.topview.BaseFragment
import com.sytebex.topview.R
import com.sytebex.topview.databinding.HelpCenterFragmentBinding
import com.sytebex.topview.features.helpCenter.viewModel.HelpCenterViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint

/**
 * The help tab: how to reach support, with the app version and device id to quote, and the
 * notifications bell like the other tabs.
 */
@AndroidEntryPoint
class HelpCenterFragment : Hilt_HelpCenterFragment<HelpCenterFragmentBinding>() {
    private val viewModel: HelpCenterViewModel by viewModels()
    /**
     * Shared across the activity, so a request to open a notification that is posted outside this
     * fragment reaches it here.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HelpCenterFragmentBinding =
        HelpCenterFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(binding: HelpCenterFragmentBinding, savedInstanceState: Bundle?) {
        binding.tvAppVersion.text = getString(R.string.app_version_and_device, viewModel.appVersion, viewModel.deviceId)
        binding.tvContactUs.setOnClickListener {
            // ACTION_SENDTO with a mailto URI targets mail apps only. The subject and body carry
            // the app version and device id, so support receives them without the user typing
            // them.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.help_center_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.help_center))
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.help_center_mail_body, viewModel.appVersion, viewModel.deviceId))
            // The mail app is started only if some app can handle the intent, so a device with no
            // mail app simply does nothing instead of throwing ActivityNotFoundException. A
            // detached fragment, with a null context, also does nothing.
            context?.packageManager?.let { if (intent.resolveActivity(it) != null) startActivity(intent) }
        }
        binding.notificationsBtn.setOnClickListener { openNotificationCenter(null) }
        viewModel.unreadNotificationsCount.observe(viewLifecycleOwner) { count ->
            binding.notificationCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            // Counts up to nine are shown as digits, and larger counts show a fixed string: 9
            // shows "9", while 12 shows the more_than_nine text.
            binding.notificationCount.text = if (count <= 9) count.toString() else getString(R.string.more_than_nine)
        }
        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) {
            // A null value means there is nothing to open, so it is ignored.
            if (it != null) openNotificationCenter(it)
        }
        CrashlyticsLogger.logScreenStarted(HelpCenterFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Shown here because screens such as the order-code screen hide it.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.VISIBLE
    }

    private fun openNotificationCenter(notification: com.sytebex.topview.model.Notification?) {
        navigateSafeWithDirections(
            R.id.helpCenterFragment,
            HelpCenterFragmentDirections.actionHelpCenterFragmentToNotificationCenterFragment(notification)
        )
    }
}

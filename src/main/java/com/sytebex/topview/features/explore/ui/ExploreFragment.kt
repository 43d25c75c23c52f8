/*
 * Hosts the explore web page in a WebView and ties it to app-wide state. onViewCreated configures
 * the WebView client, loads Const.EXPLORE_URL, then wires click listeners and observers. The
 * client sets the activity-scoped loading flag when a page starts and clears it when the page
 * finishes, and it swaps in the error layout on server errors for explore requests. The retry
 * button reverses that swap and reloads. Unread notification counts from the fragment's own view
 * model drive a badge, and a trigger from the shared notification center view model navigates to
 * the notification center.
 */
package com.sytebex.topview.features.explore.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.airbnb.paris.utils.setPaddingHorizontal
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ExploreFragmentBinding
import com.sytebex.topview.features.explore.viewModel.ExploreViewModel
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment<ExploreFragmentBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ExploreFragmentBinding {
        return ExploreFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to this fragment, unlike the two below, which are shared with the host activity and
     * its other fragments.
     */
    private val viewModel: ExploreViewModel by viewModels()

    private val loadingScreenViewModel: LoadingScreenViewModel by activityViewModels()
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    override fun onViewCreated(binding: ExploreFragmentBinding, savedInstanceState: Bundle?) {
        // Configure binding
        binding.lifecycleOwner = viewLifecycleOwner

        // WebView configuration
        binding.apply {
            // JavaScript, DOM storage and database storage are turned on before the first load so
            // the page's scripts and web storage work from the start.
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true

            }
            webView.webViewClient = object : WebViewClient() {

                override
                fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
                ) {
                    // Credentials are supplied only when the challenging host matches the explore
                    // URL's host, compared without case; any other host, or a null host on either
                    // side, falls back to the default handling.
                    val exploreHost = Uri.parse(Const.EXPLORE_URL).host
                    if (host != null && exploreHost != null && host.equals(exploreHost, ignoreCase = true)) {
                        handler?.proceed("HTTP_AUTH_USERNAME", "HTTP_AUTH_PASSWORD")
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // The loader flag lives in the activity-scoped view model, so setting it here
                    // shows the loader outside this fragment; onPageFinished clears it.
                    loadingScreenViewModel.isLoading().value = true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadingScreenViewModel.isLoading().value = false
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Check if the error is related to the webview not loading
                    // page (5xx error).
                    if (request?.url.toString().contains("explore") && errorResponse?.statusCode in 500..600) {
                        CrashlyticsLogger.recordGeneralError("Error loading webview. Status code: ${errorResponse?.statusCode}. Url:  ${request?.url}")
                        binding.llError.visibility = View.VISIBLE
                        webView.visibility = View.GONE
                    }
                }
            }
            webView.loadUrl(Const.EXPLORE_URL)
        }

        // Setup click listeners
        setupClickListeners(binding)

        // Setup observers
        setupObservers(binding)
        
        // Log screen start for Crashlytics
        CrashlyticsLogger.logScreenStarted(ExploreFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Looked up on the activity by id; the safe calls make this a no-op when the fragment has
        // no activity or the view is absent.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility =
            View.VISIBLE

        viewModel.getHasUnreadNotifications()
    }

    private fun setupClickListeners(binding: ExploreFragmentBinding) {
        binding.notificationsBtn.setOnClickListener {
            navigateSafeWithDirections(
                R.id.exploreFragment,
                ExploreFragmentDirections.actionExploreFragmentToNotificationCenterFragment(null)
            )
        }
        binding.btnRetry.setOnClickListener {
            // Hides the error layout and shows the WebView again before reloading, undoing what
            // onReceivedHttpError did.
            binding.llError.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.webView.loadUrl(Const.EXPLORE_URL)
        }
        // Handle back button for WebView navigation
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // Disabling first lets the dispatcher pass this press to the next handler;
                    // while the callback is enabled, calling onBackPressed would route straight
                    // back into it.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupObservers(binding: ExploreFragmentBinding) {
        viewModel.unreadNotificationsCount.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                binding.notificationCount.visibility = View.VISIBLE
                // Counts 1 to 9 show as the digit with a width of 15; above that, for example 12,
                // the badge shows "9+" with horizontal padding 20 and width 20. Zero or less hides
                // the badge.
                binding.notificationCount.text = if (count <= 9) count.toString() else "9+"
                binding.notificationCount.setPaddingHorizontal(if (count > 9) 20 else 0)
                binding.dummy.width = if (count <= 9) 15 else 20
            } else {
                binding.notificationCount.visibility = View.GONE
            }
        }

        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) {
            // A null value is ignored; a non-null one becomes the navigation argument, whereas the
            // notifications button passes null.
            if (it != null) {
                navigateSafeWithDirections(
                    R.id.exploreFragment,
                    ExploreFragmentDirections.actionExploreFragmentToNotificationCenterFragment(it)
                )
            }
        }

    }
}

/*
 * Shows a web page in an embedded WebView and keeps a progress bar in front until each page has
 * finished loading. The URL comes from the navigation arguments. setWebView configures the view
 * and installs a client whose callbacks switch between the bar and the page. The client also
 * writes connection-error and tour-loading flags into WebViewViewModel, which the layout is bound
 * to. Separately, an activity-scoped notification view model can trigger navigation to the
 * notification center.
 */
package com.sytebex.topview.features.webView.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.WebviewFragmentBinding
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.webView.viewmodel.WebViewViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<WebviewFragmentBinding>() {

    private val webViewViewModel by viewModels<WebViewViewModel>()
    /**
     * Scoped to the activity, so triggers posted from other screens hosted by that activity reach
     * this fragment's observer.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()
    private val args: WebViewFragmentArgs by navArgs()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): WebviewFragmentBinding {
        return WebviewFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(binding: WebviewFragmentBinding, savedInstanceState: Bundle?) {
        // The view model and lifecycle owner are bound before loading starts, so the layout can
        // observe the flags that the web client writes.
        binding.viewModel = webViewViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.indeterminateBar.animate()
        setWebView(args.url, binding)

        setupObservers()

        context?.let {
            CrashlyticsLogger.setCustomKeys(it)
            CrashlyticsLogger.logScreenStarted(WebViewFragment::class.simpleName)
        }
    }

    private fun setWebView(url: String, binding: WebviewFragmentBinding) {
        binding.webviewView.settings.javaScriptEnabled = true
        binding.webviewView.settings.loadsImagesAutomatically = true
        binding.webviewView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webviewView.settings.defaultTextEncodingName = "utf-8"

        val authHost = Uri.parse(url).host

        binding.webviewView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, pageUrl: String) {

                // Pages carrying the auth code stay hidden a little longer before being shown
                if (pageUrl.contains("customer_auth_code")) {
                    // The 4000 ms wait runs in the fragment's lifecycleScope, so it is cancelled
                    // if the fragment is destroyed first. The return skips the immediate reveal
                    // below.
                    lifecycleScope.launch {
                        delay(4000)
                        binding.indeterminateBar.visibility = View.GONE
                        binding.webviewView.visibility = View.VISIBLE
                    }
                    return
                }
                binding.indeterminateBar.visibility = View.GONE
                binding.webviewView.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                super.onPageStarted(view, pageUrl, favicon)
                binding.indeterminateBar.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the WebView laid out while it is hidden. Each
                // new page start also clears any earlier connection error.
                binding.webviewView.visibility = View.INVISIBLE
                webViewViewModel.hasConnectionError.value = false
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {

                // A null request gives the string "null", which matches no path below.
                val url = request?.url.toString()

                // Called off the main thread, so the check runs on the view's thread
                view?.post {
                    if (url.contains("/reserve/setDepartureDateTime")) {

                        // Each matching request shows the bar and sets shouldLoadTours 2000 ms
                        // later. Repeated matches launch separate coroutines that all set the same
                        // flag.
                        lifecycleScope.launch {
                            binding.indeterminateBar.visibility = View.VISIBLE
                            delay(2000)
                            webViewViewModel.shouldLoadTours.value = true
                        }

                    }
                }
                // No response is substituted, so the WebView fetches the resource as usual.
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                error?.let {
                    // Only timeouts and failed connections raise the error flag. Other error codes
                    // leave it unchanged.
                    if (it.errorCode == ERROR_TIMEOUT || it.errorCode == ERROR_CONNECT) {
                        webViewViewModel.hasConnectionError.value = true
                    }
                }
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                // Credentials are sent only when the challenging host equals the loaded URL's
                // host, ignoring case; "Example.com" matches "example.com". Any other host, or a
                // null on either side, falls back to the default handling.
                if (host != null && authHost != null && host.equals(authHost, ignoreCase = true)) {
                    handler?.proceed("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER")
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }

        }

        binding.webviewView.loadUrl("about:blank")
        binding.webviewView.loadUrl(url)
    }

    private fun setupObservers() {
        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) { notification ->
            notification?.let {
                // Passes this screen's destination id together with the action, which carries the
                // notification as its argument.
                navigateSafeWithDirections(
                    R.id.webViewFragment,
                    WebViewFragmentDirections.actionWebFragmentToNotificationCenterFragment(it)
                )
            }
        }
    }

}

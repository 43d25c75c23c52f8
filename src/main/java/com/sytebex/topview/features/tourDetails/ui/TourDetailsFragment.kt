/*
 * Shows one tour of an order: it loads a locally stored HTML page and header image for the tour,
 * and sends the reserve and tickets buttons to the matching reservation screen. onViewCreated sets
 * up click listeners and observers, then hands the navigation arguments to viewModel.initWith.
 * After that, the view model's order, tour and availableTickets LiveData drive the file loading,
 * reservation-status lookup and navigation. After each page load, a script adds document.mapExists
 * and document.offsetYOfMap and reports the map position through the "android" bridge, and the
 * live map button scrolls with that value. The system back press and the back icon both go through
 * navigateBack.
 */
package com.sytebex.topview.features.tourDetails.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.TourDetailsFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.confirmReservationTimeSlots.ui.ConfirmReservationTimeSlotsFragment
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.StartingPoint
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.TourRule
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.TourUtils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class TourDetailsFragment :
    Hilt_TourDetailsFragment<TourDetailsFragmentBinding>() {

    /**
     * On-screen y position of the header image, set once after the image has been laid out.
     */
    private var headerImageOffsetY = 0F
    /**
     * Bottom edge of the page's map in page pixels, written by the JavaScript bridge and by the
     * live map button; a parse failure leaves the previous value.
     */
    private var mapOffset: Int = 0
    /**
     * Native height above the WebView, being the sum of the header, ticket and title containers,
     * measured on the first pre-draw pass.
     */
    private var offsetWebView = 0
    private val viewModel: TourDetailsViewModel by viewModels()
    /**
     * Scoped to the activity, so notification triggers raised elsewhere in the activity reach this
     * screen.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    private val args: TourDetailsFragmentArgs by navArgs()


    override fun onDestroyView() {
        binding?.let {
            // The WebView is destroyed while the binding is still reachable, before unbind
            // releases it.
            it.packageDetailsWebView.destroy()
            it.unbind()
        }
        super.onDestroyView()

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): TourDetailsFragmentBinding {
        return TourDetailsFragmentBinding.inflate(inflater, parent, false)
    }

    // Define a custom callback to handle the back press
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Shares navigateBack with the back icon, so both exits lead to the same destination.
        override fun handleOnBackPressed() {
            // Logic to handle the back button press
            navigateBack()
        }
    }

    override fun onViewCreated(
        binding: TourDetailsFragmentBinding,
        savedInstanceState: Bundle?,
    ) {
        setupClickListeners()
        setupObservers()
        // Order id and tour code come from the navigation arguments; the order and tour the view
        // model loads from them drive the observers set up above.
        viewModel.initWith(args.orderId, args.tourCode)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        CrashlyticsLogger.logScreenStarted(TourDetailsFragment::class.simpleName)

        // post waits for the image to be laid out, so getLocationOnScreen gives a real position;
        // index 1 of the array is the y coordinate.
        binding.headerImage.post {
            val position = IntArray(2)
            binding.headerImage.getLocationOnScreen(position)
            headerImageOffsetY = position[1].toFloat()
        }

        binding.bTickets.let { button ->
            val position = IntArray(2)
            button.getLocationOnScreen(position)
        }

        // After 1000 milliseconds, show the live map button if the page contains a map
        Handler().postDelayed({
            binding.apply {
                // evaluateJavascript returns a JSON-encoded result, so a boolean true arrives as
                // the string "true"; any other result leaves the button's visibility unchanged.
                packageDetailsWebView.evaluateJavascript("document.mapExists();") { ret ->
                    if (ret == "true") liveMapButton.visibility = View.VISIBLE
                }
            }
        }, 1000)

        binding.scrollView.run {
            val viewTreeObserver = this.viewTreeObserver

            // Heights are only valid once layout has run, which is why the measurement waits for
            // the first pre-draw pass.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    offsetWebView = binding.headerContainer.height + binding.viewTicketContainer.height + binding.packageTitle.height
                    println("Total height: $offsetWebView")
                    // A ViewTreeObserver kept in a variable can stop being alive, and removing a
                    // listener from a dead observer throws, hence the check.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.removeOnPreDrawListener(this)
                    }

                    // Removing the listener makes this run once, and returning true lets the
                    // pending draw go ahead; later height changes don't update offsetWebView.
                    return true
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        // The action bar and bottom navigation are hidden while this screen is visible; onDestroy
        // shows the action bar again.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
        // The callback is registered on every resume and removed on every pause.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

    }

    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    /**
     * Restores the action bar hidden in onResume and makes sure the back callback is no longer
     * registered.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        onBackPressedCallback.remove()

        super.onDestroy()
    }

    /**
     * Builds filesDir/packages/package<packageId>/<tourCode>.html; for example, packageId 7 and
     * tourCode ABC give .../packages/package7/ABC.html. The existence flag goes to the view model
     * whether or not the file is there.
     */
    private fun loadHtmlFile(tour: Tour) {
        val binding = this.binding ?: return
        val packageDetailsHtmlPath = context?.filesDir?.absolutePath + "/packages/package"+tour.packageId+ "/"+tour.tourCode+".html"

        val packageDetailsHtmlFile = File(packageDetailsHtmlPath)
        val exists = packageDetailsHtmlFile.exists()
        viewModel.htmlFileExists.value= exists;

        if (exists) {
            val htmlString = packageDetailsHtmlFile.readText()

            // JavaScript must be on for the injected script and the bridge; wide viewport with
            // overview mode fits the page to the screen width.
            with(binding.packageDetailsWebView.settings) {
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                javaScriptEnabled = true
            }
            binding.packageDetailsWebView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null)
            // The object is exposed as window.android, which the injected script calls; bridge
            // methods run off the UI thread, so the write is posted to it.
            binding.packageDetailsWebView.addJavascriptInterface(object {
                @JavascriptInterface
                fun onHeightChange(height: Float) {
                    activity?.runOnUiThread {
                        mapOffset = height.toInt()
                    }
                }
            }, "android")

            binding.packageDetailsWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // geo: links and any URL containing "maps" open in an external app only when
                    // one can handle the intent; otherwise the WebView handles the link itself.
                    if (url.startsWith("geo:") || url.contains("maps")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        val packageManager = context?.packageManager
                        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                            return true
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // Each finished page gets the script again, so the functions that the live map and
                // map-exists checks call are defined on document. The script adds 50px bottom
                // padding, removes the route details height limit and reports the map bottom (or
                // 0) through the bridge.
                override fun onPageFinished(view: WebView, url: String) {
                    val script = """
                        javascript:(function() {
                        
                        function mapExists() {
                            return document.getElementById('map-tour-id') ? true : false;
                        }
                        
                        function offsetYOfMap() {
                            if (!document.mapExists) {return 0;}
                            return document.querySelector('.main-tour-map')?.getBoundingClientRect()?.bottom ?? 0;
                        }
                        
                        document.body.style.paddingBottom = "50px";
                        document.querySelector('.main-tour-container .route-details').style.maxHeight = "none";
                        
                        document.mapExists = mapExists;
                        document.offsetYOfMap = offsetYOfMap;
                      
                        window.android.onHeightChange(document.offsetYOfMap());
                        })()
                        """
                    binding.packageDetailsWebView.loadUrl(script)
                }
            }
        }
    }

    /**
     * Uses the same path scheme as loadHtmlFile with a .jpeg extension; if decoding fails,
     * decodeFile gives null and the image is cleared.
     */
    private fun loadHeaderImage(tour: Tour) {
       // Handle image view
        val tourImagePath = context?.filesDir?.absolutePath + "/packages/package"+tour.packageId+ "/"+tour.tourCode+".jpeg"

        val exists = File(tourImagePath).exists()
        viewModel.imageFileExists.value = exists

        if (exists) {
            val bitmap = BitmapFactory.decodeFile(tourImagePath)
            binding?.headerImage?.setImageBitmap(bitmap)
        }
    }

    private fun setupClickListeners() {
        val binding = this.binding ?: return
        // The density stays a float, so a density of 2.625 is used as is in the scroll calculation.
        val density = resources.displayMetrics.density

        binding.icBack.setOnClickListener {
            navigateBack()
        }

        binding.bTickets.setOnClickListener {
            // Navigates only when the tour is loaded and reservationRequired is set; that flag
            // becomes loadTicketsWithReservation.
            viewModel.tour.value?.let { tour ->
                tour.reservationRequired?.let { navigateToTicketsScreen(it) }
            }
        }

        binding.liveMapButton.setOnClickListener {
            // The map position is read again at click time, so the scroll reflects the page as it
            // is now.
            binding.packageDetailsWebView.evaluateJavascript("document.offsetYOfMap();") { ret ->
                if (ret == "null") return@evaluateJavascript

                // A value such as "412.75" is cut at the dot to "412" before parsing; "null" means
                // the function isn't defined on the page.
                val stringValue = ret!!.split(".")[0]
                try {
                    mapOffset = stringValue.toInt()
                } catch (ex: Exception) {
                    Log.e("CANNOT PARSE", "value= $stringValue. default value: 0.")
                }

                // mapOffset is in page (CSS) pixels and is scaled by the display density before
                // being added to the native height above the WebView. Example: offsetWebView 900,
                // density 3, mapOffset 412 gives a scroll to 900 + 3 * 412 = 2136.
                binding.scrollView.smoothScrollTo(
                    0,
                    (offsetWebView + density * mapOffset).toInt(),
                )
            }
        }

        // Needs both order and tour loaded. Tours matched by the two TourUtils checks go to the
        // tickets screen. Otherwise, a single-tour single-entry order goes to ticket confirmation,
        // or fetches available tickets for group-only tours. Any other order goes to the
        // start-date calendar when an activation date is needed, and to ticket confirmation
        // otherwise.
        binding.bReserve.setOnClickListener {
            viewModel.order.value?.let { order ->
                viewModel.tour.value?.let { tour ->

                    // Merlin tours and the City Cruise London reservation flow go through the tickets screen
                    if (TourUtils.isMerlinTour(tour.tourCode, order.timeZone) ||
                        TourUtils.isCityCruiseTourLondon(tour.tourCode)
                    ) {
                        viewModel.tour.value?.let { tour ->
                            tour.reservationRequired?.let { loadTicketsWithReservation -> navigateToTicketsScreen(loadTicketsWithReservation) }
                        }
                    } else {
                        if (viewModel.isSingleTourSingleEntry.value == true) {
                            val groupOnly =
                                tour.rules?.contains(TourRule.ORDER_GROUP_RESERVATION_ONLY) == true

                            if (groupOnly) {
                                // No navigation happens here; the availableTickets observer opens
                                // the date and time slot screen once the tickets arrive.
                                viewModel.getAllAvailableTickets()
                            } else {
                                navigateToConfirmReservationTicketsScreen(order, tour)
                            }
                        } else {
                            // Multi day multi entry
                            if (order.needsActivationDate) {
                                navigateToStartDateCalendarScreen()
                            } else {
                                // Multi day multi entry
                                navigateToConfirmReservationTicketsScreen(order, tour)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Each change to the shared zip timestamp reloads the page and image for the current tour,
        // so newly saved files appear; nothing happens before a tour is loaded.
        DownloadAndSaveZipUseCase.lastZipChangeMillis.observe(viewLifecycleOwner) {
            val tour = viewModel.tour.value ?: return@observe
            loadHtmlFile(tour)
            loadHeaderImage(tour)
        }

        viewModel.tour.observe(viewLifecycleOwner) { tour ->
            tour ?: return@observe

            CrashlyticsLogger.logTour(tour)

            loadHtmlFile(tour)
            loadHeaderImage(tour)

            // Check here if order has already a reservation done
            val orderId = viewModel.order.value?.orderId ?: ""
            // If the order hasn't loaded yet, the status lookup gets an empty order id.
            viewModel.findReservationStatus(
                orderId = orderId,
                tourCode = tour.tourCode,
            )
        }

        viewModel.order.observe(viewLifecycleOwner) { order ->
            order?.let {
                // Each non-null order triggers loading every tour of its package.
                viewModel.loadAllToursForPackageId(it.packageId)
            }
        }

        viewModel.availableTickets.observe(viewLifecycleOwner) { availableTickets ->
            availableTickets ?: return@observe
            // Navigation needs the tickets, order and tour together; if either of the last two is
            // missing, the emission is ignored.
            val order = viewModel.order.value ?: return@observe
            val tour = viewModel.tour.value ?: return@observe

            navigateToDatesAndTimeSlotsScreen(order, tour, availableTickets)
        }

        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) {notification ->
            notification?.let {
                // Passes the emitted notification on to the notification center screen.
                navigateSafeWithDirections(
                    R.id.packageDetailsFragment,
                    TourDetailsFragmentDirections.actionPackageDetailsFragmentToNotificationCenterFragment(notification)
                )
            }
        }
    }

    private fun navigateToTicketsScreen(
        loadTicketsWithReservation: Boolean,
    ) {
        // Does nothing until the order is loaded; a missing redemption time or tour code is sent
        // as an empty string.
        viewModel.order.value?.let { order ->
            navigateSafeWithDirections(
                R.id.packageDetailsFragment,
                TourDetailsFragmentDirections.actionPackageDetailsFragmentToTicketsFragment(
                    TicketsFragment.Arguments(
                        orderId = order.orderId,
                        orderRedemptionTime = order.redemptionTime ?: "",
                        tourCode = viewModel.tour.value?.tourCode ?: "",
                        loadTicketsWithReservation = loadTicketsWithReservation,
                        comesFrom= StartingPoint.RESERVATION_FLOW,
                    )
                )
            )
        }
    }

    private fun navigateToDatesAndTimeSlotsScreen(
        order: Order,
        tour: Tour,
        availableTickets: List<AvailableTicket>,
    ) {
        // A missing admission type becomes "", and an unset single-entry flag counts as false.
        val direction =
            TourDetailsFragmentDirections.actionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment(
            ConfirmReservationTimeSlotsFragment.Arguments(
                tickets = availableTickets,
                orderId = order.orderId,
                tourCode = tour.tourCode,
                admissionType = tour.admissionType ?: "",
                isSingleTourSingleEntry = viewModel.isSingleTourSingleEntry.value ?: false,
            )
        )
        navigateSafeWithDirections(R.id.packageDetailsFragment, direction)
    }

    private fun navigateToConfirmReservationTicketsScreen(order: Order, tour: Tour) {
        navigateSafeWithDirections(
            R.id.packageDetailsFragment,
            TourDetailsFragmentDirections.actionPackageDetailsFragmentToConfirmReservationTicketsFragment(
                ConfirmReservationTicketsFragment.Arguments(
                    orderId = order.orderId,
                    tourCode = tour.tourCode,
                    comesFrom = StartingPoint.RESERVATION_FLOW,
                    isSingleTourSingleEntry = viewModel.isSingleTourSingleEntry.value ?: false,
                )
            )
        )
    }

    /**
     * Uses the navigation arguments rather than the loaded order, so it works even before the
     * order arrives.
     */
    private fun navigateToStartDateCalendarScreen() {
        navigateSafeWithDirections(
            R.id.packageDetailsFragment,
            TourDetailsFragmentDirections.actionPackageDetailsFragmentToStartDateCalendarFragment(
                isFromMyOrdersFlow = true,
                orderId = args.orderId,
                tourCode = args.tourCode
            )
        )
    }

    private fun navigateBack() {
        // Single-tour orders return to my orders; otherwise the tours list opens for the order,
        // with "0" as the id if the order hasn't loaded.
        if (viewModel.isSingleTour()) {
            navigateSafeWithDirections(
                R.id.packageDetailsFragment,
                TourDetailsFragmentDirections.actionPackageDetailsFragmentToMyOrdersFragment()
            )
        } else {
            val orderId = viewModel.order.value?.orderId ?: "0"
            navigateSafeWithDirections(
                R.id.packageDetailsFragment,
                TourDetailsFragmentDirections.actionPackageDetailsFragmentToToursFragment(orderId)
            )
        }
    }
}

/*
 * Hosts the navigation graph under a bottom bar and layers app-wide UI over it: a loading, error
 * or success overlay driven by LoadingScreenViewModel, a sliding popup that queues unshown
 * notifications from NotificationCenterViewModel, and an update prompt fed by UpdateInterceptor.
 * onCreate wires these observers, reads any Firebase dynamic link for an order code, and starts a
 * connectivity flow. onResume and each AVAILABLE connectivity status both call updateActiveOrders.
 * That background pass refreshes active order status, app settings and ticket ZIP files on the IO
 * dispatcher, at most once per interval, with lastUpdateMillis and isUpdating shared under the
 * activity's monitor.
 */
package com.sytebex.topview

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.sytebex.topview.databinding.ActivityMainBinding
import com.sytebex.topview.databinding.FragmentLoadingScreenBinding
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.tours.ui.ToursFragment
import com.sytebex.topview.features.webView.ui.WebViewFragmentArgs
import com.sytebex.topview.model.Notification
import com.sytebex.topview.network.UpdateListener
import com.sytebex.topview.network.interceptors.UpdateInterceptor
import com.sytebex.topview.usecases.amazon.AmazonUseCases
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.GetAllTicketsFromDbBrcpUseCase
import com.sytebex.topview.usecases.brcp.UpdateZipFilesUseCase
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.DynamicLinks
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), UpdateListener {
    private lateinit var activityMainBinding: ActivityMainBinding

    /**
     * Hilt fills these injected fields during super.onCreate, so none of them may be read before
     * that call.
     */
    @Inject
    lateinit var updateZipFilesUseCase: UpdateZipFilesUseCase

    @Inject
    lateinit var downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase

    @Inject
    lateinit var getAllTicketsFromDbBrcpUseCase: GetAllTicketsFromDbBrcpUseCase

    @Inject
    lateinit var brcpUseCases: BrcpUseCases

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var amazonUseCases: AmazonUseCases

    @Inject
    lateinit var networkConnectivityObserver: NetworkConnectivityObserver

    /**
     * Activity-scoped view models, so the same instances survive configuration changes.
     */
    private val loadingScreenViewModel: LoadingScreenViewModel by viewModels()
    private val notificationCenterViewModel: NotificationCenterViewModel by viewModels()


    /**
     * Minimum gap between two update passes: 60000 ms, one minute.
     */
    val updateIntervalMillis: Long = 60000

    /**
     * Zero makes the first pass always due, since the current time minus zero far exceeds the
     * interval.
     */
    internal var lastUpdateMillis: Long = 0
    /**
     * Set while a pass runs so overlapping triggers from onResume and connectivity skip; read and
     * written only inside synchronized blocks.
     */
    internal var isUpdating: Boolean = false

    private var dynaLinkAuthCode: String? = null

    private var updateListener: UpdateListener? = null

    private var didShowUpdateNeeded = false
    /**
     * Queue of popup notifications; mutableSetOf keeps insertion order, so firstOrNull is the
     * oldest queued one and the one on screen.
     */
    private var notificationsToShow: MutableSet<Notification> = mutableSetOf()


    /**
     * Returns false when there is no active network or it has no capability info;
     * NET_CAPABILITY_INTERNET says the network claims internet access, not that it was validated.
     */
    private fun getHasInternet(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: every later step reads the lateinit binding.
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        activityMainBinding.btnShowNotificationDetails.text =
            HtmlCompat.fromHtml(getString(R.string.view_underline), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // No selection listener is installed yet, so this only marks the tab and triggers no
        // navigation.
        activityMainBinding.bottomNavigationView.selectedItemId = R.id.myOrdersFragment

        if ("libertyCruise".contains("redeem"))
            activityMainBinding.bottomNavigationView.menu.removeItem(R.id.exploreFragment)

        setUpBottomNavigation()
        // Routes the UpdateInterceptor observer below into this activity's onUpdateNeeded.
        updateListener = this
        checkDeepLinks()
        setupObservers()
        setupNetworkConnectivityObserver()
        notificationCenterViewModel.loadNonShownNotifications()
        // The prompt goes to the update listener, which shows it once per activity instance, while a
        // network with internet capability is active. Without a connection it does nothing until the
        // LiveData emits again.
        UpdateInterceptor.isUpdateNeeded().observe(this, {
            if (it && getHasInternet()) {
                updateListener?.onUpdateNeeded()
            }
        })
        // The permission request is asynchronous with request code 0; onCreate continues without
        // waiting for the user's answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE),0)
        }
        setupOnclickListeners()
    }

    override fun onResume() {
        super.onResume()
        forwardDynamicLinks()
        // Safe to call on every resume: updateActiveOrders only checks the time and the running
        // flag unless a pass is due.
        updateActiveOrders()
    }

    override fun onUpdateNeeded() {
        // Posting to the root view runs the check on the main thread's queue, so a caller on any
        // thread can use this method.
        activityMainBinding.root.post{
            // Internet is checked again here because the connection can drop between the post and
            // its execution.
            if (!didShowUpdateNeeded && getHasInternet()) {
                didShowUpdateNeeded = true
                Utils.onUpdateNeeded(this, Const.UPDATE_URL)
            }
        }
    }

    fun hideBottomNavigationView(hide: Boolean) {
        activityMainBinding.bottomNavigationView.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun enteredNotificationCenter() {
        slideNotificationOut()
        notificationCenterViewModel.markAllNotificationsAsShown()
    }

    fun getBottomNavigationView(): BottomNavigationView {
        return findViewById(R.id.bottom_navigation_view)
    }

    /**
     * Opens the graph's web view on [path] of the shop site, e.g. "/faq?webview=". The older
     * screens lie over the navigation host on the activity's back stack, so they close first.
     */
    fun updateWebViewFragment(path: String) {
        // Popping to the id of entry 0 inclusively clears the whole activity back stack; with
        // three entries, all three close.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(
                supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        // The trailing slash is trimmed from the base so that a path starting with "/" is not
        // joined with a double slash.
        findNavController(R.id.fcv_navigation).navigate(
            R.id.webViewFragment,
            WebViewFragmentArgs(Const.EXPLORE_URL.trimEnd('/') + path).toBundle()
        )
    }

    /**
     * Shows [itemId]'s tab as the selected one of the bottom bar, which is the app's navigation,
     * without navigating; an id the bar has no tab for changes nothing.
     */
    fun setDrawerSelection(itemId: Int) {
        getBottomNavigationView().menu.findItem(itemId)?.isChecked = true
    }

    /** Shows or hides [itemId]'s tab; an id the bottom bar has no tab for changes nothing. */
    fun showHideNavItem(itemId: Int, show: Boolean) {
        getBottomNavigationView().menu.findItem(itemId)?.isVisible = show
    }

    /** A screen offering to download a pass; the app has no option that asks for one. */
    interface DownloadPassClickListener {
        fun onDownloadPassClicked()
    }

    private var downloadPassClickListener: DownloadPassClickListener? = null

    fun setDownloadPassClickListener(listener: DownloadPassClickListener?) {
        downloadPassClickListener = listener
    }

    private fun setupOnclickListeners() {
        // Dismisses the head of the queue: with A and B queued, A is marked shown, slides out and
        // is removed, then B's texts are bound and B slides in.
        activityMainBinding.btnClosePopupNotification.setOnClickListener {
            if (notificationsToShow.isNotEmpty()) {
                val notificationToHide = notificationsToShow.firstOrNull()
                notificationToHide?.let {
                    notificationCenterViewModel.markNotificationsListAsShown(listOf(notificationToHide))
                    slideNotificationOut()
                    notificationsToShow.remove(notificationToHide)
                    setupNextNotification()
                    return@setOnClickListener
                }
            }
        }

        // Unlike close, this leaves the notification queued and hands it to the view model through
        // notificationData.
        activityMainBinding.btnShowNotificationDetails.setOnClickListener {
            if (notificationsToShow.isNotEmpty()) {
                val notificationToShow = notificationsToShow.firstOrNull()
                notificationToShow?.let {
                    slideNotificationOut()
                    notificationCenterViewModel.notificationData = notificationToShow
                    return@setOnClickListener
                }
            }
        }
    }

    private fun slideNotificationOut() {
        // Animates only a visible popup, so calls on an already-hidden one do nothing; GONE is set
        // in onAnimationEnd so the view stays drawn while sliding.
        if (activityMainBinding.popupNotification.visibility == View.VISIBLE) {
            val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
            slideAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    activityMainBinding.popupNotification.visibility = View.GONE
                }
            })
            activityMainBinding.popupNotification.startAnimation(slideAnimation)
        }
    }

    private fun setupNextNotification() {

        // An empty queue hides the popup instead of binding anything.
        if (notificationsToShow.isEmpty()) {
            slideNotificationOut()
            return
        }

        notificationsToShow.firstOrNull()?.let { notification ->
            val (notificationType, orderNumber) = notificationCenterViewModel.getNotificationTexts(notification)
            activityMainBinding.notificationType = notificationType
            activityMainBinding.orderNumber = orderNumber
            activityMainBinding.invalidateAll()

            val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
            activityMainBinding.popupNotification.startAnimation(slideAnimation)
            // The VISIBLE state is what the observer in setupObservers checks to avoid replacing a
            // popup that is still on screen.
            activityMainBinding.popupNotification.visibility = View.VISIBLE
        }
    }

    private fun setupObservers() {
        // The overlay starts hidden until one of the view model flags below emits.
        activityMainBinding.loading.root.visibility = View.GONE
        activityMainBinding.loading.ivProgress.visibility = View.GONE
        activityMainBinding.loading.ivError.visibility = View.GONE

        notificationCenterViewModel.nonShownNotifications.observe(this) { notifications ->
            if (notifications.isEmpty()) {
                notificationsToShow.clear()
                slideNotificationOut()
                return@observe
            }
            // Only unshown entries are queued; because this is a set, a re-emitted notification
            // equal to a queued one is not added twice.
            notificationsToShow.addAll(notifications.filter { !it.isShown })
            val shouldShowNotification = activityMainBinding.popupNotification.visibility != View.VISIBLE && notifications.isNotEmpty()
            // A new list only starts the popup when none is showing; otherwise the new entries
            // wait until close advances the queue.
            if (shouldShowNotification) {
                setupNextNotification()
            }
        }
        // Each of these three flags hides the overlay on false, so the last emission decides. For
        // example, isLoading true followed by isError false leaves the fragment showing. `it ==
        // true` treats a null value as false.
        loadingScreenViewModel.isLoading().observe(this) {
            if (it == true) {
                setIsLoading(activityMainBinding.loading)
                showLoadingAndHideFragment()
            } else
                showFragmentAndHideLoading()
        }

        loadingScreenViewModel.isError().observe(this) {
            if (it) {
                setIsError(activityMainBinding.loading)
                showLoadingAndHideFragment()
            } else
                showFragmentAndHideLoading()
        }

        loadingScreenViewModel.isSuccess().observe(this) {
            if (it) {
                setIsSuccess(activityMainBinding.loading)
                showLoadingAndHideFragment()
            } else
                showFragmentAndHideLoading()
        }

        // setIsLoading and setIsSuccess write their titles through this LiveData, so the text
        // reaches the view here; setIsError sets none and keeps the last message.
        loadingScreenViewModel.message.observe(this) {
            activityMainBinding.loading.tvLoadingTitle.text = it
        }
    }

    private fun showLoadingAndHideFragment() {
        activityMainBinding.loading.root.visibility = View.VISIBLE
        activityMainBinding.fcvNavigation.visibility = View.GONE
    }

    private fun showFragmentAndHideLoading() {
        activityMainBinding.loading.root.visibility = View.GONE
        activityMainBinding.fcvNavigation.visibility = View.VISIBLE
    }

    private fun setIsLoading(binding: FragmentLoadingScreenBinding) {
        loadingScreenViewModel.message.value =
            resources.getString(R.string.loading)
        // An indeterminate spinner tinted with the same color as the title.
        binding.pbLoading.isIndeterminate = true
        binding.pbLoading.visibility = View.VISIBLE
        binding.ivProgress.visibility = View.GONE
        binding.ivError.visibility = View.GONE
        binding.tvLoadingTitle.setTextColor(
            resources.getColor(
                R.color.blue_new_design,
                resources.newTheme()
            )
        )
        binding.pbLoading.indeterminateTintList =
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.blue_new_design,
                    resources.newTheme()
                )
            )
    }

    private fun setIsError(binding: FragmentLoadingScreenBinding) {
        binding.tvLoadingTitle.setTextColor(
            resources.getColor(
                R.color.loading_grey,
                resources.newTheme()
            )
        )
        binding.pbLoading.visibility = View.GONE
        // ivError holds the colored circle and ivProgress the icon drawn over it; error and
        // success differ only in these drawables and colors.
        binding.ivError.setImageResource(R.drawable.ic_elipse_grey)
        binding.ivProgress.setImageResource(R.drawable.ic_exclamation)
        binding.ivError.visibility = View.VISIBLE
        binding.ivProgress.visibility = View.VISIBLE
    }

    private fun setIsSuccess(binding: FragmentLoadingScreenBinding) {
        loadingScreenViewModel.message.value =
            resources.getString(R.string.tickets_download_sucess)
        binding.pbLoading.visibility = View.GONE
        binding.ivError.setImageResource(R.drawable.ic_elipse_blue)
        binding.ivProgress.setImageResource(R.drawable.ic_check_blue)
        binding.ivError.visibility = View.VISIBLE
        binding.ivProgress.visibility = View.VISIBLE
    }

    private fun checkDeepLinks() {
        // Listeners registered with the activity are removed when it stops; pendingDynamicLinkData
        // is null when the intent carries no dynamic link.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) { pendingDynamicLinkData ->
            val deepLink: Uri? = pendingDynamicLinkData?.link
            Log.d("Deeplink", pendingDynamicLinkData.toString())
            val authCode = deepLink?.getQueryParameter("order")
            // Written even when null, so a launch without an order code clears any earlier code.
            DynamicLinks.redemptionAuthCode.value = authCode
            // Navigation to the ticket download screen happens only when the link carries an
            // "order" query parameter.
            authCode?.run {
                findNavController(R.id.fcv_navigation).navigate(R.id.downloadTicketsToAppFragment)
            }
        }.addOnFailureListener(this) { e ->
            Log.w("Deeplink", "getDynamicLink:onFailure", e)
        }
    }

    private fun setUpBottomNavigation() {
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fcv_navigation) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        bottomNavigationView.setupWithNavController(navController)

        // This replaces the item listener that setupWithNavController installed, so taps navigate
        // only through the global actions below. Returning true marks the tapped item selected
        // even for ids without a branch.
        bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.exploreFragment -> {
                    // Explore raises the loading overlay; it stays up until something sets the
                    // flag false.
                    loadingScreenViewModel.isLoading().value = true
                    navController.navigate(R.id.action_global_exploreFragment)
                }

                R.id.helpCenterFragment -> {
                    loadingScreenViewModel.isLoading().value = false
                    navController.navigate(R.id.action_global_helpCenterFragment)
                }

                R.id.myOrdersFragment -> {
                    loadingScreenViewModel.isLoading().value = false
                    navController.navigate(R.id.action_global_myOrdersFragment)
                }
            }
            true
        }
    }

    private fun setupNetworkConnectivityObserver() {
        // The collection lives for the activity's lifetime in lifecycleScope, not only while it is
        // resumed, and each AVAILABLE status requests a pass.
        lifecycleScope.launch {
            networkConnectivityObserver.observe().collect { res ->
                if (res == ConnectivityObserver.Status.AVAILABLE) {
                    updateActiveOrders()
                }
            }
        }
    }

    internal fun updateActiveOrders() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Check and claim happen atomically under the activity's monitor. With the last
                // pass finished at time t, a call at t+30000 is skipped, and one at t+60001 is due
                // and sets isUpdating so a concurrent caller sees false.
                val startPass = synchronized(this@MainActivity) {
                    val due = System.currentTimeMillis() - lastUpdateMillis > updateIntervalMillis && !isUpdating
                    if (due) isUpdating = true
                    due
                }
                if (startPass) {
                    // When no orders are active, the status request is skipped, but settings and
                    // ZIP files are still refreshed.
                    val activeOrders = brcpUseCases.loadAllActiveOrdersUseCase.invoke()

                    if (activeOrders.isNotEmpty()) {
                        val firstOrder = activeOrders.firstOrNull()
                        // The server comes from the first order, falling back to App.server when
                        // that is null, and duplicate order ids are sent only once.
                        val orderStatusResult =
                            brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(
                                appUtils.getDeviceUniqueIdentifier(),
                                firstOrder?.server ?: App.server,
                                activeOrders.map { it.orderId }.distinct(),
                            )

                        // Orders are saved only on success with a non-null orders list; any other
                        // result leaves the stored orders unchanged.
                        if (orderStatusResult is Resource.Success) {
                            orderStatusResult.data?.data?.orders?.let { orders ->
                                brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(orders)
                            }
                        }
                    }
                    amazonUseCases.appSettingsUseCase.getAndSaveAppSettings()

                    // Works on the app's private files directory, with the ticket query and the
                    // ZIP download use cases passed in.
                    updateZipFilesUseCase(
                        filesDir.absolutePath,
                        getAllTicketsFromDbBrcpUseCase,
                        downloadAndSaveZipUseCase,
                    )
                    Log.d("OrderUpdate", "Updated ZIP files.")
                    Log.d("OrderUpdate", "Finished!")
                    // Stamping the finish time and releasing the flag together starts the next
                    // one-minute window from the end of this pass.
                    synchronized(this@MainActivity) {
                        lastUpdateMillis = System.currentTimeMillis()
                        isUpdating = false
                    }
                }
            }
        }
    }

    // Clears the pending auth code once a ToursFragment is present
    private fun forwardDynamicLinks()
    {
        // Acts only while the activity is resumed and a code is pending.
        if (dynaLinkAuthCode != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is ToursFragment) {
                    dynaLinkAuthCode = null
                }
            }
        }
    }
}

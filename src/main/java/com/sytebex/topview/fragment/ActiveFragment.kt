/*
 * Hosts the list of active tickets and starts the flows that add more, either by scanning a QR
 * code, typing a code by hand or receiving one from a dynamic link. Each flow first checks
 * permissions in a fixed order (camera for scanning, then storage, then coarse and fine location),
 * and onRequestPermissionsResult resumes the same flow from its request code. A code then goes to
 * Repository with this fragment as the redeem listener, and the Repository callbacks below hide
 * the progress bar, clear the shared workflow flags in ProgressIndicationViewModel and show a
 * dialog or open the ticket-by-ticket redemption screen. Tickets arrive through a flow collected
 * once from Repository. They are sorted, published to the shared view model, and come back as
 * ticketsInSelectedPackage, which rebuilds the carousel each time. Connectivity changes, watched
 * only between onResume and onPause, refresh ticket expirations and tell the adapter whether the
 * device is online.
 */
package com.sytebex.topview.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.BuildConfig
import com.sytebex.topview.LocationUtility
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.Repository
import com.sytebex.topview.adapter.ActiveAdapter
import com.sytebex.topview.adapter.PackageAdapter
import com.sytebex.topview.databinding.ActiveFragmentBinding
import com.sytebex.topview.databinding.DialogManualInputBinding
import com.sytebex.topview.dialog.DownloadSuccessfulDialog
import com.sytebex.topview.dialog.WarningDialog
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.AvailableTicketData
import com.sytebex.topview.model.Ticket
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.util.CirclePagerIndicatorDecoration
import com.sytebex.topview.util.SnapHelper
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.ZoomRecyclerLayout
import com.sytebex.topview.viewmodel.ActiveAuthCodesViewModel
import com.sytebex.topview.viewmodel.ActiveViewModel
import com.sytebex.topview.viewmodel.ProgressIndicationViewModel
import kotlinx.coroutines.launch

/**
 * The host activity must be a MainActivity, because setCallbacks and initListeners cast to it
 * without a check, and Repository calls back into this fragment for redemption results.
 */
class ActiveFragment : Fragment(), MainActivity.DownloadPassClickListener, Repository.RedeemResponseListener {

    /**
     * Created in onActivityCreated; its current location value goes with every redemption and
     * expiration update.
     */
    private lateinit var locationUtility: LocationUtility
    /**
     * Holds the sorted ticket list from the latest Repository emission; starts empty until
     * subscribeTickets collects.
     */
    var activeTickets: List<Ticket> = mutableListOf()
    private val mViewModel: ActiveAuthCodesViewModel by viewModels()
    /**
     * Recomputed from activeTickets in updateTicketsInView on every ticket emission.
     */
    private var activeAuthCodes: HashSet<String> = HashSet()
    internal lateinit var binding: ActiveFragmentBinding
    /**
     * Both counters are reset to zero each time the download dialog opens.
     */
    private var kidCounter = 0
    private var adultCounter = 0
    private lateinit var mContext: Context
    /**
     * Starts as true, so the first ActiveAdapter is built as online until checkConnectivity sees
     * otherwise; it is also the last value pushed to the adapter, so only real changes are
     * forwarded.
     */
    private var wasConnected = true
    /**
     * Default of 300 until Repository.reloadCFAQRDelay emits; passed to ActiveViewModel.updateQr
     * for each QR refresh.
     */
    var mCFAQRDelay: Int = 300

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance and replaced on each
         * onAttach.
         */
        private var db: AppDatabase? = null
        /**
         * Each request code sends onRequestPermissionsResult down a different flow; the scan
         * flow's storage request reuses CAMERA_PERMISSION_REQUEST_CODE.
         */
        private const val REQUEST_CODE_PERMISSION_STORAGE = 100
        private val TAG = ActiveFragment::class.java.getSimpleName()
        private const val REQUEST_CODE_PERMISSION_STORAGE_DYNAMIC_LINK = 101
        private const val CAMERA_PERMISSION_REQUEST_CODE = 200
        private const val REQUEST_CODE_LOCATION = 300
        private const val REQUEST_CODE_LOCATION_SCAN = 400
        private const val REQUEST_CODE_LOCATION_MANUAL = 500
        private const val REQUEST_CODE_LOCATION_DYNAMIC_LINK = 301
    }

    private var adapter: ActiveAdapter? = null
    /**
     * Makes sure the Repository ticket flow is collected only once, although onResume calls
     * subscribeTickets on every resume.
     */
    private var hasSubscribedTickets = false

    /**
     * Remembers the dynamic-link code so a permission result can retry
     * onDynamicLinkAuthCodeReceived with the same value.
     */
    private var dynamicLinkAuthCode: String? = null

    private val connectivityChangeIntentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

    /**
     * Registered in onResume and unregistered in onPause, so it only reacts while the fragment is
     * in the foreground.
     */
    private val networkBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Work is posted to the view's handler, so it runs on the main thread after onReceive
            // returns; with no view, nothing runs.
            view?.handler?.post {
                checkConnectivity()
                updateTicketExpirations()
            }
        }
    }

    internal val progressIndicationViewModel: ProgressIndicationViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for later dialogs, which need a context.
        mContext = context
        // Registers this fragment as the activity's download-pass listener, so
        // onDownloadPassClicked opens the same dialog as the in-fragment buttons.
        setCallbacks(mContext)
        db = AppDatabase.getDatabase(context)
    }

    override fun onDetach() {
        super.onDetach()

        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            connectivityManager.removeDefaultNetworkActiveListener {  }
        } catch (e: Exception) {
            Log.e(TAG, "Error removing network listener", e)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.active_fragment, container, false)
        // The layout binds to this fragment, mViewModel and the shared progress view model, which
        // allows layout expressions such as onFabClicked to call back here.
        binding.viewmodel = mViewModel
        // A lifecycle owner is required for LiveData-backed binding expressions to update.
        binding.lifecycleOwner = this

        binding.view = this

        // The "redeem" build flavor hides the buy-tickets button, so only downloading is offered.
        if (BuildConfig.FLAVOR == "redeem")
            binding.btnBuyTickets.visibility = View.GONE

        binding.progressIndicationViewModel = progressIndicationViewModel
        initListeners()
        // Location permission is requested as soon as the view exists, before any redemption needs
        // a location.
        checkAndRequestPermissions()
        // Needs the binding created above, because bindAdapters attaches observers to
        // viewLifecycleOwner and to the spinner and recycler views.
        bindAdapters()


        return binding.root
    }

    private fun initListeners() {
        binding.btnDlTickets.setOnClickListener { v: View? -> launchFABAlertDialog() }
        // Buying is handed off to the activity's web view at the packages path.
        binding.btnBuyTickets.setOnClickListener { v: View? ->
            (lifecycleActivity as MainActivity).updateWebViewFragment("/packages/?webview=")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The location helper needs the activity, so it is built here rather than in onAttach;
        // onResume's updateTicketExpirations reads it afterwards.
        locationUtility = LocationUtility(lifecycleActivity!!)
    }

    override fun onStart() {
        super.onStart()
        // Re-observes the QR delay on each start, tied to the view lifecycle, so the value stays
        // current while visible.
        observeCFAQRcodeDelay()
    }

    /**
     * Called on every emission of ticketsInSelectedPackage, so the adapter, layout manager, snap
     * helper and decorations are all rebuilt from scratch each time.
     */
    private fun initActiveRecyclerView(activeTicketsInCategory: MutableList<Ticket>) {
        if(lifecycleActivity == null) {
            return
        }

        // Lays tickets out horizontally as a swipeable carousel.
        val layoutManager: LinearLayoutManager = ZoomRecyclerLayout(binding.activeRecyclerview.context, LinearLayoutManager.HORIZONTAL, false)

        // The adapter starts with the last known connectivity; later changes reach it through
        // checkConnectivity.
        adapter = ActiveAdapter(this, binding.activeRecyclerview.context, activeTicketsInCategory, wasConnected)
        binding.activeRecyclerview.apply {
            this.layoutManager = layoutManager
            this.adapter = this@ActiveFragment.adapter
            // A new recycled view pool per rebuild keeps view holders from the previous adapter
            // out of reuse.
            this.setRecycledViewPool(RecyclerView.RecycledViewPool())
        }

        // The fling listener is cleared before attaching the snap helper, because
        // attachToRecyclerView fails with an exception if a fling listener is already set, which
        // it is after an earlier rebuild.
        binding.activeRecyclerview.onFlingListener = null

        val snapHelper = SnapHelper()
        Log.d(TAG, "SnapHelper: $snapHelper")
        snapHelper.attachToRecyclerView(binding.activeRecyclerview)

        // Every decoration is removed, and the dot indicator is added again only for fewer than
        // 10 tickets.
        while(binding.activeRecyclerview.itemDecorationCount > 0) {
            binding.activeRecyclerview.removeItemDecorationAt(0)
        }
        // For example, 9 tickets get the dot indicator and 10 do not.
        if(adapter!!.itemCount < 10) {
            binding.activeRecyclerview.addItemDecoration(CirclePagerIndicatorDecoration())
        }
    }

    /**
     * Click handler reachable from the layout through binding.view.
     */
    fun onFabClicked(view: View) {
        launchFABAlertDialog()
    }

    private fun launchScannerFragment() {
        val fragment = ScannerFragment()
        // Replaces the current screen with the scanner unless it is already on the back stack.
        Utils.replaceFragmentIfNotInBackStack(lifecycleActivity, fragment)
    }

    /**
     * Runs storage, then location checks; each missing permission stores the code and returns, and
     * the matching result branch calls this method again with the stored code.
     */
    fun onDynamicLinkAuthCodeReceived(authCode: String) {
        dynamicLinkAuthCode = authCode
        if (!mViewModel.checkStoragePermission()) {
            requestPermissions(
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_PERMISSION_STORAGE_DYNAMIC_LINK
            )
            return
        }

        if (!mViewModel.checkCoarseLocationPermission() || !mViewModel.checkFineLocationPermission()) {
            // The rationale dialog asks for both location permissions only after the user confirms
            // it.
            Utils.showLocationPermissionRationalDialog(mContext) { _, _ ->
                requestPermissions(
                    arrayOf<String>(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    REQUEST_CODE_LOCATION_DYNAMIC_LINK
                )
            }
            return
        }

        // The workflow flag is raised only once all permissions are present, right before the code
        // is redeemed.
        progressIndicationViewModel.isInWorkflow.value = (true)

        processAuthCode(authCode)
    }

    private fun launchFABAlertDialog() {
        // Without a network a warning is shown, but the dialog below still opens.
        if (!Utils.isNetworkAvailable(context!!)) {
            Utils.showNetworkConnectionAlertDialog(mContext)
        }
        kidCounter = 0
        adultCounter = 0
        // Marks a download workflow as active; only cancelling this dialog lowers the flag here,
        // and choosing a button leaves it raised for the next step to clear.
        progressIndicationViewModel.isInWorkflow.value = (true)
        AlertDialog.Builder(lifecycleActivity!!)
            .setTitle(getString(R.string.download_tickets))
            .setPositiveButton(lifecycleActivity!!.getString(R.string.fabAlert_manualOption)) { dialog: DialogInterface, whichButton: Int ->
                dialog.dismiss()
                // Manually input pass
                // Check permissions
                if (!mViewModel.checkStoragePermission()) {
                    // On a grant, the REQUEST_CODE_PERMISSION_STORAGE result branch opens the
                    // manual input dialog.
                    requestPermissions(
                        arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_CODE_PERMISSION_STORAGE
                    )
                    return@setPositiveButton
                }

                if (!mViewModel.checkCoarseLocationPermission() || !mViewModel.checkFineLocationPermission()) {
                    Utils.showLocationPermissionRationalDialog(mContext) { _, _ ->
                        requestPermissions(
                            arrayOf<String>(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            REQUEST_CODE_LOCATION_MANUAL
                        )
                    }
                    return@setPositiveButton
                }
                // Reached only with storage and both location permissions granted.
                launchManualInputDialog()
            }.setNegativeButton(
                lifecycleActivity!!
                    .getString(R.string.fabAlert_scanOption)
            ) { dialog: DialogInterface?, whichButton: Int ->
                // Scan QR code
                // Check camera permissions
                if (!mViewModel.checkCameraPermission()) {
                    // Request permission
                    requestPermissions(
                        arrayOf<String>(Manifest.permission.CAMERA),
                        CAMERA_PERMISSION_REQUEST_CODE
                    )
                    return@setNegativeButton
                }
                // Check storage permissions
                if (!mViewModel.checkStoragePermission()) {
                    // Uses the camera request code on purpose, so the result comes back through
                    // the same branch that re-checks camera, storage and then location before
                    // scanning.
                    requestPermissions(
                        arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        CAMERA_PERMISSION_REQUEST_CODE
                    )
                    return@setNegativeButton
                }


                if (!mViewModel.checkCoarseLocationPermission() || !mViewModel.checkFineLocationPermission()) {
                    Utils.showLocationPermissionRationalDialog(mContext) { _, _ ->
                        requestPermissions(
                            arrayOf<String>(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            REQUEST_CODE_LOCATION_SCAN
                        )
                    }
                    return@setNegativeButton
                }
                // Reached only with camera, storage and both location permissions granted.
                launchScannerFragment()
            }.setOnCancelListener { dialog: DialogInterface? -> progressIndicationViewModel.isInWorkflow.value = (false) }
            .setCancelable(true).show()
    }


    /**
     * Only the first grant result is checked; for the two-permission location requests that is
     * coarse location.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_PERMISSION_STORAGE -> {
                // An empty result array counts as granted and goes to the manual input dialog.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //not granted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The permission is checked again because grantResults alone does not say
                        // whether storage was granted some other way; if it was, the flow
                        // continues.
                        if (ContextCompat.checkSelfPermission(lifecycleActivity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // After the explanation, the download dialog opens again so the user
                            // can retry.
                            storagePermissionExplainationAlertDialog {
                                launchFABAlertDialog()
                            }
                        } else {
                            launchManualInputDialog()
                        }
                    }
                } else {
                    //granted
                    launchManualInputDialog()
                }
            }

            // Also receives the storage result of the scan flow, since it uses the same code.
            CAMERA_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(lifecycleActivity!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // Camera still missing: the explanation dialog then reopens the
                            // download dialog.
                            cameraPermissionExplainationAlertDialog()
                        } else {
                            // For example, camera granted earlier and storage just denied:
                            // grantResults[0] is the storage denial, the camera check passes, and
                            // the user sees the storage explanation.
                            if (!mViewModel.checkStoragePermission()) {
                                storagePermissionExplainationAlertDialog {
                                    launchFABAlertDialog()
                                }
                            } else {
                                if (!mViewModel.checkFineLocationPermission() || !mViewModel.checkCoarseLocationPermission()) {
                                    requestPermissions(
                                        arrayOf<String>(
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ),
                                        REQUEST_CODE_LOCATION_SCAN
                                    )
                                } else {
                                    launchScannerFragment()
                                }
                            }
                        }
                    }
                } else {
                    // Granted path: request whatever is still missing, storage first, then
                    // location, then open the scanner.
                    if (!mViewModel.checkStoragePermission()) {
                        requestPermissions(
                            arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            CAMERA_PERMISSION_REQUEST_CODE
                        )
                    } else {
                        if (!mViewModel.checkFineLocationPermission() || !mViewModel.checkCoarseLocationPermission()) {
                            requestPermissions(
                                arrayOf<String>(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ),
                                REQUEST_CODE_LOCATION_SCAN
                            )
                        } else {
                            launchScannerFragment()
                        }
                    }
                }
            }

            REQUEST_CODE_PERMISSION_STORAGE_DYNAMIC_LINK -> {
                // Without a stored dynamic-link code there is nothing to resume.
                val authCode = dynamicLinkAuthCode ?: return

                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //not granted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(lifecycleActivity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            storagePermissionExplainationAlertDialog {
                                // A second user decline simply ignores the dynamic link
                            }
                        } else {
                            // Storage turned out to be granted, so the dynamic-link flow restarts
                            // with the saved code.
                            onDynamicLinkAuthCodeReceived(authCode)
                        }
                    }
                } else {
                    //granted
                    onDynamicLinkAuthCodeReceived(authCode)
                }
            }

            REQUEST_CODE_LOCATION_SCAN -> {
                // A grant re-checks both location permissions, since only the first result was
                // examined, and asks again if either is missing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!mViewModel.checkFineLocationPermission() || !mViewModel.checkCoarseLocationPermission()) {
                        requestPermissions(
                            arrayOf<String>(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            REQUEST_CODE_LOCATION_SCAN
                        )
                    } else {
                        launchScannerFragment()
                    }
                } else {
                    // A location denial still opens the scanner; scanning goes ahead without
                    // location.
                    launchScannerFragment()
                }
            }

            REQUEST_CODE_LOCATION_MANUAL -> {
                // The manual dialog opens whatever the user chose for location.
                launchManualInputDialog()
            }

            REQUEST_CODE_LOCATION_DYNAMIC_LINK -> {
                val authCode = dynamicLinkAuthCode ?: return

                // A denial leaves the dynamic-link code unused.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onDynamicLinkAuthCodeReceived(authCode)
                }
            }
        }
    }


    private fun requestLocationPermission() {
        // The return value of this call is not used.
        Utils.getApplicationName(requireContext())
        // If either location permission warrants a rationale, the rationale dialog comes first;
        // otherwise the system prompt is shown directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            Utils.showLocationPermissionRationalDialog(mContext) { dialog, which ->
                requestPermissions(
                    arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_LOCATION
                )
            }
        } else {
            requestPermissions(
                arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CODE_LOCATION
            )
        }
    }

    /**
     * Runs from onCreateView; both the branch that finds the permissions granted and
     * requestLocationPermission ask with REQUEST_CODE_LOCATION.
     */
    private fun checkAndRequestPermissions() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // This request goes through the activity rather than the fragment, so its result
                // is delivered to the activity.
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_LOCATION
                )
            }
        } else {
            requestLocationPermission()
        }
    }


    private fun launchManualInputDialog() {
        // A detached fragment has no activity to build the dialog with.
        lifecycleActivity?: return

        val builder: AlertDialog.Builder = AlertDialog.Builder(lifecycleActivity!!)
        // This local binding shadows the fragment's binding, so editInput below reads the dialog's
        // own view.
        val binding: DialogManualInputBinding = DataBindingUtil.inflate(
            LayoutInflater.from(lifecycleActivity), R.layout.dialog_manual_input, null, false
        )

        builder
            .setTitle(getString(R.string.enter_code))
            .setPositiveButton(getString(R.string.action_download)) { dialog, which ->
                dialog.dismiss()
                val manualInputString = binding.editInput.text.toString()
                // Sends the typed text to processAuthCode, which decides whether it is a ticket or
                // an order.
                processAuthCode(manualInputString)
            }
            .setNegativeButton(getString(R.string.alert_negativeOption)) { dialog, which ->
                dialog.dismiss()
                progressIndicationViewModel.isInWorkflow.value = (false)
            }
            .setOnCancelListener {
                progressIndicationViewModel.isInWorkflow.value = (false)
            }
        builder.setView(binding.root)

        // The window exists only after show(), so the keyboard flags are applied afterwards.
        val window = builder.show().window
        window?.run {
            // Clearing these flags lets the dialog's EditText take focus and receive input.
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // Asks for the soft keyboard to open as the dialog appears.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Routing is by length only; for example, a 13-character code is redeemed as a single ticket,
     * a 12-character one as an order, and an empty string just ends the workflow.
     */
    private fun processAuthCode(authCode: String) {
        when {
            // It's a ticket
            authCode.length > 12 -> redeemAsIndividualTicket(authCode)
            // It's an order
            authCode.isNotEmpty() -> redeemAsTicketOrder(authCode)
            else -> {
                progressIndicationViewModel.isInWorkflow.value = (false)
            }
        }
    }

    /**
     * Asks Repository which tickets the order holds; the answer comes back through
     * onAvailableTickets.
     */
    private fun redeemAsTicketOrder(authCode: String) {
        // Registers this fragment before the request so the callback reaches it.
        Repository.setRedeemResponseListener(this)

        val location = locationUtility.mLocation.value
        Repository.checkAvailableTickets(authCode, location)

        // Shows progress until onAvailableTickets or onRedeemFailure hides it.
        progressIndicationViewModel.isPerformingOperation.value = (true)
        binding.activeIndeterminateBar.setVisibility(View.VISIBLE)
    }

    /**
     * The user confirms a warning first; redemption begins only in onConfirmed.
     */
    private fun redeemAsIndividualTicket(authCode: String) {
        val activity = lifecycleActivity?: return
        WarningDialog().launchWarningDialog(activity, false, 0, 0, object : WarningDialog.WarningListener {
                override fun onConfirmed() {
                    Repository.setRedeemResponseListener(this@ActiveFragment)
                    // The single code is wrapped as a one-item list, the shape Repository accepts
                    // for individual redemption.
                    Repository.redeemTicketsIndividually(listOf(AvailableTicket(authCode)), locationUtility.mLocation.value)

                    progressIndicationViewModel.isPerformingOperation.value = (true)
                    binding.activeIndeterminateBar.setVisibility(View.VISIBLE)
                }

                // Declining the warning ends both the workflow and the operation flags.
                override fun onDismissed() {
                    progressIndicationViewModel.isInWorkflow.value = (false)
                    progressIndicationViewModel.isPerformingOperation.value = (false)
                }
            })
    }

    /**
     * Callback for redeemAsTicketOrder; a blank or null error message means success.
     */
    override fun onAvailableTickets(data: AvailableTicketData) {
        binding.activeIndeterminateBar.setVisibility(View.GONE)

        if (data.errorMessage.isNullOrBlank()) {
            // A null ticket list is passed on as empty, so the next screen always gets a list.
            launchTicketByTicketRedemption(data.availableTickets ?: emptyList(), data.packageName)
        } else {
            // The flags are cleared when the error dialog is dismissed, not when it is shown.
            launchErrorDialog(data.errorMessage, null) {
                progressIndicationViewModel.isInWorkflow.value = (false)
                progressIndicationViewModel.isPerformingOperation.value = (false)
            }
        }
    }

    /**
     * The flags are cleared before the activity check, so they reset even if the fragment has been
     * detached.
     */
    override fun onRedeemSuccess() {
        binding.activeIndeterminateBar.setVisibility(View.GONE)
        progressIndicationViewModel.isInWorkflow.value = (false)
        progressIndicationViewModel.isPerformingOperation.value = (false)

        // Show the download success dialog
        val activity = lifecycleActivity?: return
        DownloadSuccessfulDialog().launch(activity)
    }

    /**
     * Packs the tickets and package name into a parcelable under the "args" key, which the
     * redemption fragment reads.
     */
    private fun launchTicketByTicketRedemption(
        tickets: List<AvailableTicket>,
        packageName: String?
    ) {
        val fragment = TicketByTicketRedemptionFragment()
        val args = TicketByTicketRedemptionFragment.Args(tickets, packageName)

        val arguments = Bundle().apply {
            putParcelable("args", args)
        }
        fragment.arguments = arguments

        // Added on top of the current screen instead of replacing it.
        Utils.addFragment(lifecycleActivity, fragment)
    }

    /**
     * A null title falls back to the generic oops string.
     */
    private fun launchErrorDialogBuilder(title: String?): AlertDialog.Builder {
        return AlertDialog.Builder(lifecycleActivity!!)
            .setTitle(title ?: getString(R.string.oops_txt))
            .setPositiveButton(getString(R.string.OK_text)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
    }

    /**
     * The callback is tied to dismissal, so it runs after the OK button, because that button
     * dismisses, and also after back or outside-tap dismissal.
     */
    private fun launchErrorDialog(message: String?, title: String?, callback: (() -> Unit)? = null) {
        launchErrorDialogBuilder(title)
            .setMessage(message)
            .setOnDismissListener {
                callback?.invoke()
            }
            .show()
    }

    /**
     * Confirming returns the user to the download dialog to try again.
     */
    private fun cameraPermissionExplainationAlertDialog() {
        AlertDialog.Builder(lifecycleActivity!!)
            .setMessage(R.string.camera_permission_explanation)
            .setPositiveButton(getString(R.string.OK_text)) { dialog: DialogInterface, whichButton: Int ->
                dialog.dismiss()
                launchFABAlertDialog()
            }.show()
    }

    /**
     * The callback decides what follows; the dynamic-link flow passes one that does nothing.
     */
    private fun storagePermissionExplainationAlertDialog(callback: () -> Unit) {
        AlertDialog.Builder(lifecycleActivity!!)
            .setMessage(R.string.storage_permission_explanation)
            .setPositiveButton(getString(R.string.OK_text)) { dialog: DialogInterface, whichButton: Int ->
                dialog.dismiss()
                callback()
            }.show()
    }

    /**
     * Runs in the fragment's lifecycle scope with the current location, from onResume and on every
     * connectivity broadcast.
     */
    private fun updateTicketExpirations() {
        lifecycleScope.launch {
            val location = locationUtility.mLocation.value
            Repository.updateTicketExpirations(location)
        }
    }

    /**
     * Collection runs in lifecycleScope and keeps going until the fragment is destroyed; the flag
     * stops a second collector from starting on later resumes.
     */
    private fun subscribeTickets() {
        if (!hasSubscribedTickets) {
            hasSubscribedTickets = true
            lifecycleScope.launch {
                // If Repository.tickets is null, nothing is collected, but the flag stays set.
                Repository.tickets?.collect { tickets ->
                    activeTickets = tickets
                        .sortedWith(TicketEndDateComparator()).reversed()
                        .sortedWith(ExpiredFirstTicketComparator()).reversed()

                    // Publishing here drives the selected-package list back into
                    // initActiveRecyclerView through ticketsInSelectedPackage.
                    progressIndicationViewModel.tickets.value = activeTickets
                    // Shows the expiration notice when at least one ticket is expired.
                    binding.shouldDisplayExpirationNotice = activeTickets.filter { it.isExpired }.isNotEmpty()
                    updateTicketsInView()
                }
            }
        }
    }



    /**
     * Called by MainActivity through the listener registered in onAttach.
     */
    override fun onDownloadPassClicked() {
        launchFABAlertDialog()
    }

    /**
     * Progress and both flags are cleared before the activity check, so they reset even without a
     * dialog.
     */
    override fun onRedeemFailure(error: String) {
        binding.activeIndeterminateBar.setVisibility(View.GONE)
        progressIndicationViewModel.isPerformingOperation.value = (false)
        progressIndicationViewModel.isInWorkflow.value = (false)
        val activity = lifecycleActivity ?: return
        AlertDialog.Builder(activity)
            .setTitle(getString(R.string.dialogErrorTitle))
            .setMessage(error)
            .setPositiveButton(getString(R.string.OK_text)) { dialog: DialogInterface, whichButton: Int ->
                dialog.dismiss()
            }.show()
    }

    override fun onAttPassRedeemed(isAttpass: Boolean, isLast: Boolean) {
        // Only the last pass hides the progress bar. The workflow flags are not changed here.
        if (isLast)
            binding.activeIndeterminateBar.setVisibility(View.GONE)
    }

    /**
     * The parameter shadows the mContext field; the cast throws if the host is not a MainActivity.
     */
    private fun setCallbacks(mContext: Context) {
        (mContext as MainActivity).setDownloadPassClickListener(this)
    }

    private fun observeCFAQRcodeDelay() {
        val conContext = context ?: return

        // Each emission replaces the delay and redraws every ticket, so QR codes pick up the new
        // value.
        Repository.reloadCFAQRDelay(conContext)
            .observe(viewLifecycleOwner, { delaySeconds: Int ->
                this.mCFAQRDelay = delaySeconds
                adapter?.notifyDataSetChanged()
            })
    }

    /**
     * Called for each ticket's QR image; a fresh ActiveViewModel is created per call, with its own
     * error listener.
     */
    fun onDataUpdated(ticket: Ticket, qrImageView: ImageView) {
        val activeViewModel = ActiveViewModel()
        val conContext = context ?: return

        activeViewModel.setCodeListener(object : ActiveViewModel.CodeListener {
            override fun onError(qrImageView: ImageView) {
                // On a generation error the image is reset to a white background before the error
                // dialog appears.
                qrImageView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                val activity = lifecycleActivity ?: return
                AlertDialog.Builder(activity)
                    .setTitle(getString(R.string.dialogErrorTitle))
                    .setMessage(getString(R.string.dialog_errorGenQR_message))
                    .setPositiveButton(getString(R.string.OK_text)) { dialog: DialogInterface, whichButton: Int -> dialog.dismiss() }.show()
            }
        })

        // Uses the latest delay from observeCFAQRcodeDelay, or 300 if none has arrived.
        activeViewModel.updateQr(ticket, qrImageView, conContext, mCFAQRDelay)
    }

    /**
     * Shows the map menu item only while at least one ticket exists.
     */
    fun updateTicketsInView() {
        val mainActivity = lifecycleActivity as? MainActivity
        mainActivity?.showHideNavItem(R.id.nav_map, activeTickets.isNotEmpty())
        activeAuthCodes = mViewModel.getActiveAuthCodes(activeTickets)
    }

    override fun onResume() {
        super.onResume()
        // Syncs connectivity at once, since broadcasts are missed while paused.
        checkConnectivity()

        // Paired with the unregister in onPause; registering again without it would make the
        // receiver fire twice.
        context?.registerReceiver(networkBroadcastReceiver, connectivityChangeIntentFilter)

        // The guard flag inside makes this a no-op on every resume after the first.
        subscribeTickets()

        updateTicketExpirations()

        // Highlight the home item in the drawer
        val mainActivity = lifecycleActivity as? MainActivity
        mainActivity?.setDrawerSelection(R.id.myOrdersFragment)
    }

    override fun onPause() {
        super.onPause()

        context?.unregisterReceiver(networkBroadcastReceiver)
    }

    /**
     * Reads the active network and forwards a change to the adapter only when the state flips, so
     * identical broadcasts cause no redraw.
     */
    private fun checkConnectivity() {
        val conContext = context ?: return
        val connectivityManager = conContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network counts as disconnected; connecting counts as connected.
        val connected = activeNetwork?.isConnectedOrConnecting ?: false

        if (connected != wasConnected) {
            adapter?.isConnected = connected
            wasConnected = connected
        }
    }

    /**
     * Wires the package spinner and the carousel to the shared view model; observers use
     * viewLifecycleOwner, so they end with the view.
     */
    private fun bindAdapters() {
        progressIndicationViewModel.packageNames.observe(viewLifecycleOwner) {
            // The spinner appears only with more than one package; for example, a single package
            // name hides it.
            if (it.size > 1) {
                val conContext = context ?: return@observe

                val adapter = PackageAdapter(
                    conContext, R.layout.view_packages, R.layout.view_packages_textview,
                    it
                )
                binding.spPackages.adapter = adapter

                binding.llSpinner.let { view: ViewGroup ->
                    Utils.addViewObserver(view) {
                        binding.spPackages.dropDownWidth = binding.rlSpinner.measuredWidth // Get same width
                        // The dropdown is shifted 10dp left and 4dp down, converted to pixels for
                        // this screen.
                        binding.spPackages.dropDownHorizontalOffset = Utils.dpToPx(-10f, conContext)
                        binding.spPackages.dropDownVerticalOffset = Utils.dpToPx(4f, conContext)
                    }
                }

                binding.llSpinner.visibility = View.VISIBLE
            } else {
                binding.llSpinner.visibility = View.GONE
            }
        }

        binding.spPackages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, lView: View?, position: Int, l: Long) {
                adapterView ?: return
                // The chosen package name goes to the shared view model, which is expected to
                // narrow ticketsInSelectedPackage to that package.
                progressIndicationViewModel.selectedPackageName.value = adapterView.adapter.getItem(position) as? String
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // Nothing selected
            }
        }

        progressIndicationViewModel.selectedPackageName.observe(viewLifecycleOwner) {
        }

        progressIndicationViewModel.tickets.observe(viewLifecycleOwner) {
        }

        progressIndicationViewModel.ticketsInSelectedPackage.observe(viewLifecycleOwner) {
            // A copy is passed so the adapter gets a mutable list of its own.
            initActiveRecyclerView(it.toMutableList())
        }
    }
}

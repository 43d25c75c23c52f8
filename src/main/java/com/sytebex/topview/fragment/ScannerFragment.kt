/*
 * Runs a ZXing camera scanner and sends each scanned code to Repository, which answers through the
 * RedeemResponseListener callbacks here. Codes under 12 characters are ignored and scanning
 * resumes. Codes of exactly 12 characters go to an available-tickets lookup that opens a
 * ticket-by-ticket screen or an error dialog, and longer codes are redeemed at once. The result
 * callbacks reset progress flags shared with the activity, show dialogs and move on to
 * ActiveFragment. The camera runs between onResume and onPause, and a weak reference to the newest
 * instance answers whether a scanner is resumed.
 */
package com.sytebex.topview.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.zxing.Result
import com.sytebex.topview.LocationUtility
import com.sytebex.topview.R
import com.sytebex.topview.Repository
import com.sytebex.topview.databinding.ScannerFragmentBinding
import com.sytebex.topview.dialog.DownloadSuccessfulDialog
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.AvailableTicketData
import com.sytebex.topview.util.Utils
import com.sytebex.topview.viewmodel.ProgressIndicationViewModel
import java.lang.ref.WeakReference
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerFragment : Fragment(), ZXingScannerView.ResultHandler,
    Repository.RedeemResponseListener {
    /**
     * This view is created for each view in onCreateView and placed in cameraContainer. It is
     * nullable, so camera calls are skipped before a view exists.
     */
    private var mScannerView: ZXingScannerView? = null
    /**
     * The view model is scoped to the host activity, so these flags are shared with its other
     * fragments.
     */
    private val progressIndicationViewModel: ProgressIndicationViewModel by activityViewModels()
    private var didRedeemTicketIndividually = false
    private lateinit var binding: ScannerFragmentBinding
    /**
     * This is set only when the inflater's context is an Activity; otherwise requests carry a null
     * location.
     */
    private var locationUtility: LocationUtility? = null
    private var authCode:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reference is weak so the companion does not keep a destroyed fragment alive; each
        // new instance replaces it.
        lastInstance = WeakReference(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = inflater.context
        mScannerView = ZXingScannerView(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.scanner_fragment, container, false)
        binding.view = this
        binding.lifecycleOwner = this
        binding.cameraContainer.addView(mScannerView)

        Repository.setRedeemResponseListener(this)

        if (activity is Activity) {
            locationUtility = LocationUtility(activity)
        }

        // The empty observer keeps isInWorkflow observed for the view's lifetime without reacting
        // to its values.
        progressIndicationViewModel.isInWorkflow.observe(viewLifecycleOwner, { })
        return binding.root
    }

    override fun handleResult(result: Result) {
        authCode = result.text

        // For example, an 8-character code sends nothing and only resumes the preview, which is
        // needed before another result can arrive.
        if (authCode.isNullOrEmpty() || authCode!!.length < 12) {
            mScannerView?.resumeCameraPreview(this)
            return
        }

        // The listener is registered again before each request, so this instance gets the reply
        // even if another listener was set since onCreateView.
        Repository.setRedeemResponseListener(this)

        // 12-character codes are first checked for available tickets;
        // longer codes are redeemed directly.
        if (result.text.length == 12) {
            Repository.checkAvailableTickets(result.text, locationUtility?.mLocation?.value)
        } else {
            // onRedeemSuccess and onRedeemFailure clear this flag again.
            progressIndicationViewModel.isPerformingOperation.value = true

            // Utilize the endpoint to redeem tickets
            val list = listOf(AvailableTicket(authCode!!))
            Repository.redeemTicketsIndividually(
                list,
                locationUtility?.mLocation?.value
            )
            didRedeemTicketIndividually = true
        }
    }

    override fun onAvailableTickets(data: AvailableTicketData) {
        // A null or blank error means success, and a missing ticket list is passed on as an empty
        // list.
        if (data.errorMessage.isNullOrBlank()) {
            launchTicketByTicketRedemption(
                data.availableTickets ?: listOf(),
                data.packageName
            )
        } else {
            launchErrorDialog(data.errorMessage)
        }
    }

    private fun launchTicketByTicketRedemption(tickets: List<AvailableTicket>, packageName: String?) {
        val fragment = TicketByTicketRedemptionFragment()

        val args = TicketByTicketRedemptionFragment.Args(tickets, packageName)
        val bundle = Bundle()
        bundle.putParcelable("args", args)
        fragment.arguments = bundle

        Utils.addFragment(lifecycleActivity, fragment)
    }

    private fun launchActiveFragment() {
        Utils.replaceFragmentIfNotInBackStack(lifecycleActivity, ActiveFragment())
    }

    private fun launchErrorDialog(message: String?) {
        // When detached, the elvis returns and no dialog appears. OK resumes the preview so
        // scanning can continue.
        AlertDialog.Builder(lifecycleActivity ?: return)
            .setTitle(getString(R.string.oops_txt))
            .setMessage(message)
            .setPositiveButton(getString(R.string.OK_text)) { dialog, _ ->
                mScannerView?.resumeCameraPreview(this)
                dialog.dismiss()
            }.show()
    }

    override fun onResume() {
        super.onResume()
        // The handler is set before the camera starts on every resume, so results reach this
        // fragment.
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    public override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    override fun onRedeemSuccess() {
        // The progress and workflow flags are reset even when detached, before this returns.
        progressIndicationViewModel.isPerformingOperation.value = false
        progressIndicationViewModel.isInWorkflow.value = false
        // The dialog and navigation need an attached activity; without one, only the flags change.
        val context = lifecycleActivity ?: return

        DownloadSuccessfulDialog().launch(context)

        launchActiveFragment()
    }

    override fun onRedeemFailure(error: String) {
        // Unlike onRedeemSuccess, this leaves isInWorkflow as it is.
        progressIndicationViewModel.isPerformingOperation.value = false
        AlertDialog.Builder(lifecycleActivity ?: return)
            .setTitle(getString(R.string.dialogErrorTitle))
            .setMessage(error)
            .setPositiveButton(getString(R.string.OK_text)) { dialog, _ ->
                binding.scannerIndeterminateBar.visibility = View.GONE
                mScannerView?.resumeCameraPreview(this)
                dialog.dismiss()
            }.show()
    }

    override fun onAttPassRedeemed(isAttpass: Boolean, isLast: Boolean) {
        // Only the call flagged as last hides the bar and opens ActiveFragment.
        if (isLast) {
            binding.scannerIndeterminateBar.visibility = View.GONE
            launchActiveFragment()
        }
    }

    companion object {
        private var lastInstance:WeakReference<ScannerFragment>? = null

        /**
         * This returns false when no instance was created, when it has been collected, or when the
         * newest one is not resumed.
         */
        fun isResumed():Boolean {
            return lastInstance?.get()?.isResumed ?: false
        }
    }
}

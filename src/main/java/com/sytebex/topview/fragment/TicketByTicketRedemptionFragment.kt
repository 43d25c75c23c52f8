/*
 * Shows the tickets passed in Args, lets the user toggle which ones to redeem, and sends the
 * picked ones to Repository. The fragment registers itself as Repository's response listener just
 * before each redeem, then reacts to the success or failure callback. The shared
 * ProgressIndicationViewModel is raised while the request runs. The views held in fields are set
 * in onCreateView and cleared in onDestroyView, so callbacks that arrive after the view is gone
 * find null and skip their view updates.
 */
package com.sytebex.topview.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.LocationUtility
import com.sytebex.topview.R
import com.sytebex.topview.Repository
import com.sytebex.topview.adapter.AvailableTicketAdapter
import com.sytebex.topview.dialog.DownloadSuccessfulDialog
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.AvailableTicketData
import com.sytebex.topview.util.Utils
import com.sytebex.topview.viewmodel.ProgressIndicationViewModel
import kotlinx.parcelize.Parcelize

/**
 * The older form of DownloadTicketsToAppDetailsFragment: the tickets an order code still has to
 * download (its Args, under "args"), to pick and redeem through Repository. Once they are redeemed
 * it says so and goes back to the screen below.
 */
class TicketByTicketRedemptionFragment : Fragment(), AvailableTicketAdapter.OnTicketClickListener,
    Repository.RedeemResponseListener {

    /**
     * Parcelable so it can travel in the fragment arguments under "args"; when packageName is
     * null, the title is left empty.
     */
    @Parcelize
    data class Args(val tickets: List<AvailableTicket>, val packageName: String?) : Parcelable

    private val progressIndicationViewModel: ProgressIndicationViewModel by activityViewModels()
    /**
     * One adapter per fragment, attached to each new list view; onCreateView resets its items and
     * checked tickets every time.
     */
    private val adapter = AvailableTicketAdapter()
    /**
     * Set in onCreateView only when an activity is attached; without it, redeem passes a null
     * location.
     */
    private var locationUtility: LocationUtility? = null
    private var redeemButton: Button? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ticket_by_ticket_redemption_fragment, container, false)
        @Suppress("DEPRECATION")
        val args = arguments?.getParcelable<Args>("args")
        val tickets = args?.tickets.orEmpty()

        view.findViewById<TextView>(R.id.tvTitle).text = args?.packageName
        view.findViewById<TextView>(R.id.tvTicketsAvailableData).text =
            Utils.getKidsAdultsText(resources, tickets.count { it.isAdult }, tickets.count { !it.isAdult })
        view.findViewById<RecyclerView>(R.id.rvTickets).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TicketByTicketRedemptionFragment.adapter
        }
        adapter.items = tickets
        // A single ticket comes picked, as on the download screen.
        adapter.checkedItems = if (tickets.size == 1) tickets else emptyList()
        adapter.onTicketClickListener = this

        redeemButton = view.findViewById<Button>(R.id.btnRedeem).apply { setOnClickListener { redeem() } }
        progressBar = view.findViewById(R.id.pbRedeem)
        // Called after the checked tickets are set, so a lone ticket enables the button at once.
        updateRedeemButton()

        lifecycleActivity?.let { locationUtility = LocationUtility(it) }
        return view
    }

    override fun onDestroyView() {
        redeemButton = null
        progressBar = null
        super.onDestroyView()
    }

    override fun onClick(ticket: AvailableTicket) {
        val checked = adapter.checkedItems
        // Toggles the ticket: a checked one is removed and an unchecked one added, and each click
        // replaces the whole checked list.
        adapter.checkedItems = if (ticket in checked) checked - ticket else checked + ticket
        updateRedeemButton()
    }

    private fun updateRedeemButton() {
        // Redeeming needs at least one picked ticket.
        redeemButton?.isEnabled = adapter.checkedItems.isNotEmpty()
    }

    private fun redeem() {
        // The button stays disabled while the request runs; only the failure path enables it
        // again.
        progressIndicationViewModel.isPerformingOperation.value = true
        progressBar?.visibility = View.VISIBLE
        redeemButton?.isEnabled = false
        // Registered right before the call, so the callbacks for this request reach this fragment.
        Repository.setRedeemResponseListener(this)
        // Passes the last known location, or null when there is none or no LocationUtility.
        Repository.redeemTicketsIndividually(adapter.checkedItems, locationUtility?.mLocation?.value)
    }

    override fun onRedeemSuccess() {
        progressIndicationViewModel.isPerformingOperation.value = false
        // Success also clears isInWorkflow, which the failure path leaves as it was.
        progressIndicationViewModel.isInWorkflow.value = false
        // With no activity, both the dialog and the back-stack pop are skipped.
        val activity = lifecycleActivity ?: return
        DownloadSuccessfulDialog().launch(activity)
        // By its name (Utils.addFragment's), so that no screen of the navigation host is closed.
        parentFragmentManager.popBackStack(javaClass.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onRedeemFailure(error: String) {
        progressIndicationViewModel.isPerformingOperation.value = false
        progressBar?.visibility = View.GONE
        updateRedeemButton()
        // Returns before building the dialog when there is no activity; by then the progress bar
        // and button have already been reset.
        AlertDialog.Builder(lifecycleActivity ?: return)
            .setTitle(getString(R.string.dialogErrorTitle))
            .setMessage(error)
            .setPositiveButton(getString(R.string.OK_text), null)
            .show()
    }

    /** This screen only redeems; it asks for no order code's tickets. */
    override fun onAvailableTickets(data: AvailableTicketData) {}

    /**
     * This screen does not use the pass callback.
     */
    override fun onAttPassRedeemed(isAttpass: Boolean, isLast: Boolean) {}
}

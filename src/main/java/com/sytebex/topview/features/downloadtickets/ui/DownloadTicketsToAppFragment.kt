/*
 * Lets the user enter an order code and go on to the tickets for it. Typing feeds the view model,
 * which enables Continue only while the text is not blank. Both Continue and a code arriving in
 * DynamicLinks.redemptionAuthCode pass through openOrder, using the code as normalized by the view
 * model. The bottom navigation is hidden while this screen shows.
 */
package com.sytebex.topview.features.downloadtickets.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytebex.topview.R
import com.sytebex.topview.databinding.DownloadTicketsToAppFragmentBinding
import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.DynamicLinks
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint

/**
 * Where tickets come into the app: the user types the code of an order, or arrives here from a
 * link that carries it, and goes on to the tickets on that code.
 */
@AndroidEntryPoint
class DownloadTicketsToAppFragment : Hilt_DownloadTicketsToAppFragment<DownloadTicketsToAppFragmentBinding>() {
    /**
     * Scoped to this fragment, so the typed code lasts as long as this fragment's view-model
     * store.
     */
    private val viewModel: DownloadTicketsToAppViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DownloadTicketsToAppFragmentBinding =
        DownloadTicketsToAppFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(binding: DownloadTicketsToAppFragmentBinding, savedInstanceState: Bundle?) {
        // Each edit copies the field's text into the view model, so normalizedOrderCode works on
        // what the field shows.
        binding.etOrderCode.doAfterTextChanged { viewModel.orderCode.value = it?.toString() }
        // Observed with the view lifecycle, so the button is not touched after its view is gone.
        viewModel.canContinue.observe(viewLifecycleOwner) { binding.btnContinue.isEnabled = it }
        binding.btnContinue.setOnClickListener { openOrder(viewModel.normalizedOrderCode()) }
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        // A code from a link opens its tickets at once; it is used only once.
        DynamicLinks.redemptionAuthCode.observe(viewLifecycleOwner) { code ->
            if (!code.isNullOrBlank()) {
                // Clearing the value first means a later delivery, such as after the view is
                // recreated, sees null and skips.
                DynamicLinks.redemptionAuthCode.value = null
                // setText also fires the text listener above, so the view model holds the link's
                // code before it is normalized.
                binding.etOrderCode.setText(code)
                openOrder(viewModel.normalizedOrderCode())
            }
        }
        CrashlyticsLogger.logScreenStarted(DownloadTicketsToAppFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Hidden here; tab screens such as the help tab show it again in their own onResume.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    private fun openOrder(orderCode: String) {
        // A code that normalizes to empty is dropped. For example, "ab 12" becomes "AB12" and
        // opens the tickets, while "  " becomes "" and does nothing.
        if (orderCode.isBlank()) return
        navigateSafeWithDirections(
            R.id.downloadTicketsToAppFragment,
            DownloadTicketsToAppFragmentDirections.actionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment(orderCode)
        )
    }
}

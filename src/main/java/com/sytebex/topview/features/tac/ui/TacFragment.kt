/*
 * Shows an order's terms and conditions as HTML-formatted text, with a progress bar while they
 * load and a fixed message if loading fails. The order id comes from the navigation argument. The
 * view model fetches the text, and this fragment only observes its three LiveData values, each
 * tied to the view lifecycle.
 */
package com.sytebex.topview.features.tac.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.TacFragmentBinding
import com.sytebex.topview.features.tac.viewmodel.TacViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/** The terms and conditions of the order being paid for; closing returns to the payment. */
@AndroidEntryPoint
class TacFragment : Hilt_TacFragment<TacFragmentBinding>() {
    private val args: TacFragmentArgs by navArgs()
    private val viewModel: TacViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): TacFragmentBinding =
        TacFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(binding: TacFragmentBinding, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        viewModel.termsAndConditions.observe(viewLifecycleOwner) {
            // A null value becomes an empty string before parsing. Legacy mode separates block
            // elements with blank lines.
            binding.tvTerms.text = HtmlCompat.fromHtml(it.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // isLoading starts as false, so the bar is hidden as soon as this observer first
            // fires.
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Only a non-empty message replaces the text, and the screen shows the app's own
            // string, not the message it received.
            if (!it.isNullOrEmpty()) binding.tvTerms.text = getString(R.string.terms_could_not_be_loaded)
        }
        // With a null argument nothing is loaded, so the text keeps whatever the layout gave it
        // and the progress bar stays hidden.
        args.args?.orderId?.let { viewModel.loadTermsAndConditions(it) }
        CrashlyticsLogger.logScreenStarted(TacFragment::class.simpleName)
    }

    /**
     * Parcelable, so the whole value travels as one Bundle entry under the key "args".
     */
    @Parcelize
    data class Arguments(val orderId: String) : Parcelable
}

/*
 * Shows a contact screen whose two buttons ask the hosting MainActivity to open web paths, and
 * whose version line joins the app name, a string resource and the version name. The companion
 * keeps one shared fragment: the instance getter creates it on first use, and onDestroyView clears
 * it.
 */
package com.sytebex.topview.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ContactUsFragmentBinding
import com.sytebex.topview.util.Utils

class ContactUsFragment : Fragment() {

    internal lateinit var binding: ContactUsFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_us_fragment, container, false)
        binding.view = this

        val helpCenterBtn = binding.helpCenterBtn
        val sendMessageBtn = binding.sendMessageBtn

        // The safe cast makes the click do nothing when there is no host or the host is not
        // MainActivity.
        helpCenterBtn.setOnClickListener {
            (lifecycleActivity as? MainActivity)?.updateWebViewFragment("/faq?webview=")
        }

        sendMessageBtn.setOnClickListener {
            (lifecycleActivity as? MainActivity)?.updateWebViewFragment("/about/location?webview=")
        }

        // The text is the app name, the app_version string, a colon and the version name.
        binding.versionTxt.text =
            "${Utils.getApplicationName(requireContext())} ${getString(R.string.app_version)}: ${Utils.getVersionName(
                requireContext()
            )}"

        return binding.root
    }

    override fun onDestroyView() {
        // After this clears the reference, the next read of instance builds a new fragment instead
        // of returning this one.
        wINSTANCE = null
        super.onDestroyView()
    }

    /**
     * The drawer selection is set again on every resume, so coming back from another screen
     * restores the help center entry.
     */
    override fun onResume() {
        super.onResume()
        (lifecycleActivity as? MainActivity)?.setDrawerSelection(R.id.helpCenterFragment)
    }

    companion object {

        var wINSTANCE:ContactUsFragment? = null

        val instance: ContactUsFragment
            get(){
                if (wINSTANCE == null) {
                    wINSTANCE = ContactUsFragment()
                }
                return wINSTANCE!!
            }
    }
}

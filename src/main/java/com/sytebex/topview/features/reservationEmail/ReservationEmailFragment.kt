/*
 * Collects a guest's first name, last name and email (typed twice) for a reservation and submits
 * them through ReservationEmailViewModel. onViewCreated seeds the view model from the navigation
 * arguments. The view model's LiveData then writes those values back into the input fields and
 * reports errors and completion. Text watchers and focus listeners on each field send validation
 * results to the view model and recompute, through areFieldsEmpty, whether submitting is allowed.
 * A successful update opens the thank-you screen, while the up button, the close button and system
 * back all return to package details.
 */
package com.sytebex.topview.features.reservationEmail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationEmailFragmentBinding
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ReservationEmailFragment : Hilt_ReservationEmailFragment<ReservationEmailFragmentBinding>() {

    /**
     * Booking data handed to this screen. On success, every field except firstName, lastName and
     * email is passed on to ThankYouBookingFragment.Arguments; those three only seed the view
     * model.
     */
    @Parcelize
    data class Arguments(
        val orderId: String,
        val ticketIds: List<String>,
        val dateAndTime: String,
        val createReservationResponse: CreateReservationResponse,
        val tourCode: String,
        val firstName: String,
        val lastName: String,
        val email: String
    ) : Parcelable

    /**
     * attachToParent is false because the fragment's container attaches the inflated view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ReservationEmailFragmentBinding.inflate(inflater, container, false)

    // View Model
    internal val viewModel: ReservationEmailViewModel by viewModels()
    /**
     * Scoped to the activity, so notification state is shared with the activity and any other
     * fragment using it.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by activityViewModels()

    //Arguments
    private val args: ReservationEmailFragmentArgs by navArgs()

    // Variables
    var textInputLayouts: Map<FormField, TextInputLayout>? = null

    override fun onViewCreated(binding: ReservationEmailFragmentBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Using the view's lifecycle lets binding expressions observe LiveData and stop when the
        // view is destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        // Built here because the layouts exist only once the binding does; setListeners iterates
        // this map, so it must be filled first.
        textInputLayouts = mapOf(
            FormField.FIRST_NAME to binding.tilFirstName,
            FormField.LAST_NAME to binding.tilLastName,
            FormField.EMAIL to binding.tilEmail,
            FormField.CONFIRM_EMAIL to binding.tilEmailConfirmation
        )

        // initWith runs only when an arguments bundle is present, since reading args needs one.
        arguments?.let {
            viewModel.initWith(args.args.orderId, args.args.tourCode, args.args.createReservationResponse, args.args.firstName, args.args.lastName, args.args.email)
        }

        setListeners(binding)
        setObservers()
        CrashlyticsLogger.logScreenStarted(ReservationEmailFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on each resume and removed in onPause, so it intercepts back only
        // while this screen is in the foreground and is never registered twice.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateSafeWithDirections(R.id.reservationEmailFragment, ReservationEmailFragmentDirections.actionReservationEmailFragmentToPackageDetailsFragment(args.args.orderId, args.args.tourCode))
        }
    }

    private fun setObservers() {
        viewModel.networkError.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored. The dialog cannot be cancelled, so pressing OK,
            // which calls clearNetworkError, is the only way to close it.
            if (it.isNullOrEmpty().not()) {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setMessage(it)
                    .setPositiveButton(R.string.ok) { _, _ -> viewModel.clearNetworkError() }
                    .setCancelable(false)
                    .show()
            }
        }

        viewModel.isNameVisible.observe(viewLifecycleOwner) {
            // Only a true value changes the prompt text; false leaves whatever text the layout
            // already has.
            if (it) binding?.tvEnterDetails?.run { setText(R.string.please_enter_name) }
        }

        // setText on an EditText fires its text watchers, so prefilled values also run the
        // validation set up in setListeners.
        viewModel.firstNameData.observe(viewLifecycleOwner) {
            binding?.tilFirstName?.run { editText?.run { setText(it) } }
        }

        viewModel.lastNameData.observe(viewLifecycleOwner) {
            binding?.tilLastName?.run { editText?.run { setText(it) } }
        }

        viewModel.emailData.observe(viewLifecycleOwner) {
            binding?.tilEmail?.run { editText?.run { setText(it) } }
        }

        viewModel.confirmEmailData.observe(viewLifecycleOwner) {
            binding?.tilEmailConfirmation?.run { editText?.run { setText(it) } }
        }

        viewModel.didCompleteUpdateSuccessfully.observe(viewLifecycleOwner) {
            // false values are ignored, so only a completed update navigates.
            if (!it) return@observe

            // The name and email are not forwarded, because the thank-you screen takes only the
            // booking fields.
            navigateSafeWithDirections(R.id.reservationEmailFragment, ReservationEmailFragmentDirections.actionReservationEmailFragmentToThankYouForBookingFragment(args = ThankYouBookingFragment.Arguments(args.args.orderId, args.args.ticketIds, args.args.dateAndTime, args.args.createReservationResponse, args.args.tourCode)))
        }

        notificationCenterViewModel.triggerOpenCenterNotification.observe(viewLifecycleOwner) { notification ->
            if (notification != null) {
                navigateSafeWithDirections(
                    R.id.reservationEmailFragment,
                    ReservationEmailFragmentDirections.actionReservationEmailFragmentToNotificationCenterFragment(notification)
                )
            }
        }
    }

    private fun setListeners(binding: ReservationEmailFragmentBinding) {

        binding.bUp.setOnClickListener {
            navigateSafeWithDirections(R.id.reservationEmailFragment, ReservationEmailFragmentDirections.actionReservationEmailFragmentToPackageDetailsFragment(args.args.orderId, args.args.tourCode))
        }

        binding.bClose.setOnClickListener {
            navigateSafeWithDirections(R.id.reservationEmailFragment, ReservationEmailFragmentDirections.actionReservationEmailFragmentToPackageDetailsFragment(args.args.orderId, args.args.tourCode))
        }

        // Submits the text as it currently appears in the fields; the confirmation field is not
        // sent, since matching is checked while typing.
        binding.bConfirmReservation.setOnClickListener {
            viewModel.submitEmail(
                args.args.tourCode,
                args.args.dateAndTime,
                binding.tilFirstName.editText?.text.toString(),
                binding.tilLastName.editText?.text.toString(),
                binding.tilEmail.editText?.text.toString()
            )
        }

        // FIRST_NAME and LAST_NAME get a name watcher, and EMAIL and CONFIRM_EMAIL get an email
        // watcher. Every field also gets the same focus handling.
        textInputLayouts?.forEach { field, textInputLayout ->
            if (field == FormField.FIRST_NAME || field == FormField.LAST_NAME) {
                textInputLayout?.editText?.addTextChangedListener(
                    NameTextWatcher(
                        layout = textInputLayout,
                        listener = object : NameTextWatcher.TextWatcherListener {
                            // After each blank check, that field's empty error is set or cleared,
                            // and then the whole form's submit state is recomputed.
                            override fun isFormBlank(isFormBlank: Boolean) {
                                if (isFormBlank) {
                                    viewModel.setEmptyError(formField = field)
                                } else {
                                    viewModel.clearError(formField = field)
                                }
                                viewModel.updateCanSubmit(areFieldsEmpty())
                            }
                        }
                    )
                )
            } else {
                // Both email fields receive a watcher that sees both layouts, so an edit in either
                // one rechecks whether they match.
                textInputLayout?.editText?.addTextChangedListener(EmailTextWatcher(
                    email = binding.tilEmail,
                    emailConfirmation = binding.tilEmailConfirmation,
                    listener = object : EmailTextWatcher.EmailTextWatcherListener {
                        override fun areEmailsMatching(areEmailsMatching: Boolean) {
                            // Only once the two emails match is the address itself checked;
                            // otherwise the mismatch error is set.
                            if (areEmailsMatching == true) {
                                viewModel.checkForCorrectEmail(binding.tilEmail.editText?.text.toString())
                            } else {
                                viewModel.setEmailsDoNotMatchError()
                            }
                            viewModel.updateCanSubmit(areFieldsEmpty())
                        }
                    }
                ))
            }

            textInputLayout?.editText?.setOnFocusChangeListener { view, hasFocus ->
                val text = (view as EditText).text.toString()
                when {
                    // Leaving an empty field marks it with an empty error, and leaving a filled
                    // one recomputes submit state. Gaining focus records which field is being
                    // edited.
                    !hasFocus -> if (text.isNotEmpty()) viewModel.updateCanSubmit(areFieldsEmpty()) else viewModel.setEmptyError(formField = field)
                    else -> viewModel.selectedFormField = field
                }
            }
        }
    }

    // Name fields only count as required while one of them is shown
    fun areFieldsEmpty(): Boolean {
        val isFirstNameShown = binding?.tilFirstName?.visibility == View.VISIBLE
        val isLastNameShown = binding?.tilLastName?.visibility == View.VISIBLE
        // For example, with both name layouts hidden, only the two email fields are checked.
        val areNameFieldsShown = isFirstNameShown || isLastNameShown

        return when {
            binding?.tilEmail?.editText?.text.toString().isEmpty() -> true
            binding?.tilEmailConfirmation?.editText?.text.toString().isEmpty() -> true
            areNameFieldsShown && binding?.tilFirstName?.editText?.text.toString().isEmpty() -> true
            areNameFieldsShown && binding?.tilLastName?.editText?.text.toString().isEmpty() -> true
            else -> false
        }
    }

}

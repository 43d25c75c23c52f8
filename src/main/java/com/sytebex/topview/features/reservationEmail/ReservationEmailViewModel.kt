/*
 * Collects a contact email (and, for tours TourUtils marks as one-world, a first and last name)
 * for an existing reservation, then pushes it to the backend. initWith seeds the form once. The
 * error helpers set or clear per-field messages, and updateCanSubmit folds them into canSubmit.
 * The confirmation-email error recomputes itself whenever emailData or confirmationEmail changes.
 * submitEmail runs one coroutine chain: load, update, reload and save the order, check out the
 * reservation, then refresh and save the status of all active orders; any failed step sets
 * networkError, clears isLoading and stops.
 */
package com.sytebex.topview.features.reservationEmail

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.App
import com.sytebex.topview.R
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.TourUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReservationEmailViewModel @Inject constructor(
    application: Application, private val brcpUseCases: BrcpUseCases,   private val appUtils: AppUtils,
    private val tourUseCases: ToursUseCases
) : AndroidViewModel(application) {


    // Application Context
    private val applicationContext = getApplication<Application>().applicationContext

    // Others
    private var wasInitialized: Boolean = false
    /**
     * Stored by initWith; submitEmail reads transactionId, total and reservationIds from it, so a
     * null here sends "", null and an empty list to checkout.
     */
    private var createReservationResponse: CreateReservationResponse? = null
    private val _canSubmit = MediatorLiveData<Boolean>()
    private val _isLoading = MutableLiveData(false)
    private val _didCompleteUpdateSuccessfully = MutableLiveData(false)
    private val _networkError = MutableLiveData("")

    /**
     * Stays "" until initWith runs; submitEmail uses it for every order load and the update.
     */
    private var orderId: String = ""

    private val _firstNameData = MutableLiveData<String>()
    val firstNameData: LiveData<String> = _firstNameData

    private val _emailData = MutableLiveData<String>()
    val emailData: LiveData<String> = _emailData

    private val _confirmEmailData = MutableLiveData<String>()
    val confirmEmailData: LiveData<String> = _confirmEmailData

    private val _isNameVisible = MutableLiveData(false)
    val isNameVisible: LiveData<Boolean> = _isNameVisible

    private val _lastNameData = MutableLiveData<String>()
    val lastNameData: LiveData<String> = _lastNameData

    val confirmationEmail = MutableLiveData<String>()
    /**
     * Both sources feed the same check, so a change to either value recomputes the mismatch
     * message. confirmationEmail is public and mutable, so writes from outside also trigger it.
     */
    private val _confirmationEmailError = MediatorLiveData<String>().apply {
        addSource(emailData) { updateConfirmationEmailError() }
        addSource(confirmationEmail) { updateConfirmationEmailError() }
    }
    val confirmationEmailError: LiveData<String> = _confirmationEmailError

    //  Errors
    private val _firstNameError = MutableLiveData<String>()
    val firstNameError: LiveData<String> = _firstNameError

    private val _lastNameError = MutableLiveData<String>()
    val lastNameError: LiveData<String> = _lastNameError

    private val _emailError = MutableLiveData<String>()
    val emailError: LiveData<String> = _emailError

    // APIs
    fun initWith(
        orderId: String, tourCode: String, createReservationResponse: CreateReservationResponse,
        firstName: String, lastName: String, email: String,
    ) {
        // Only the first call takes effect; later calls leave values the view model already holds
        // untouched.
        if (!wasInitialized) {
            wasInitialized = true
            this.orderId = orderId
            this.createReservationResponse = createReservationResponse

            // For other tours isNameVisible stays false and the name LiveData stay unset (null),
            // not "".
            if (TourUtils.isOneWorldTour(tourCode)) {
                _isNameVisible.value = true
                if (firstName.isNotEmpty()) {
                    _firstNameData.value = firstName
                }
                if (lastName.isNotEmpty()) {
                    _lastNameData.value = lastName
                }
            }

            // An empty email leaves both email fields unset, so the confirmation check sees no
            // email and reports no error.
            if (email.isNotEmpty()) {
                _emailData.value = email
                _confirmEmailData.value = email
            }
        }
    }

    fun updateCanSubmit(areFieldsEmpty: Boolean) {
        // It is true only when every error is null or "", no submission is loading, and the caller
        // reports no empty field. Example: all errors null, isLoading false, areFieldsEmpty false
        // gives true; emailError set to any message gives false. _canSubmit has no sources, so it
        // changes only through this call.
        _canSubmit.value = emailError.value.isNullOrEmpty() &&
                confirmationEmailError.value.isNullOrEmpty() && isLoading.value != true &&
                _firstNameError.value.isNullOrEmpty() && _lastNameError.value.isNullOrEmpty() &&
                !areFieldsEmpty
    }

    private fun updateConfirmationEmailError() {
        // checkForCorrectEmail clears this error directly; it comes back on the next change to
        // either source.
        if (emailData.value.isNullOrEmpty()) {
            // If there is no email we don't have to check confirmation
            _confirmationEmailError.value = ""
        } else {
            if (confirmationEmail.value == emailData.value) {
                // Both matches as required.
                _confirmationEmailError.value = ""
            } else {
                // Emails do not match.
                _confirmationEmailError.value =
                    getApplication<Application>().getString(R.string.emails_dont_match)
            }
        }
    }

    fun submitEmail(
        tourCode: String,
        dateAndTime: String,
        firstName: String? = null,
        lastName: String? = null,
        email: String,
    ) {
        // This stops a second submission while one runs. viewModelScope starts on the main thread
        // without dispatching when already there, so a call made on the main thread sets isLoading
        // before it returns.
        if (isLoading.value == true) return

        viewModelScope.launch {
            _isLoading.value = true

            // Load Order
            val loadedOrder = brcpUseCases.loadOrderBrcpUseCase.invoke(orderId)

            // Update Order
            val updateOrderResponse = brcpUseCases.updateOrderUseCase(
                appUtils.getDeviceUniqueIdentifier(), loadedOrder?.server ?: App.server, orderId, null, email, firstName, lastName
            )
            // Failure has two forms: an explicit Resource.Error, or a reply whose isUpdateSuccess
            // is not true (null data included). Only the second falls back to a fixed message when
            // none is given.
            if (updateOrderResponse is Resource.Error) {
                _networkError.value = updateOrderResponse.message
                _isLoading.value = false
                return@launch
            } else if (updateOrderResponse.data?.updateOrderData?.isUpdateSuccess != true) {
                _networkError.value = updateOrderResponse.message ?: "Failed to update Order data."
                _isLoading.value = false
                return@launch
            }

            // Reload the updated Order
            val order = brcpUseCases.loadOrderBrcpUseCase.invoke(orderId)

            // The submitted values are copied onto the reloaded order before saving, so the stored
            // copy carries what was just sent.
            if (order != null) {
                order.email = email
                order.firstName = firstName
                order.lastName = lastName

                brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrder(listOf(order))
            }

            // Load Tour using tourCode
            val tour = tourUseCases.loadTourByTourCodeUseCase.invoke(tourCode)


            // Call checkoutOrder
            val checkoutResponse = when {
                // Order is checked first, so if both loads fail the message names the Order.
                order == null -> Resource.Error("Failed to load Order data.")
                tour == null -> Resource.Error("Failed to load Tour data.")
                else -> {
                    val transactionId = createReservationResponse?.transactionId ?: ""
                    val total = createReservationResponse?.paymentInfo?.total
                    val reservationIds = createReservationResponse?.reservationIds ?: emptyList()

                    // A null result from the use case counts as a checkout failure.
                    brcpUseCases.checkoutReservationUseCase(
                        order.server, appUtils.getDeviceUniqueIdentifier(), transactionId, null, total, null, email,
                        null, null, tour, dateAndTime, null, reservationIds, null
                    ) ?: Resource.Error("Failed to checkout reservation.")
                }
            }

            // Error Case
            if (checkoutResponse !is Resource.Success) {
                _networkError.value = checkoutResponse.message
                _isLoading.value = false
                return@launch
            }

            // Call checkOrderStatus
            val orders = brcpUseCases.loadAllActiveOrdersUseCase()
            val server = order?.server ?: App.server
            // Status is requested for every active order, not just this one; distinct drops
            // repeats, so ids [A, A, B] send [A, B].
            val orderIds = orders.map { it.orderId }.distinct()
            val checkOrderStatusResponse = brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(appUtils.getDeviceUniqueIdentifier(), server, orderIds)
            val updatedOrders = if (checkOrderStatusResponse is Resource.Success) {
                // A success with no order list is treated as an empty list and still counts as
                // success.
                checkOrderStatusResponse.data?.data?.orders ?: emptyList()
            } else {
                _networkError.value = checkOrderStatusResponse.message
                _isLoading.value = false
                return@launch
            }

            // Save responses
            brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(updatedOrders)

            // Notify final success
            _didCompleteUpdateSuccessfully.value = true
            // isLoading is cleared only after the success flag is set.
            _isLoading.value = false
        }
    }

    // Getters
    val canSubmit: LiveData<Boolean> = _canSubmit
    val isLoading: LiveData<Boolean> = _isLoading
    val didCompleteUpdateSuccessfully: LiveData<Boolean> = _didCompleteUpdateSuccessfully
    val networkError: LiveData<String> = _networkError

    // Setters
    fun clearNetworkError() {
        // "" is used here, as elsewhere, to mean no error.
        _networkError.value = ""
    }

    /**
     * CONFIRM_EMAIL falls to the no-op branch; its error comes only from the mediator,
     * checkForCorrectEmail or setEmailsDoNotMatchError.
     */
    fun clearError(formField: FormField) {
        when (formField) {
            FormField.FIRST_NAME -> {
                _firstNameError.value = ""
            }

            FormField.LAST_NAME -> {
                _lastNameError.value = ""
            }

            FormField.EMAIL -> {
                _emailError.value = ""
            }

            else -> {}
        }
    }

    /**
     * First and last name share the empty_name message.
     */
    fun setEmptyError(formField: FormField) {
        when (formField) {
            FormField.FIRST_NAME -> {
                _firstNameError.value = applicationContext.getString(R.string.empty_name)
            }

            FormField.LAST_NAME -> {
                _lastNameError.value = applicationContext.getString(R.string.empty_name)
            }

            FormField.EMAIL -> {
                _emailError.value = applicationContext.getString(R.string.empty_email)
            }

            else -> {}
        }
    }

    fun checkForCorrectEmail(email: String) {
        // Correct email
        val isCorrect = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        // Format is checked with the platform's email pattern only; an empty string fails it and
        // gets invalid_email, not empty_email.
        _emailError.value = if (isCorrect) "" else applicationContext.getString(R.string.invalid_email)
        _confirmationEmailError.value = ""

    }

    /**
     * Decides which field setEmailsDoNotMatchError marks; it starts as EMAIL.
     */
    var selectedFormField = FormField.EMAIL

    fun setEmailsDoNotMatchError() {
        when (selectedFormField) {
            FormField.EMAIL -> {
                _emailError.value = applicationContext.getString(R.string.emails_dont_match)
            }

            // Writing here overrides the mediator's value until either email source changes again.
            FormField.CONFIRM_EMAIL -> {
                _confirmationEmailError.value = applicationContext.getString(R.string.emails_dont_match)
            }

            else -> {}
        }
    }
}

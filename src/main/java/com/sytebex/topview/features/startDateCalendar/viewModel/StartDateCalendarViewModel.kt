/*
 * Loads an order by id, lets the screen pick a new start day and sends that day to the order
 * service, then saves the changed order locally. State reaches the screen only through LiveData.
 * getOrderById must finish before getAllToursForCurrentPackageId or performStartDateUpdate, since
 * both quietly do nothing while the order is null.
 */
package com.sytebex.topview.features.startDateCalendar.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class StartDateCalendarViewModel @Inject constructor(
    private val toursUseCases: ToursUseCases,
    private val appUtils: AppUtils,
    private val brcpUseCases: BrcpUseCases
) : ViewModel() {
    private val _order = MutableLiveData<Order?>()
    val order: LiveData<Order?> get() = _order

    /**
     * Set directly by the screen; performStartDateUpdate returns without any change while this is
     * null.
     */
    val selectedStartDate = MutableLiveData<CalendarDay?>()

    private val _tours = MutableLiveData<List<Tour>>()
    val tours: LiveData<List<Tour>> get() = _tours

    // LiveData used to indicate when the Order was updated.
    private val _didCompleteStartDateUpdate = MutableLiveData(false)
    val didCompleteStartDateUpdate: LiveData<Boolean> = _didCompleteStartDateUpdate

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    fun getAllToursForCurrentPackageId() {
        viewModelScope.launch {
            // With no order loaded yet, the tour list is left as it was.
            val packageId = _order.value?.packageId ?: return@launch
            _tours.value =
                toursUseCases.loadAllAvailableToursByPackageIdUseCase.invoke(packageId)
        }
    }

    fun getOrderById(orderId: String) {
        viewModelScope.launch {
            _order.value =
                brcpUseCases.loadOrderBrcpUseCase.invoke(orderId)
        }
    }

    fun performStartDateUpdate() {
        viewModelScope.launch {
            val order = _order.value ?: return@launch
            val selectedDay = selectedStartDate.value ?: return@launch
            _isLoading.value = true
            // The converted value is both sent to the service and written into the local order, so
            // the two match.
            val updatedStartDate = CFADateUtils.preparePreferredActivationDate(selectedDay.date)
            val updateOrderResponse = brcpUseCases.updateOrderUseCase(
                appUtils.getDeviceUniqueIdentifier(),
                order.server,
                order.orderId,
                updatedStartDate,
                order.email,
                order.firstName,
                order.lastName
            )
            // Any result other than Success counts as failure; an Error without a message, or any
            // other result type, shows "Update error".
            if (updateOrderResponse !is Resource.Success) {
                _errorMessage.value = (updateOrderResponse as? Resource.Error)?.data?.message ?: "Update error"
            } else {
                // Update the order locally and mark the date update as completed.
                order.preferredActivationDate = updatedStartDate
                // The order is stored locally only after the service accepts the change, so a
                // failed update leaves the local copy untouched.
                brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrder(listOf(order))
                _didCompleteStartDateUpdate.value = true
            }
            // Reached on both branches, so the loading flag clears after success or a returned
            // error.
            _isLoading.value = false
        }
    }

    fun clearTours() {
        // Sets an empty list rather than null, so observers always get a non-null list.
        _tours.value = listOf()
    }
}

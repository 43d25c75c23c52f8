/*
 * Runs two confirmation workflows, cancelling the tickets of a reservation and activating an
 * external order, and then refreshes and saves the order's status. Each workflow launches in
 * viewModelScope, sets isLoading, loads the local order and calls a remote use case. It then
 * reloads active orders, checks the order status and saves the returned updates. The UI sees the
 * outcome only through isLoading, didCompleteWorkflow and errorMessage. A call made while
 * isLoading is true returns at once, and the UI clears the completion and error state through the
 * two setters.
 */
package com.sytebex.topview.features.confirmationFragment.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sytebex.topview.App
import com.sytebex.topview.R
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ConfirmationViewModel @Inject constructor(
    private val brcpUseCases : BrcpUseCases,
    private val appUtils: AppUtils,
    private val resourceManager: ResourceManager,
    private val toursUseCases: ToursUseCases
) : ViewModel(){

    private val _isLoading = MutableLiveData(false)
    val isLoading : LiveData<Boolean>
        get() = _isLoading

    /**
     * Becomes true only after the final save succeeds, and stays true until setDidCompleteWorkflow
     * resets it.
     */
    private val _didCompleteWorkflow = MutableLiveData(false)
    val didCompleteWorkflow : LiveData<Boolean>
        get() = _didCompleteWorkflow

    /**
     * Has no initial value, so observers get nothing until the first failure or setErrorMessage
     * call.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage : LiveData<String>
        get() = _errorMessage

    /**
     * Cancels every ticket of every reservation in args for the tour named by args.tourCode. Any
     * failure posts a message, clears isLoading and stops the workflow.
     */
    fun performReservationCancellation(args: ReservationCancelationConfirmedFragment.Arguments){
        if(isLoading.value == true) return
        // Flattens the tickets of all reservations into one list, so reservations holding tickets
        // [a, b] and [c] give [a, b, c].
        val ticketIds = args.reservations.map { reservation ->
            reservation.tickets.map { ticket ->
                ticket.ticketId
            }
        }.flatten()

        val tourCode = args.tourCode

        viewModelScope.launch {
            _isLoading.value = true

            val deviceUniqueIdentifier = appUtils.getDeviceUniqueIdentifier()
            // Each async here is awaited straight away, so the steps run one after another rather
            // than in parallel. The loaded order may be null.
            val localOrder = async {
                brcpUseCases.loadOrderBrcpUseCase.invoke(args.orderId)
            }.await()

            val localTour = async {
                toursUseCases.loadTourByTourCodeUseCase.invoke(
                    tourCode
                )
            }

            val tour = localTour.await()
            // The cancel request needs the tour, so a missing tour stops the workflow before any
            // remote call is made.
            if(tour == null) {
                _errorMessage.value = resourceManager.getString(R.string.cancellation_error)
                _isLoading.value = false
                return@launch
            }

            // A missing local order is treated as a failed cancellation
            val cancelOrderResource = async {
                localOrder?.let {order ->
                    brcpUseCases.reservationCancelUseCase.invoke(
                        order.server,
                        deviceUniqueIdentifier,
                        ticketIds,
                        tour,
                        order.email.orEmpty()
                    )
                }
            }.await() ?: Resource.Error(
                message = resourceManager.getString(R.string.cancellation_error)
            )

            // Success is judged by the absence of a message rather than by the Resource type.
            val cancelOrderResourceError = cancelOrderResource.message
            if(cancelOrderResourceError != null){
                _errorMessage.value = cancelOrderResourceError ?: resourceManager.getString(R.string.cancellation_error)
                _isLoading.value = false
                return@launch
            }

            // Reloads active orders before the status check. Its result is not used here.
            brcpUseCases.loadAllActiveOrdersUseCase.invoke()

            val orderStatusResponse = async {
                val deviceUniqueIdentifier = appUtils.getDeviceUniqueIdentifier()
                val server = localOrder?.server ?: App.server
                val orderIds = localOrder?.let {
                    listOf(it.orderId)
                } ?: emptyList()
                brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(
                    deviceUniqueIdentifier,
                    server,
                    orderIds
                )
            }.await()

            // A failed status check posts a fixed string and ignores the response's own message.
            val didLoadOrderStatus = orderStatusResponse is Resource.Success<*>
            if(!didLoadOrderStatus){
                _errorMessage.value = resourceManager.getString(R.string.order_update_error)
                _isLoading.value = false
                return@launch
            }

            // A missing payload becomes an empty list. That list is still
            // saved and the workflow still completes.
            val orderUpdates = orderStatusResponse.data?.data?.orders ?: emptyList()
            async {
                brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(orderUpdates)
            }.await()

            _didCompleteWorkflow.value = true
            _isLoading.value = false
        }
    }

    /**
     * Activates the order with the given id on that order's server, then refreshes and saves its
     * status the same way as the cancellation flow.
     */
    fun performActivateExternalOrder(orderId : String){
        if(isLoading.value == true) return

        viewModelScope.launch {
            _isLoading.value = true

            val localOrder = async {
                brcpUseCases.loadOrderBrcpUseCase.invoke(
                    orderId
                )
            }.await()

            if(localOrder == null){
                _errorMessage.value = resourceManager.getString(R.string.order_could_not_be_activated)
                // Records the missing order, with its id, as a general error in Crashlytics.
                CrashlyticsLogger.recordGeneralError("Order with id $orderId is null, ticket could not be activated ")
                _isLoading.value = false
                return@launch
            }

            val activateOrderResponse = async {
                val deviceUniqueIdentifier = appUtils.getDeviceUniqueIdentifier()
                brcpUseCases.activateOrderUseCase.invoke(deviceUniqueIdentifier, localOrder.server, orderId)
            }.await()

            // Unlike the cancellation flow, success here is judged by the Resource type, and a
            // failure shows the response message when it has one.
            val didActivateOrder = activateOrderResponse is Resource.Success<*>
            if(!didActivateOrder) {
                _errorMessage.value = activateOrderResponse.message ?: resourceManager.getString(R.string.order_could_not_be_activated)
                _isLoading.value = false
                return@launch
            }

            brcpUseCases.loadAllActiveOrdersUseCase.invoke()

            val orderStatusResponse = async {
                val deviceUniqueIdentifier = appUtils.getDeviceUniqueIdentifier()
                val server = localOrder.server
                val orderIds = listOf(localOrder.orderId)
                brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(
                    deviceUniqueIdentifier,
                    server,
                    orderIds
                )
            }.await()

            val didLoadOrderStatus = orderStatusResponse is Resource.Success<*>
            // If the status check fails after the activation succeeded, an error is posted and
            // didCompleteWorkflow stays unchanged.
            if(!didLoadOrderStatus){
                _errorMessage.value = orderStatusResponse.message ?: resourceManager.getString(R.string.order_could_not_be_activated)
            } else {
                val orderUpdates = orderStatusResponse.data?.data?.orders ?: emptyList()
                async {
                    brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(orderUpdates)
                }.await()
                _didCompleteWorkflow.value = true
            }

            // This single reset covers both the failure branch and the success branch.
            _isLoading.value = false
        }
    }

    /**
     * Lets the UI clear the flag after handling completion, so the completion is not handled
     * twice.
     */
    fun setDidCompleteWorkflow(didCompleteWorkflow : Boolean){
        _didCompleteWorkflow.value = didCompleteWorkflow
    }

    fun setErrorMessage(errorMessage: String){
        _errorMessage.value = errorMessage
    }

}

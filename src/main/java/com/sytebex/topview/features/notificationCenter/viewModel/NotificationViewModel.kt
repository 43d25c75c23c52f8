/*
 * Turns one Notification into display strings and deletes it, reporting each outcome through
 * LiveData. load looks up the tour by the notification's tour id inside a coroutine, then posts
 * one Details value. delete posts true when the use case returns a non-empty id list.
 */
package com.sytebex.topview.features.notificationCenter.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.R
import com.sytebex.topview.model.Notification
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The details of one notification: what changed, on which order, tour and ticket, and when; and
 * deleting it.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationDaoUseCases: NotificationDaoUseCases,
    private val toursUseCases: ToursUseCases,
    private val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * Every field is a ready-to-show string built by load.
     */
    data class Details(
        val title: String,
        val orderNumber: String,
        val tourName: String,
        val ticketNumber: String,
        val date: String
    )

    private val _details = MutableLiveData<Details>()
    val details: LiveData<Details> = _details

    /**
     * Starts false, so observers see no deletion until delete has completed.
     */
    private val _deleted = MutableLiveData(false)
    val deleted: LiveData<Boolean> = _deleted

    fun load(notification: Notification) {
        viewModelScope.launch {
            // When no tour is found, the name falls back to the raw tour id.
            val tour = toursUseCases.loadTourByTourCodeUseCase(notification.tourId)
            // As in the list rows, a date the parser rejects is shown as its raw string.
            _details.value = Details(
                title = notification.type.title(resourceManager),
                orderNumber = resourceManager.getString(R.string.order_number, notification.orderId),
                tourName = tour?.name ?: notification.tourId,
                ticketNumber = resourceManager.getString(R.string.ticket_number, notification.ticketNumber),
                date = CFADateUtils.convertToDateTimeNoFormatsList(notification.date)
                    ?.toString("MMM dd, yyyy, h:mm a") ?: notification.date
            )
        }
    }

    fun delete(notification: Notification) {
        viewModelScope.launch {
            // An empty returned list means no id was reported deleted, which posts false.
            _deleted.value = notificationDaoUseCases.deleteNotifications(listOf(notification.id)).isNotEmpty()
        }
    }
}

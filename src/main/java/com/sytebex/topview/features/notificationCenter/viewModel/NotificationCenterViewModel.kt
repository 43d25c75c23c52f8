/*
 * Holds notification state for the screens that observe it. Two database streams, all
 * notifications and those not yet shown, are copied into LiveData. Alongside them it keeps the id
 * lists returned by delete and mark-as-read, the edit-mode and select-all flags, and a pending
 * notification that tells screens to open the center. Each load function starts one collecting
 * coroutine and cancels the previous one, so only one collector writes each value. Write actions
 * skip empty input. The selection flags are only stored here; other code sets them and reads them
 * back.
 */
package com.sytebex.topview.features.notificationCenter.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.R
import com.sytebex.topview.model.Notification
import com.sytebex.topview.model.NotificationType
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import com.sytebex.topview.util.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Activity-scoped state of the notifications: the list and edit mode of the notification center,
 * the pop-ups of notifications not shown yet, and the notification a screen should open.
 */
@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    private val notificationDaoUseCases: NotificationDaoUseCases,
    private val resourceManager: ResourceManager
) : ViewModel() {

    private val _notifications = MutableLiveData<List<Notification>>()
    val notifications: LiveData<List<Notification>> = _notifications

    private val _nonShownNotifications = MutableLiveData<List<Notification>>()
    val nonShownNotifications: LiveData<List<Notification>> = _nonShownNotifications

    private val _deleteResult = MutableLiveData<List<Int>>()
    val deleteResult: LiveData<List<Int>> = _deleteResult

    private val _markAsReadResult = MutableLiveData<List<Int>>()
    val markAsReadResult: LiveData<List<Int>> = _markAsReadResult

    private val _triggerOpenCenterNotification = MutableLiveData<Notification?>()
    /** Every screen opens the notification center with this notification when it is set. */
    val triggerOpenCenterNotification: LiveData<Notification?> = _triggerOpenCenterNotification

    private val _isInEditMode = MutableLiveData(false)
    val isInEditMode: LiveData<Boolean> = _isInEditMode

    private val _allNotificationsSelected = MutableLiveData(false)
    val allNotificationsSelected: LiveData<Boolean> = _allNotificationsSelected

    /**
     * These flags have no LiveData property of their own; they are reached through the getHas
     * methods and the Boolean properties below.
     */
    private val _hasNotifications = MutableLiveData(false)
    private val _hasSelectedNotifications = MutableLiveData(false)
    private val _hasSelectedUnreadNotifications = MutableLiveData(false)

    fun getHasNotifications(): LiveData<Boolean> = _hasNotifications
    fun getHasSelectedNotifications(): LiveData<Boolean> = _hasSelectedNotifications
    fun getHasSelectedUnreadNotifications(): LiveData<Boolean> = _hasSelectedUnreadNotifications

    var hasNotifications: Boolean
        @JvmName("hasNotificationsValue") get() = _hasNotifications.value == true
        set(value) { _hasNotifications.value = value }

    var hasSelectedNotifications: Boolean
        @JvmName("hasSelectedNotificationsValue") get() = _hasSelectedNotifications.value == true
        set(value) { _hasSelectedNotifications.value = value }

    var hasSelectedUnreadNotifications: Boolean
        @JvmName("hasSelectedUnreadNotificationsValue") get() = _hasSelectedUnreadNotifications.value == true
        set(value) { _hasSelectedUnreadNotifications.value = value }

    /** The notification whose details are open; taps on the list wait until it closes. */
    var currentNotification: Notification? = null

    /** The notification to open in the center (a pop-up's "View"); null once it is handled. */
    var notificationData: Notification? = null
        set(value) {
            // Assigning also posts to the trigger, so setting null clears the pending open for
            // observers. Like any LiveData setValue, this must run on the main thread.
            field = value
            _triggerOpenCenterNotification.value = value
        }

    var deletedNotificationsCounter = 0
    var isRunnablePosted = false

    private var notificationsJob: Job? = null
    private var nonShownJob: Job? = null

    fun loadAllNotifications() {
        // Cancelling first stops an older collector from writing alongside the new one.
        notificationsJob?.cancel()
        notificationsJob = viewModelScope.launch {
            notificationDaoUseCases.getAllNotifications().collect {
                // Each emission is copied into a fresh mutable list before it is posted.
                _notifications.value = it.toMutableList()
            }
        }
    }

    fun loadNonShownNotifications() {
        nonShownJob?.cancel()
        nonShownJob = viewModelScope.launch {
            notificationDaoUseCases.getAllNonShownNotifications().collect {
                _nonShownNotifications.value = it
            }
        }
    }

    fun turnOnEditMode() {
        _isInEditMode.value = true
    }

    fun turnOffEditMode() {
        _isInEditMode.value = false
    }

    fun selectAllNotifications() {
        _allNotificationsSelected.value = true
    }

    fun deselectAllNotifications() {
        _allNotificationsSelected.value = false
    }

    fun deleteNotifications(notifications: List<Notification>) {
        // Empty input returns at once, so no result is posted and observers see no change.
        if (notifications.isEmpty()) return
        viewModelScope.launch {
            // Posts whatever id list the use case returns, which may differ from the ids sent.
            _deleteResult.value = notificationDaoUseCases.deleteNotifications(notifications.map { it.id })
        }
    }

    fun markNotificationsAsRead(notifications: List<Notification>) {
        if (notifications.isEmpty()) return
        viewModelScope.launch {
            _markAsReadResult.value = notificationDaoUseCases.setNotificationsRead(notifications.map { it.id })
        }
    }

    fun markNotificationsListAsShown(notifications: List<Notification>) {
        if (notifications.isEmpty()) return
        viewModelScope.launch {
            notificationDaoUseCases.setNotificationsShown(notifications.map { it.id })
        }
    }

    fun markAllNotificationsAsShown() {
        // Uses the last loaded non-shown list. Before any emission the value is null, orEmpty
        // turns it into an empty list, and the call does nothing.
        markNotificationsListAsShown(_nonShownNotifications.value.orEmpty())
    }

    /** The pop-up's two lines: what changed, and on which order. */
    fun getNotificationTexts(notification: Notification): Pair<String, String> =
        Pair(
            notification.type.title(resourceManager),
            resourceManager.getString(R.string.order_number, notification.orderId)
        )
}

/**
 * Maps each type to its string resource. The when is an expression over the three types, so a new
 * type will not compile until it is mapped here. The adapter and both view models use this.
 */
fun NotificationType.title(resourceManager: ResourceManager): String =
    resourceManager.getString(
        when (this) {
            NotificationType.RESERVATION_CREATED -> R.string.notification_reservation_created
            NotificationType.RESERVATION_RESCHEDULED -> R.string.notification_reservation_rescheduled
            NotificationType.RESERVATION_CANCELLED -> R.string.notification_reservation_cancelled
        }
    )

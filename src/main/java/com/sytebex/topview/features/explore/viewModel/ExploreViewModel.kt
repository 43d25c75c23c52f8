package com.sytebex.topview.features.explore.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The shop tab's badge: how many notifications are unread.
 */
@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val notificationDaoUseCases: NotificationDaoUseCases
) : ViewModel() {
    private val _unreadNotificationsCount = MutableLiveData(0)
    val unreadNotificationsCount: LiveData<Int> = _unreadNotificationsCount

    private var countJob: Job? = null

    /** Follows the unread count from now on (each call restarts the following). */
    fun getHasUnreadNotifications() {
        countJob?.cancel()
        countJob = viewModelScope.launch {
            notificationDaoUseCases.getUnreadNotificationsCount().collect {
                _unreadNotificationsCount.value = it
            }
        }
    }
}

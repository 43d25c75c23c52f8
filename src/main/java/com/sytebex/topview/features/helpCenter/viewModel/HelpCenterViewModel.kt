package com.sytebex.topview.features.helpCenter.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import com.sytebex.topview.util.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The help tab: the unread-notifications badge, and the app version and device id that support
 * needs to find the user's orders.
 */
@HiltViewModel
class HelpCenterViewModel @Inject constructor(
    notificationDaoUseCases: NotificationDaoUseCases,
    private val appUtils: AppUtils
) : ViewModel() {
    val unreadNotificationsCount: LiveData<Int> =
        notificationDaoUseCases.getUnreadNotificationsCount().asLiveData()

    val appVersion: String
        get() = appUtils.getAppVersionName()

    val deviceId: String
        get() = appUtils.getDeviceUniqueIdentifier()
}

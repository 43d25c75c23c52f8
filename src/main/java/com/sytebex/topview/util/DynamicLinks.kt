package com.sytebex.topview.util

import androidx.lifecycle.MutableLiveData

/** Hands the order code of the last opened link from MainActivity to the download screen. */
object DynamicLinks {
    val redemptionAuthCode: MutableLiveData<String?> = MutableLiveData(null)
}

package com.sytebex.topview.features.webView.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the web view screen: whether the page failed to load for lack of a connection, and
 * whether the tours should be loaded again once it is back.
 */
class WebViewViewModel : ViewModel() {
    val hasConnectionError = MutableLiveData(false)
    val shouldLoadTours = MutableLiveData(false)
}

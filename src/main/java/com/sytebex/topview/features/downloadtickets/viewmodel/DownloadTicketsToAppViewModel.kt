package com.sytebex.topview.features.downloadtickets.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The order code the user types, scans or receives in a link; the tickets on it are shown once
 * the code is given.
 */
@HiltViewModel
class DownloadTicketsToAppViewModel @Inject constructor() : ViewModel() {
    val orderCode = MutableLiveData("")

    val canContinue: LiveData<Boolean> = orderCode.map { !it.isNullOrBlank() }

    /** The code as the server takes it: no spaces, upper case. */
    fun normalizedOrderCode(): String = orderCode.value.orEmpty().replace(" ", "").uppercase()
}

package com.sytebex.topview.features.loader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The main screen's overlay: loading, error or success, with its message. Screens of the
 * activity set it; MainActivity shows it over the navigation host.
 */
@HiltViewModel
class LoadingScreenViewModel @Inject constructor() : ViewModel() {
    private val loading = MutableLiveData(false)
    private val error = MutableLiveData(false)
    private val success = MutableLiveData(false)
    val message = MutableLiveData<String>()

    fun isLoading(): MutableLiveData<Boolean> = loading
    fun isError(): MutableLiveData<Boolean> = error
    fun isSuccess(): MutableLiveData<Boolean> = success

    fun setErrorResponse(errorMessage: String) {
        loading.value = false
        message.value = errorMessage
        error.value = true
    }

    fun setSuccessResponse() {
        loading.value = false
        success.value = true
    }
}

package com.sytebex.topview.features.loader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
    private val hideJobs = mutableMapOf<MutableLiveData<Boolean>, Job>()

    fun isLoading(): MutableLiveData<Boolean> = loading
    fun isError(): MutableLiveData<Boolean> = error
    fun isSuccess(): MutableLiveData<Boolean> = success

    fun setErrorResponse(errorMessage: String) {
        loading.value = false
        message.value = errorMessage
        showForAMoment(error)
    }

    fun setSuccessResponse() {
        loading.value = false
        showForAMoment(success)
    }

    /** The error and success states show for a moment and then end by themselves, uncovering the screen. */
    private fun showForAMoment(state: MutableLiveData<Boolean>) {
        state.value = true
        hideJobs[state]?.cancel()
        hideJobs[state] = viewModelScope.launch {
            delay(SHOWN_MILLIS)
            state.value = false
        }
    }

    companion object {
        const val SHOWN_MILLIS = 3000L
    }
}

/*
 * Fetches an order's terms and conditions through the use case and exposes the text, a loading
 * flag and an error message as LiveData for the terms screen.
 */
package com.sytebex.topview.features.tac.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The terms and conditions of an order, as the server words them. */
@HiltViewModel
class TacViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases
) : ViewModel() {
    private val _termsAndConditions = MutableLiveData<String>()
    val termsAndConditions: LiveData<String> = _termsAndConditions

    val isLoading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()

    fun loadTermsAndConditions(orderId: String) {
        // Each call starts a new coroutine in viewModelScope, which runs on the main thread, so
        // the LiveData values can be set directly.
        viewModelScope.launch {
            isLoading.value = true
            // A success with null data publishes an empty string, which clears the screen's text.
            // An error leaves any earlier terms in place and only sets the message.
            when (val result = brcpUseCases.tacUseCase(orderId)) {
                is Resource.Success -> _termsAndConditions.value = result.data ?: ""
                is Resource.Error -> errorMessage.value = result.message
            }
            // Reached after either branch, so the progress bar hides whether the load succeeded or
            // failed.
            isLoading.value = false
        }
    }
}

package com.sytebex.topview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sytebex.topview.model.Ticket

/**
 * The older screens' shared state, kept by the activity: whether a download is under way (from the
 * choice of typing or scanning a code until its end) and whether a request runs, the stored
 * tickets, and the package picked in ActiveFragment's spinner.
 */
class ProgressIndicationViewModel : ViewModel() {

    val isInWorkflow = MutableLiveData(false)
    val isPerformingOperation = MutableLiveData(false)

    val tickets = MutableLiveData<List<Ticket>>(emptyList())
    val selectedPackageName = MutableLiveData<String?>()

    /** The tickets' packages, each once, in the tickets' order. */
    val packageNames: LiveData<List<String>> = tickets.map { list -> list.mapNotNull { it.packageName }.distinct() }

    /** The tickets of the picked package; all of them while none of theirs is picked. */
    val ticketsInSelectedPackage: LiveData<List<Ticket>> = MediatorLiveData<List<Ticket>>().apply {
        val update = {
            val all = tickets.value.orEmpty()
            val picked = selectedPackageName.value
            value = if (picked != null && all.any { it.packageName == picked }) all.filter { it.packageName == picked } else all
        }
        addSource(tickets) { update() }
        addSource(selectedPackageName) { update() }
    }
}

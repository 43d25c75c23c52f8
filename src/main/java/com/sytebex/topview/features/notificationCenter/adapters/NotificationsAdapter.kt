/*
 * Shows notification rows in a RecyclerView and keeps the ids ticked in edit mode. After every
 * change to the list or the selection it publishes three selection flags through publishSelection.
 * The owner supplies the list with setNotifications, switches edit mode with setInEditMode and
 * reads getSelectedNotifications to act on the choice. Outside edit mode a row tap goes to the
 * listener; inside it, the tap toggles the row's check box. Selection is kept by id, so it
 * survives a list replacement for ids still present. Most mutators do not notify RecyclerView, so
 * updateAllItems must follow them before rows redraw.
 */
package com.sytebex.topview.features.notificationCenter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemNotificationBinding
import com.sytebex.topview.features.notificationCenter.viewModel.title
import com.sytebex.topview.model.Notification
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.ResourceManager

/**
 * Receives the tapped notification, but only when the list is not in edit mode.
 */
interface NotificationsAdapterListener {
    fun onNotificationClicked(notification: Notification)
}

/**
 * The notification center's rows. It owns the selection made in edit mode and reports it through
 * its three LiveData.
 */
class NotificationsAdapter(
    private val resourceManager: ResourceManager
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    private var notifications: MutableList<Notification> = mutableListOf()
    /**
     * Ids of ticked rows. A linked set keeps insertion order and ignores duplicate adds.
     */
    private val selectedIds = linkedSetOf<Int>()
    private var inEditMode = false
    private var listener: NotificationsAdapterListener? = null

    private val _allNotificationsSelected = MutableLiveData(false)
    val allNotificationsSelected: LiveData<Boolean> = _allNotificationsSelected
    private val _hasSelectedNotifications = MutableLiveData(false)
    val hasSelectedNotifications: LiveData<Boolean> = _hasSelectedNotifications
    private val _hasSelectedUnreadNotifications = MutableLiveData(false)
    val hasSelectedUnreadNotifications: LiveData<Boolean> = _hasSelectedUnreadNotifications

    fun setNotificationsAdapterListener(listener: NotificationsAdapterListener) {
        this.listener = listener
    }

    /**
     * The caller's list is held by reference, not copied, and rows are not redrawn here. Ids no
     * longer present leave the selection: for example, selected {1,2,3} with new ids {2,3,4}
     * leaves {2,3}.
     */
    fun setNotifications(notifications: MutableList<Notification>) {
        this.notifications = notifications
        selectedIds.retainAll(notifications.map { it.id }.toSet())
        publishSelection()
    }

    fun getNotifications(): List<Notification> = notifications

    /**
     * Follows list order, not selection order, and skips ids whose rows are gone.
     */
    fun getSelectedNotifications(): List<Notification> = notifications.filter { it.id in selectedIds }

    fun setInEditMode(inEditMode: Boolean) {
        this.inEditMode = inEditMode
        // Leaving edit mode empties the selection, while entering it keeps whatever was ticked
        // before.
        if (!inEditMode) {
            selectedIds.clear()
            publishSelection()
        }
    }

    fun selectAll() {
        selectedIds.addAll(notifications.map { it.id })
        publishSelection()
    }

    fun deselectAll() {
        selectedIds.clear()
        publishSelection()
    }

    /**
     * Does nothing when no row has the id; otherwise it removes the first match.
     */
    fun removeItemById(id: Int) {
        val position = notifications.indexOfFirst { it.id == id }
        if (position >= 0) removeItemByPosition(position)
    }

    fun removeItemByPosition(position: Int) {
        // A position outside the list returns quietly instead of throwing. The removed item's id
        // comes from removeAt, so its selection is dropped in the same step.
        if (position !in notifications.indices) return
        selectedIds.remove(notifications.removeAt(position).id)
        notifyItemRemoved(position)
        publishSelection()
    }

    fun markNotificationsAsReadByIds(ids: List<Int>) {
        // Builds a new list in which matching items become read copies. For example, ids [2] on
        // items 1,2,3 replaces only item 2. The caller's list is no longer shared after this.
        // Recomputing the flags here updates the unread flag from those copies.
        notifications = notifications.map { if (it.id in ids) it.copy(isRead = true) else it }.toMutableList()
        publishSelection()
    }

    @Suppress("NotifyDataSetChanged")
    fun updateAllItems() {
        notifyDataSetChanged()
    }

    private fun toggleSelection(notification: Notification) {
        // remove returns false when the id was absent, so a single call both unticks and ticks.
        if (!selectedIds.remove(notification.id)) selectedIds.add(notification.id)
        publishSelection()
    }

    private fun publishSelection() {
        val selected = getSelectedNotifications()
        // An empty list never counts as all selected. For example, 3 rows with 3 ticked gives
        // true, while 0 rows gives false.
        _allNotificationsSelected.value = notifications.isNotEmpty() && selected.size == notifications.size
        _hasSelectedNotifications.value = selected.isNotEmpty()
        _hasSelectedUnreadNotifications.value = selected.any { !it.isRead }
    }

    override fun getItemCount(): Int = notifications.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    inner class NotificationViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: Notification) {
            binding.text = notification.type.title(resourceManager)
            binding.orderNumber = notification.orderId
            // A date the parser rejects is shown as its raw string.
            binding.date = CFADateUtils.convertToDateTimeNoFormatsList(notification.date)
                ?.toString("MMM dd, yyyy, h:mm a") ?: notification.date
            binding.isRead = notification.isRead
            binding.isInEditMode = inEditMode
            // The old listener is cleared before isChecked is set. Otherwise restoring a recycled
            // row's state would fire toggleSelection and flip that id.
            binding.checkBoxSelect.setOnCheckedChangeListener(null)
            binding.checkBoxSelect.isChecked = notification.id in selectedIds
            binding.checkBoxSelect.setOnCheckedChangeListener { _, _ -> toggleSelection(notification) }
            binding.root.setOnClickListener {
                // The toggle fires the check-box listener set above, which updates the selection.
                if (inEditMode) binding.checkBoxSelect.toggle()
                else listener?.onNotificationClicked(notification)
            }
        }
    }
}

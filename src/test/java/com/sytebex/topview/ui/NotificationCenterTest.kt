/*
 * Wires NotificationCenterViewModel and NotificationsAdapter together over a database seeded with
 * three notifications, ticket numbers T001 to T003. setUp loads them through the view model, waits
 * until all three arrive and hands that list to the adapter. Rows are selected only through
 * pick(), which binds real view holders. The tests pass the adapter's selection to the view model,
 * feed its result LiveData back into the adapter, and check both the table and the adapter. The
 * first test instead attaches the view model to the fragment's binding and checks visibilities and
 * the delete colour.
 */
package com.sytebex.topview.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.sytebex.topview.R
import com.sytebex.topview.data.appDatabase
import com.sytebex.topview.data.notification
import com.sytebex.topview.databinding.NotificationCenterFragmentBinding
import com.sytebex.topview.features.notificationCenter.adapters.NotificationsAdapter
import com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel
import com.sytebex.topview.model.Notification
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import com.sytebex.topview.util.ResourceManagerImplementation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification center as its fragment joins it: the list comes from the view model, rows
 * are picked in edit mode through the adapter, and the view model deletes or marks read the
 * picked ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCenterTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: NotificationCenterViewModel
    private lateinit var adapter: NotificationsAdapter

    @Before
    fun setUp() {
        db = appDatabase()
        runBlocking(Dispatchers.IO) {
            db.notificationDao().insertAllNotifications(
                listOf(notification("NYC000000001", "T001"), notification("NYC000000002", "T002"), notification("NYC000000003", "T003"))
            )
        }
        val resourceManager = ResourceManagerImplementation(ApplicationProvider.getApplicationContext())
        viewModel = NotificationCenterViewModel(NotificationDaoUseCases(db.notificationDao()), resourceManager)
        adapter = NotificationsAdapter(resourceManager)
        viewModel.loadAllNotifications()
        // The cast relies on the LiveData value being a mutable list at runtime; waiting for size
        // 3 covers Room delivering from its own threads.
        adapter.setNotifications(viewModel.notifications.awaitValue { it.size == 3 } as MutableList<Notification>)
    }

    @After
    fun tearDown() = db.close()

    /** Binds every row and taps the checkboxes of the given ticket numbers, as a user in edit mode does. */
    private fun pick(vararg ticketNumbers: String) {
        // Set before binding, so every holder is bound in edit mode, where a click is a selection.
        adapter.setInEditMode(true)
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme))
        adapter.getNotifications().forEachIndexed { position, notification ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            // Clicking the bound item view of a picked row is what the adapter records as a
            // selection.
            if (notification.ticketNumber in ticketNumbers) holder.itemView.performClick()
        }
    }

    /**
     * Takes the first emission of the DAO's Flow, which is the table as it is now, off the main
     * thread.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { db.notificationDao().getAllNotifications().first() }

    /** The screen's binding follows the view model's LiveData while its lifecycle owner is started. */
    @Test
    fun screenFollowsEditModeAndSelection() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val binding = NotificationCenterFragmentBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // STARTED is the lowest state in which the binding's LiveData observers are active.
        owner.registry.currentState = Lifecycle.State.STARTED
        binding.lifecycleOwner = owner
        binding.viewModel = viewModel
        // Set directly; the visibilities checked below follow this flag.
        viewModel.hasNotifications = true
        // The value is unused: awaitValue idles the main looper, which runs the binding's pending
        // rebind.
        viewModel.notifications.awaitValue()
        assertEquals(View.VISIBLE, binding.textViewEdit.visibility)
        assertEquals(View.VISIBLE, binding.recyclerViewNotifications.visibility)
        assertEquals(View.GONE, binding.textViewSelectAll.visibility)

        viewModel.turnOnEditMode()
        pick("T001")
        // The adapter's selection is copied into the view model by hand; the delete colour checked
        // below follows it.
        viewModel.hasSelectedNotifications = adapter.hasSelectedNotifications.value == true
        viewModel.notifications.awaitValue()
        assertEquals(View.GONE, binding.textViewEdit.visibility)
        assertEquals(View.VISIBLE, binding.textViewSelectAll.visibility)
        assertEquals(View.VISIBLE, binding.textViewCancel.visibility)
        // vivid_burgundy is the delete text colour once a row is selected.
        assertEquals(context.getColor(R.color.vivid_burgundy), binding.textViewDelete.currentTextColor)
    }

    @Test
    fun deletesTheSelectedNotifications() {
        pick("T001", "T003")
        assertEquals(true, adapter.hasSelectedNotifications.value)
        viewModel.deleteNotifications(adapter.getSelectedNotifications())

        // deleteResult holds the two deleted entries; each is then removed from the adapter by id,
        // since the table has already lost them.
        val deleted = viewModel.deleteResult.awaitValue()
        assertEquals(2, deleted.size)
        assertEquals(listOf("T002"), stored().map { it.ticketNumber })
        deleted.forEach { adapter.removeItemById(it) }
        assertEquals(listOf("T002"), adapter.getNotifications().map { it.ticketNumber })
    }

    @Test
    fun marksTheSelectedNotificationsRead() {
        pick("T002")
        // T002 was stored unread, so selecting it counts as an unread selection.
        assertEquals(true, adapter.hasSelectedUnreadNotifications.value)
        viewModel.markNotificationsAsRead(adapter.getSelectedNotifications())

        val read = viewModel.markAsReadResult.awaitValue()
        adapter.markNotificationsAsReadByIds(read)
        // Only the picked row is marked read in the table.
        assertEquals(mapOf("T001" to false, "T002" to true, "T003" to false), stored().associate { it.ticketNumber to it.isRead })
        assertTrue(adapter.getNotifications().single { it.ticketNumber == "T002" }.isRead)
        // With the one picked row now read, no unread row is selected.
        assertEquals(false, adapter.hasSelectedUnreadNotifications.value)
    }
}

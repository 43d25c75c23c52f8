/*
 * Builds ReservationEmailViewModel over the database from appDatabase() and the use cases from
 * brcpUseCases, whose network repositories throw on any call. It then inflates the reservation
 * email fragment's binding and attaches a hand-made lifecycle owner and the view model. Finally it
 * writes to the confirmation field and checks the LiveData, then writes the LiveData and checks
 * the field.
 */
package com.sytebex.topview.ui

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.sytebex.topview.R
import com.sytebex.topview.data.appDatabase
import com.sytebex.topview.databinding.ReservationEmailFragmentBinding
import com.sytebex.topview.di.AppModule
import com.sytebex.topview.di.ToursModule
import com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact form's email confirmation is bound both ways to its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactFormBindingTest {
    @Test
    fun confirmationEmailFollowsTheFieldAndTheViewModel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = appDatabase()
        val viewModel = ReservationEmailViewModel(
            app, brcpUseCases(db), AppModule.providesAppUtils(), ToursModule.provideAvailableToursUseCases(db.tourDao())
        )
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        // With attachToParent false the FrameLayout only supplies layout params; the root is not
        // added to it.
        val binding = ReservationEmailFragmentBinding.inflate(android.view.LayoutInflater.from(context), FrameLayout(context), false)
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The binding's LiveData observers are active only from STARTED on, so the owner is moved
        // to RESUMED before it is attached.
        owner.registry.currentState = Lifecycle.State.RESUMED
        binding.lifecycleOwner = owner
        binding.viewModel = viewModel
        // Runs the rebind posted to the main looper, so the view model's state is in the views
        // before the field is edited.
        shadowOf(Looper.getMainLooper()).idle()

        val field = binding.tilEmailConfirmation.editText!!
        field.setText("guest@example.com")
        // Checked with no idle in between, so the field's text change reaches the LiveData
        // straight away.
        assertEquals("guest@example.com", viewModel.confirmationEmail.value)

        viewModel.confirmationEmail.value = "other@example.com"
        // The reverse direction goes through an observer and a posted rebind, so the looper is
        // idled before the field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("other@example.com", field.text.toString())
        db.close()
    }
}

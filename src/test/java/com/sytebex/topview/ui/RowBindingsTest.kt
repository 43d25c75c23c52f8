/*
 * Inflates the order row, the notification row and the tour details layout through
 * DataBindingUtil. Each test sets binding variables directly and idles the main looper, so the
 * pending bindings run before the views are read. The two row tests bind one state, then a second
 * that flips each condition, so every visibility and colour is seen both ways. The last test
 * inflates the tour details layout under the default qualifiers and then under xxhdpi, and checks
 * which density-specific binding class comes back.
 */
package com.sytebex.topview.ui

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemNotificationBinding
import com.sytebex.topview.databinding.ItemNotificationBindingImpl
import com.sytebex.topview.databinding.ItemOrderBinding
import com.sytebex.topview.databinding.ItemOrderBindingImpl
import com.sytebex.topview.databinding.TourDetailsFragmentBinding
import com.sytebex.topview.databinding.TourDetailsFragmentBindingHdpiImpl
import com.sytebex.topview.databinding.TourDetailsFragmentBindingXxhdpiImpl
import org.robolectric.RuntimeEnvironment
import com.sytebex.topview.features.myOrders.adapters.OrderRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rows inflated through DataBindingUtil with the given binding Impls show what their expressions compute. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RowBindingsTest {
    /**
     * Shared by the row tests; the density test builds its own contexts.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    private val parent = FrameLayout(context)

    /**
     * Bindings apply variable changes on a later main-looper pass, so each check first idles the
     * looper.
     */
    private fun rebind() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun orderRowShowsTitleIdValidUntilAndShadesPassedOrders() {
        val binding = DataBindingUtil.inflate<ItemOrderBinding>(LayoutInflater.from(context), R.layout.item_order, parent, false)
        // The mapper must hand back the generated Impl, not just any ItemOrderBinding.
        assertTrue(binding is ItemOrderBindingImpl)
        // findBinding starts at a child view and climbs to the root, where it must find this same
        // binding object.
        assertSame(binding, DataBindingUtil.findBinding<ItemOrderBinding>(binding.orderTitle))

        // passed, the fourth argument, is false here, so the shade stays hidden and the title
        // keeps its full colour.
        binding.orderItem = OrderRow.OrderItem("NYC000000123", "City pass", "Jan 05, 2027", false, null, true)
        // With no image file the placeholder view shows instead of the image.
        binding.imageFileExists = false
        rebind()
        assertEquals("City pass", binding.orderTitle.text.toString())
        assertEquals("Order ID: NYC000000123", binding.orderId.text.toString())
        assertEquals(context.getString(R.string.valid_until_, "Jan 05, 2027"), binding.validUntil.text.toString())
        assertEquals(View.GONE, binding.disabledStateShade.visibility)
        assertEquals(View.GONE, binding.imageView.visibility)
        assertEquals(View.VISIBLE, binding.missingImageView.visibility)
        assertEquals(context.getColor(R.color.black_new_design), binding.orderTitle.currentTextColor)

        // The second state flips passed to true and the image file to present.
        binding.orderItem = OrderRow.OrderItem("NYC000000124", "Old pass", "Jan 05, 2020", true, null, false)
        binding.imageFileExists = true
        rebind()
        assertEquals(View.VISIBLE, binding.disabledStateShade.visibility)
        assertEquals(View.VISIBLE, binding.imageView.visibility)
        assertEquals(View.GONE, binding.missingImageView.visibility)
        // Passed orders draw the title in black_new_design_35_op instead.
        assertEquals(context.getColor(R.color.black_new_design_35_op), binding.orderTitle.currentTextColor)
    }

    @Test
    fun notificationRowShowsUnreadDotAndEditMode() {
        val binding = DataBindingUtil.inflate<ItemNotificationBinding>(LayoutInflater.from(context), R.layout.item_notification, parent, false)
        assertTrue(binding is ItemNotificationBindingImpl)

        binding.text = "Reservation rescheduled"
        binding.orderNumber = "NYC000000123"
        binding.date = "Jan 05, 2027, 9:00 AM"
        // Unread and out of edit mode first; both flags are flipped below.
        binding.isRead = false
        binding.isInEditMode = false
        rebind()
        assertEquals("Reservation rescheduled", binding.textView.text.toString())
        assertEquals(context.getString(R.string.order_number, "NYC000000123"), binding.orderNumberTextView.text.toString())
        assertEquals("Jan 05, 2027, 9:00 AM", binding.textViewNotificationDate.text.toString())
        // imageView is the unread dot, shown while isRead is false.
        assertEquals(View.VISIBLE, binding.imageView.visibility)
        assertEquals(View.GONE, binding.checkBoxSelect.visibility)
        assertEquals(View.VISIBLE, binding.imageArrowRight.visibility)

        binding.isRead = true
        binding.isInEditMode = true
        rebind()
        assertEquals(View.GONE, binding.imageView.visibility)
        assertEquals(View.VISIBLE, binding.checkBoxSelect.visibility)
        assertEquals(View.GONE, binding.imageArrowRight.visibility)
    }

    /** The mapper picks the binding of the density variant that was inflated. */
    @Test
    fun tourDetailsBindingFollowsTheDensityOfItsLayout() {
        // Builds its context on every call instead of using the field, so the second inflation
        // starts from the application after setQualifiers has changed it.
        val inflate = {
            val themed = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
            DataBindingUtil.inflate<TourDetailsFragmentBinding>(LayoutInflater.from(themed), R.layout.tour_details_fragment, FrameLayout(themed), false)
        }
        // Under Robolectric's default qualifiers the hdpi variant's binding comes back.
        assertTrue(inflate() is TourDetailsFragmentBindingHdpiImpl)
        // Robolectric resets qualifiers between tests, so this change stays within this test.
        RuntimeEnvironment.setQualifiers("xxhdpi")
        assertTrue(inflate() is TourDetailsFragmentBindingXxhdpiImpl)
    }
}

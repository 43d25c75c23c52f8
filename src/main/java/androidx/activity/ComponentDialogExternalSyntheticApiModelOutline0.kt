/*
 * Groups stateless static helpers, each making one platform call: building a notification progress
 * style, a job work item or a shortcut builder, setting a configuration's color mode, casting to a
 * back callback, reading a dialog's back dispatcher, and forwarding attribute data to a
 * coordinator layout. The methods share no state and need no call order; @JvmStatic lets Java
 * callers invoke them directly on the class.
 */
package androidx.activity

import android.app.Notification
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import androidx.coordinatorlayout.widget.CoordinatorLayout

object ComponentDialogExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun createProgressStyle(): Notification.ProgressStyle = Notification.ProgressStyle()

    @JvmStatic
    fun createJobWorkItem(intent: Intent): JobWorkItem = JobWorkItem(intent)

    @JvmStatic
    fun createShortcutInfoBuilder(
        context: Context,
        id: String,
    ): ShortcutInfo.Builder = ShortcutInfo.Builder(context, id)

    @JvmStatic
    fun setColorMode(
        configuration: Configuration,
        colorMode: Int,
    ) {
        // Mutates the caller's Configuration in place rather than returning a copy.
        configuration.colorMode = colorMode
    }

    /**
     * A null argument yields null, while a non-null object of another type throws
     * ClassCastException.
     */
    @JvmStatic
    fun toBackInvokedCallback(obj: Any?): OnBackInvokedCallback? = obj as OnBackInvokedCallback?

    @JvmStatic
    fun getDialogBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher =
        dialog.onBackInvokedDispatcher

    @JvmStatic
    fun noop() {}

    @JvmStatic
    fun saveAttributeData(
        coordinatorLayout: CoordinatorLayout,
        context: Context,
        attrs: IntArray,
        attributeSet: AttributeSet?,
        styleArray: TypedArray,
        attrsType: Int,
        styleResId: Int,
    ) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, styleArray, attrsType, styleResId)
    }
}

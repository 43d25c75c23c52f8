/*
 * Answers every ResourceManager call from the Application it holds, so view models can resolve
 * strings, plurals, colours and the files directory against the application context without
 * holding an activity.
 */
package com.sytebex.topview.util

import android.app.Application
import androidx.core.content.ContextCompat

class ResourceManagerImplementation(private val application: Application) : ResourceManager {

    override fun getString(resId: Int, vararg formatArgs: Any): String =
        application.getString(resId, *formatArgs)

    /**
     * Without format arguments the quantity itself fills the plural's placeholder.
     */
    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) application.resources.getQuantityString(resId, quantity, quantity)
        else application.resources.getQuantityString(resId, quantity, *formatArgs)

    /**
     * ContextCompat reads the colour in the way that works on every supported API level.
     */
    override fun getColor(resId: Int): Int = ContextCompat.getColor(application, resId)

    override fun getApplicationFilesAbsolutePath(): String = application.filesDir.absolutePath
}

package com.sytebex.topview.util

import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Gives view models and repositories the app's strings, plurals and colours without a Context.
 */
interface ResourceManager {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String
    fun getColor(@ColorRes resId: Int): Int
    fun getApplicationFilesAbsolutePath(): String
}

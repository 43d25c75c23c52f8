package com.sytebex.topview.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The activity the older screens' fragments are attached to, or null once they are detached
 * (Fragment.activity under the name these screens use).
 */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity

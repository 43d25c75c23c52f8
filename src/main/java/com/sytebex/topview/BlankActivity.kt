/*
 * Defines a Hilt entry-point activity that only inflates the blank_activity layout when it is
 * created.
 */
package com.sytebex.topview

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlankActivity : Hilt_BlankActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blank_activity)
    }
}

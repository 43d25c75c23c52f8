package com.sytebex.topview.util

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Snaps ActiveFragment's tickets one at a time, each stopping in the middle of the list.
 */
class SnapHelper : PagerSnapHelper()

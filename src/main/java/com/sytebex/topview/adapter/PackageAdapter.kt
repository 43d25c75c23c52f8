package com.sytebex.topview.adapter

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

/**
 * The package names of ActiveFragment's spinner: [layout] shows the picked one and [dropDownLayout]
 * each of the list; both are a TextView.
 */
class PackageAdapter(
    context: Context,
    @LayoutRes layout: Int,
    @LayoutRes dropDownLayout: Int,
    packageNames: List<String>
) : ArrayAdapter<String>(context, layout, packageNames) {

    init {
        setDropDownViewResource(dropDownLayout)
    }
}

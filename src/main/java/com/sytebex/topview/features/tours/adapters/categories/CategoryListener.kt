package com.sytebex.topview.features.tours.adapters.categories

interface CategoryListener {
    /** The set of selected categories changed. */
    fun onCategorySelected()
}

/*
 * Maps free-text tour category labels to a fixed set of short names and drawable icons. Each
 * lookup lower-cases the input with Locale.ROOT and tests it against the synonym list of each
 * group in a fixed order, first match winning. "observatory" has no list or enum entry, so it is
 * matched separately by case-insensitive equality. getCategories exposes the synonym list of an
 * enum group, and DEFAULT_CATEGORIES holds the short names that mapToShortCategory produces.
 */
package com.sytebex.topview.util

import androidx.annotation.DrawableRes
import com.sytebex.topview.R
import java.util.Locale

object TourCategoryUtils {

    private val busCategories = listOf("bus tours", "bus")
    private val cruiseCategories = listOf("boat tours", "cruise")
    private val bikeCategories = listOf(
        "bike rentals", "bike tours",
        "bike rental", "bike rental", "e-bikes and scooters", "bike"
    )
    private val museumCategories = listOf("museums", "museum")
    private val walkCategories = listOf("walking tour", "walking")
    private val attractionCategories = listOf("attraction pass", "attractions")

    /**
     * Public and mutable, so callers can change it; its seven entries are the short names
     * mapToShortCategory returns for recognised labels.
     */
    val DEFAULT_CATEGORIES = mutableListOf(
        "Bus", "Cruise", "Bike", "Museum", "Observatory", "Walk", "Attraction"
    )


    fun getCategories(category: Category) = when (category) {
        Category.BUS -> busCategories
        Category.CRUISE -> cruiseCategories
        Category.BIKE -> bikeCategories
        Category.MUSEUM -> museumCategories
        Category.WALK -> walkCategories
        Category.ATTRACTION -> attractionCategories
    }

    @DrawableRes
    fun getDrawable(category: String): Int {
        // Matching is exact on the whole lower-cased label, not a substring: "Bus Tours" gives
        // ic_bus, but "Bus tours London" falls through to ic_other.
        return when {
            busCategories.contains(category.lowercase(Locale.ROOT)) -> R.drawable.ic_bus
            cruiseCategories.contains(category.lowercase(Locale.ROOT)) -> R.drawable.ic_cruise
            bikeCategories.contains(category.lowercase(Locale.ROOT)) -> R.drawable.ic_bike
            museumCategories.contains(category.lowercase(Locale.ROOT)) -> R.drawable.ic_museum
            "observatory".equals(category, true) -> R.drawable.ic_observatory
            walkCategories.contains(category.lowercase(Locale.ROOT)) -> R.drawable.ic_walk
            attractionCategories.contains(category.lowercase(Locale.ROOT)) -> R.drawable.ic_attraction
            else -> R.drawable.ic_other
        }
    }

    /**
     * Null gives null, and an unmatched label comes back unchanged, so "Food" stays "Food" while
     * "BOAT TOURS" becomes "Cruise".
     */
    fun mapToShortCategory(longCategory: String?): String? {
        return when {
            longCategory == null -> null
            busCategories.contains(longCategory.lowercase(Locale.ROOT)) -> "Bus"
            cruiseCategories.contains(longCategory.lowercase(Locale.ROOT)) -> "Cruise"
            bikeCategories.contains(longCategory.lowercase(Locale.ROOT)) -> "Bike"
            museumCategories.contains(longCategory.lowercase(Locale.ROOT)) -> "Museum"
            "observatory".equals(longCategory, true) -> "Observatory"
            walkCategories.contains(longCategory.lowercase(Locale.ROOT)) -> "Walk"
            attractionCategories.contains(longCategory.lowercase(Locale.ROOT)) -> "Attraction"
            else -> longCategory
        }
    }

    /**
     * Has no OBSERVATORY entry, so getCategories cannot return observatory labels.
     */
    enum class Category {
        BUS, CRUISE, BIKE, MUSEUM, WALK, ATTRACTION
    }

}

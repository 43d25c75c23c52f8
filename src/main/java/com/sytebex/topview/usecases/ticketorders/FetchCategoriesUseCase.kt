package com.sytebex.topview.usecases.ticketorders

import com.sytebex.topview.model.Tour
import com.sytebex.topview.util.TourCategoryUtils
import javax.inject.Inject

/**
 * The category filter of an order's tours: each tour's short category, once, in the order the
 * tours come. Tours with no category give none.
 */
class FetchCategoriesUseCase @Inject constructor() {
    operator fun invoke(tours: List<Tour>): List<String> =
        tours.mapNotNull { TourCategoryUtils.mapToShortCategory(it.category) }.distinct()
}

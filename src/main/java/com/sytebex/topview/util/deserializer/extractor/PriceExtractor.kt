/*
 * Reads the total, adult and kids prices, in that order, from the "Price" object of a JSON element
 * and returns them as a Triple. Any field that is absent or JSON null becomes 0.0, and all three
 * do when "Price" is missing.
 */
package com.sytebex.topview.util.deserializer.extractor

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class PriceExtractor {
    fun extractPrices(json: JsonElement): Triple<Double, Double, Double> {
        val priceObject = json.asJsonObject.getAsJsonObject(PRICE) ?: JsonObject()

        return Triple(
            priceObject.get(TOTAL)?.takeUnless { it.isJsonNull }?.asDouble ?: DEFAULT_PRICE,
            priceObject.get(ADULT_PRICE)?.takeUnless { it.isJsonNull }?.asDouble ?: DEFAULT_PRICE,
            priceObject.get(KIDS_PRICE)?.takeUnless { it.isJsonNull }?.asDouble ?: DEFAULT_PRICE
        )
    }

    companion object {
        const val TOTAL = "Total"
        const val ADULT_PRICE = "AdultPrice"
        const val KIDS_PRICE = "KidsPrice"
        const val PRICE = "Price"
        const val DEFAULT_PRICE = 0.0
    }
}

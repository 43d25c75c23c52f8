/*
 * Formats an optional price as the server region's currency symbol followed by the price text, cut
 * or padded to two decimals.
 */
package com.sytebex.topview.util

import com.sytebex.topview.model.brcp.Server

object MoneyUtils {
    /**
     * Works on the Double's text, not its value, so the fraction is truncated rather than rounded:
     * 3.149 gives "$3.14" and 12.5 gives "$12.50" on NYC. A null price gives only the symbol.
     */
    fun formatPrice(server: Server, price: Double?): String {
        return getCurrencySymbol(server) + (price?.toString()?.split(".")?.let { priceArray ->
            priceArray[0].let { main ->
                val last = if (priceArray.size > 1) {
                    priceArray[1].let { sub ->
                        if (sub.length > 2) {
                            sub.substring(0, 2)
                        } else if (sub.length == 1) {
                            sub + "0"
                        } else if(sub.isEmpty()) {
                            "00"
                        } else {
                            sub
                        }
                    }
                } else {
                    "00"
                }
                "$main.$last"
            }

        } ?: "")

    }

    private fun getCurrencySymbol(server: Server): String {
        // The when has no else branch, so it compiles only while every Server value has a symbol
        // here.
        return when (server) {
            Server.NYC -> "$"
            Server.LDN -> "£"
        }
    }
}

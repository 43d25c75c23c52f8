package com.sytebex.topview.util

import com.sytebex.topview.model.brcp.Order
import io.paperdb.Paper

/**
 * Keeps the facts of the order last opened, for the crash reports' custom keys.
 */
object PaperUtils {
    private const val ORDER_INFO = "order_info"

    fun writeOrderInfoToPaper(order: Order) {
        val book = Paper.book(ORDER_INFO)
        book.write("order_id", order.orderId)
        book.write("package_name", order.packageName)
        book.write("server", order.server.name)
        book.write("time_zone", order.timeZone ?: "")
    }

    fun readOrderInfoFromPaper(): Map<String, String> {
        val book = Paper.book(ORDER_INFO)
        return book.allKeys.associateWith { book.read<String>(it, "") ?: "" }
    }
}

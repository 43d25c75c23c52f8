/*
 * Decides whether tour codes and orders belong to particular tour groups served from the London or
 * New York server, and filters order lists on that basis. Each public check pairs a test of the
 * code against the constant code lists with a location test. The location comes from an explicit
 * Server, a timezone string or an order id prefix. A matching Server, the ANY_TIMEZONE value, or a
 * timezone equal to "Europe/London" (London) or containing "America" (New York) passes the
 * location test. Each filter keeps orders whose timezone passes and that contain at least one
 * matching tour.
 */
package com.sytebex.topview.util

import com.sytebex.topview.network.topview.responses.CheckOrderStatusResponseTV
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.OrderUpdate
import com.sytebex.topview.model.brcp.Server

object TourUtils {
    /**
     * Timezone value that matches any server.
     */
    const val ANY_TIMEZONE = "N/A"
    const val MERLIN_TOUR_CODE = "13"
    const val ONE_WORLD_TOUR_CODE = "1007"
    val CITY_CRUISES_LONDON_TOUR_CODES = arrayOf("22", "21", "20")
    val AFTERNOON_TEA_CITY_CRUISES_LONDON_TOUR_CODES = arrayOf("23")
    val VENTRATA_EDGE_CODES = listOf("168", "1140")

    /**
     * Passes when neither server nor timezone is given, when server equals target, or when the
     * timezone fits target; for example, server LDN with timeZone "America/New_York" still passes
     * for NYC through the timezone.
     */
    private fun checkServer(target: Server, server: Server? = null, timeZone: String? = null) =
        server == null && timeZone == null
                || server == target
                || checkTimezone(timeZone, target)

    /**
     * A null timezone fails for both servers, because it neither equals ANY_TIMEZONE nor matches
     * the London or America test.
     */
    private fun checkTimezone(timeZone: String?, target: Server) =
        timeZone == ANY_TIMEZONE || when (target) {
            Server.LDN -> timeZone == "Europe/London"
            Server.NYC -> timeZone?.contains("America") == true
        }

    /**
     * The default is ANY_TIMEZONE, so calling without an argument gives true, but an explicit null
     * gives false.
     */
    private fun isLondonTimezone(timeZone: String? = ANY_TIMEZONE) =
        checkTimezone(timeZone, Server.LDN)

    private fun isAmericaTimezone(timeZone: String? = ANY_TIMEZONE) =
        checkTimezone(timeZone, Server.NYC)

    /**
     * A missing server counts as London.
     */
    private fun isLondonApi(server: Server?) = server == null || server == Server.LDN

    fun filterCityCruiseLondonOrderIds(orders: List<OrderUpdate>): List<OrderUpdate> =
        orders.filter {
            // it.timeZone is passed explicitly, so orders with a null timezone are dropped rather
            // than treated as any timezone.
            isLondonTimezone(it.timeZone) &&
                    it.tours.any { tour -> isCityCruiseTourLondon(tour.tourCode)
                            || isAfternoonTeaCruise(tour.tourCode) }
        }

    /**
     * Removes the "LDN" prefix from a London tour code.
     */
    fun formatTourCodeBRCP(tourCode: String, server: Server?) = if (server == Server.LDN
        && tourCode.startsWith("LDN", ignoreCase = true)) {
        // The prefix test ignores case, so "LDN22" and "ldn22" both become "22" for an LDN server.
        tourCode.substring(3, tourCode.length)
    } else {
        tourCode
    }

    fun formatTourCodeProxy(tourCode: String, server: Server?) =
        if (server == Server.LDN) tourCode.toString() else tourCode

    private fun isMerlinTour(tourCode: String) = tourCode == MERLIN_TOUR_CODE

    private fun isOneWorldTour(tourCode: String) = tourCode == ONE_WORLD_TOUR_CODE

    fun isMerlinTour(tourCode: String, server: Server? = null) =
        isMerlinTour(tourCode) && checkServer(Server.NYC, server)

    fun isOneWorldTour(tourCode: String, server: Server? = null) =
        isOneWorldTour(tourCode) && checkServer(Server.NYC, server)

    /**
     * Checks only the code and the timezone; an explicit null timeZone makes it false.
     */
    fun isMerlinTour(tourCode: String, timeZone: String? = ANY_TIMEZONE) =
        isMerlinTour(tourCode) && isAmericaTimezone(timeZone)

    /**
     * Server NYC alone satisfies the location part; otherwise the order's timezone must contain
     * "America" or be ANY_TIMEZONE.
     */
    fun isMerlinOrder(order: CheckOrderStatusResponseTV.Companion.OrderUpdateTV) =
        order.tours.any { it.tourCode == MERLIN_TOUR_CODE } &&
                (order.server == Server.NYC || isAmericaTimezone(order.timeZone))

    private fun isMerlinOrder(order: OrderUpdate) =
        order.tours.any { it.tourCode == MERLIN_TOUR_CODE } &&
                (order.server == Server.NYC || isAmericaTimezone(order.timeZone))

    fun filterMerlinNycOrderIds(orders: List<OrderUpdate>): List<OrderUpdate> =
        orders.filter { isAmericaTimezone(it.timeZone) &&
                it.tours.any { tour -> isMerlinTour(tour.tourCode) } }

    private fun isVentrataEdgeTour(tourCode: String) = VENTRATA_EDGE_CODES.any { it.equals(tourCode,
        ignoreCase = true) }

    /**
     * With neither server nor timezone given, only the code decides.
     */
    fun isVentrataEdgeTour(tourCode: String, server: Server? = null, timeZone: String? = null) =
        isVentrataEdgeTour(tourCode) && checkServer(Server.NYC, server, timeZone)

    /**
     * Same rule as isMerlinOrder: a non-NYC order is rejected early unless its timezone passes the
     * America check.
     */
    fun isVentrataEdgeOrder(order: CheckOrderStatusResponseTV.Companion.OrderUpdateTV): Boolean {
        if (Server.NYC != order.server) {
            if (!isAmericaTimezone(order.timeZone))
                return false
        }

        return order.tours.any { isVentrataEdgeTour(it.tourCode) }
    }

    fun filterVentrataEdgeNycOrders(orders: List<OrderUpdate>): List<OrderUpdate> =
        orders.filter { isAmericaTimezone(it.timeZone) &&
                it.tours.any { tour -> isVentrataEdgeTour(tour.tourCode) } }

    fun filterOneWorldNycOrders(orders: List<OrderUpdate>): List<OrderUpdate> =
        orders.filter { isAmericaTimezone(it.timeZone) &&
                it.tours.any { tour -> isOneWorldTour(tour.tourCode) } }

    /**
     * Any order id without an "LDN" prefix counts as New York here; a null tour code gives false.
     */
    fun isVentrataEdgeNycOrderId(tourCode: String?, orderId: String): Boolean {
        if (orderId.startsWith("LDN", ignoreCase = true)) {
            return false
        }

        return (tourCode != null && isVentrataEdgeTour(tourCode))
    }

    private fun isCityCruiseTourLondon(tourCode: String?, timeZone: String? = ANY_TIMEZONE) =
        isLondonTimezone(timeZone) && isCityCruiseTourLondon(tourCode)

    fun isCityCruiseTourLondon(tourCode: String?, server: Server?) =
        isLondonApi(server) && isCityCruiseTourLondon(tourCode)

    /**
     * A null tourCode never equals a non-null code, so it gives false.
     */
    fun isCityCruiseTourLondon(tourCode: String?) =
        CITY_CRUISES_LONDON_TOUR_CODES.any { it.equals(tourCode, ignoreCase = true) }

    fun isAfternoonTeaCruise(tourCode: String?) =
        AFTERNOON_TEA_CITY_CRUISES_LONDON_TOUR_CODES.any { it.equals(tourCode, ignoreCase = true) }

    /**
     * The reverse prefix rule of isVentrataEdgeNycOrderId: the id must start with "LDN", and
     * afternoon tea codes also count, so "LDN123" with code "23" gives true.
     */
    fun isCityCruiseTourLondonOrderId(tourCode: String?, orderId: String): Boolean {
        if (!orderId.startsWith("LDN", ignoreCase = true)) {
            return false
        }

        val list = CITY_CRUISES_LONDON_TOUR_CODES + AFTERNOON_TEA_CITY_CRUISES_LONDON_TOUR_CODES

        return list.any { it.equals(tourCode, ignoreCase = true) }
    }
}

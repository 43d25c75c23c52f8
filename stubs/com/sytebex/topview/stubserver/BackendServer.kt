// Replacement backend (the real one cannot be reached from here): one small HTTP server on
// 127.0.0.1 that answers the TopView API, the BRCP proxy, the app settings and the package zips the
// app calls. It loads packages, tours, orders and tickets from a JSON data file (see
// stubs/backend-data.json), keeps them in memory and computes every answer from that state. Its
// "authenticate" is a sign-in stand-in: any non-empty credentials get a session token. A request
// whose AppVersion is below the data's minAppVersion gets HTTP 426. Paths are matched by their
// ending, so each base URL may carry its own prefix (/nyc/, /ldn/, /brcp/, ...).
package com.sytebex.topview.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class BackendServer(data: JsonObject, port: Int = 0) {

    private class Tour(
        val code: String, val name: String, val category: String?, val admissionType: String,
        val reservationRequired: Boolean, val singleEntry: Boolean, val rescheduleFee: Double,
        val times: List<String>, val capacity: Int, val days: Int, val durationMinutes: Long, val color: Int
    )

    private class Package(
        val id: Int, val name: String, val category: String?, val validity: String,
        val validityDays: Long, val terms: String, val tours: List<Tour>
    )

    private class Reservation(val id: String, val tourCode: String, val start: String, val end: String) {
        var cancellation: String? = null
    }

    private class Ticket(val number: String, val adult: Boolean, val sequence: Int) {
        var status = "Pending"
        val reservations = mutableListOf<Reservation>()
        fun activeReservations(tourCode: String) = reservations.filter { it.tourCode == tourCode && it.cancellation == null }
    }

    private class External(val code: String, val ticket: Ticket, val tourCodes: List<String>)

    private class Order(
        val code: String, val orderId: String, val server: String, val pkg: Package, val timeZone: String,
        val timeOfSale: LocalDateTime, val validForDays: Long, val tickets: List<Ticket>, val externals: List<External>,
        val total: Double?, val adultPrice: Double?, val kidPrice: Double?
    ) {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var activation: LocalDateTime? = null
        var preferredActivation: String? = null
        var redemption: LocalDateTime? = null
        val expiration: LocalDateTime
            get() = activation?.plusDays(pkg.validityDays) ?: timeOfSale.plusDays(validForDays)
    }

    private class Lock(val id: Int, val transactionId: String, val ticket: Ticket, val tour: Tour, val start: String, val fee: Double)

    private class Fail(val status: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val minAppVersion = data.str("minAppVersion") ?: "0"
    private val qrDelay = data.str("qrDelay") ?: "30"
    private val hideQRCodeDurationHours = data.get("hideQRCodeDurationHours")?.asInt ?: 24
    private val packages = data.getAsJsonArray("packages").map { readPackage(it.asJsonObject) }
    private val orders = data.getAsJsonArray("orders").map { readOrder(it.asJsonObject) }
    private val tokens = mutableSetOf<String>()
    private val locks = mutableListOf<Lock>()
    private var nextId = 1
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun readPackage(json: JsonObject) = Package(
        json.get("id").asInt, json.str("name")!!, json.str("category"), json.str("validity") ?: "",
        json.get("validityDays")?.asLong ?: 1, json.str("terms") ?: "",
        json.getAsJsonArray("tours").mapIndexed { index, it ->
            val tour = it.asJsonObject
            Tour(
                tour.str("code")!!, tour.str("name")!!, tour.str("category"), tour.str("admissionType") ?: "TimeSlot",
                tour.get("reservationRequired")?.asBoolean ?: false, tour.get("singleEntry")?.asBoolean ?: false,
                tour.get("rescheduleFee")?.asDouble ?: 0.0, tour.getAsJsonArray("times")?.map { t -> t.asString }.orEmpty(),
                tour.get("capacity")?.asInt ?: 0, tour.get("days")?.asInt ?: 0, tour.get("durationMinutes")?.asLong ?: 60,
                COLORS[index % COLORS.size]
            )
        }
    )

    private fun readOrder(json: JsonObject): Order {
        val pkg = packages.first { it.id == json.get("packageId").asInt }
        val tickets = json.getAsJsonArray("tickets").mapIndexed { index, it ->
            val ticket = it.asJsonObject
            Ticket(ticket.str("number")!!, ticket.get("adult").asBoolean, index + 1)
        }
        val externals = json.getAsJsonArray("externalTickets")?.map {
            val external = it.asJsonObject
            val ticket = tickets.first { t -> t.number == external.str("ticket") }
            External(external.str("code")!!, ticket, external.getAsJsonArray("tours").map { t -> t.asString })
        }.orEmpty()
        return Order(
            json.str("code")!!, json.str("orderId")!!, json.str("server") ?: "NYC", pkg,
            json.str("timeZone") ?: "America/New_York", LocalDate.now().minusDays(1).atStartOfDay(),
            json.get("validForDays")?.asLong ?: 365, tickets, externals,
            json.get("total")?.asDouble, json.get("adultPrice")?.asDouble, json.get("kidPrice")?.asDouble
        ).apply {
            firstName = json.str("firstName")
            lastName = json.str("lastName")
            email = json.str("email")
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
        try {
            val version = body.str("AppVersion")
            if (version != null && compareVersions(version, minAppVersion) < 0) {
                throw Fail(426, "Please update the app to version $minAppVersion or later")
            }
            try {
                synchronized(this) { route(exchange, path, body) }
            } catch (e: RuntimeException) {
                throw Fail(400, "Bad request: ${e.message}")
            }
        } catch (fail: Fail) {
            val error = JsonObject().apply {
                addProperty("Success", false)
                addProperty("Message", fail.message)
                add("Error", JsonObject().apply {
                    addProperty("Code", fail.status.toString())
                    addProperty("Description", fail.message)
                })
            }
            respond(exchange, fail.status, error)
        }
    }

    private fun route(exchange: HttpExchange, path: String, body: JsonObject) {
        fun packagesCall(answer: () -> Any) {
            if (exchange.requestHeaders.getFirst("X-WebApiService-SessionToken") !in tokens) {
                throw Fail(401, "Unauthorized")
            }
            respond(exchange, 200, answer())
        }
        when {
            path.endsWith("/authenticate") -> {
                if (body.str("Username").isNullOrEmpty() || body.str("Password").isNullOrEmpty()) {
                    throw Fail(401, "Unauthorized")
                }
                respond(exchange, 200, UUID.randomUUID().toString().also { tokens.add(it) })
            }
            path.endsWith("/api/packages/AvailabilityCheckMultipleV2") || path.endsWith("/api/packages/AvailabilityCheckSecured") ->
                packagesCall { success(tourAvailability(body)) }
            path.endsWith("/api/packages/ReservationLock") -> packagesCall {
                val tickets = body.getAsJsonArray("Items").map { it.asString }
                success(lockJson(lock(tickets, body.str("TourId")!!, body.str("StartTime"), null)))
            }
            path.endsWith("/api/packages/ConfirmReservation") -> packagesCall {
                val ids = body.getAsJsonArray("reservationLockIds")?.map { it.asInt }.orEmpty()
                confirm(locks.filter { it.id in ids }, body)
                success(null)
            }
            path.endsWith("/api/packages/CancelReservationMultiple") -> packagesCall {
                cancel(body.getAsJsonArray("TicketIds").map { it.asString }, body.str("TourCode")!!)
                success(null)
            }
            path.endsWith("/api/cfa/ActivateOrder") -> {
                val order = activate(body.str("OrderID"))
                respond(exchange, 200, success(JsonObject().apply {
                    addProperty("IsSuccess", true)
                    add("Tickets", JsonArray().apply {
                        order.tickets.forEach { ticket -> add(ticketJson(order, ticket, "PackageId" to order.pkg.id)) }
                    })
                }))
            }
            path.endsWith("/api/cfa/TransactionStatusNewValidity") -> {
                val order = orders.firstOrNull { it.code.equals(body.str("authCode"), ignoreCase = true) }
                respond(exchange, 200, order?.let { success(transactionStatus(it)) } ?: failure("No order was found for this code."))
            }
            path.endsWith("/api/cfa/RedeemTicketSingleNewValidity") -> {
                val numbers = body.getAsJsonArray("TicketNumbers")?.map { it.asString }.orEmpty()
                val order = orders.firstOrNull { o -> numbers.isNotEmpty() && numbers.all { n -> o.tickets.any { it.number == n } } }
                respond(exchange, 200, order?.let { success(redeem(it, numbers)) } ?: failure("These tickets cannot be downloaded."))
            }
            path.endsWith("/api/cfa/CheckOrderStatus") -> respond(exchange, 200, success(orderStatus(body)))
            path.endsWith("/api/cfa/UpdateOrder") -> packagesCall {
                val order = orders.firstOrNull { it.orderId == body.str("OrderId") }
                success(JsonObject().apply {
                    addProperty("IsSuccess", order != null)
                    if (order == null) addProperty("ErrorMessage", "Order not found") else updateOrder(order, body)
                })
            }
            path.endsWith("/api/settings/getByName/CFAQRDelay") -> respond(exchange, 200, JsonObject().apply { addProperty("Data", qrDelay) })
            path.endsWith("/proxy/checkOrderStatus") -> respond(exchange, 200, orderStatus(body))
            path.endsWith("/proxy/tac") -> respond(exchange, 200, findOrder(body.str("OrderId")).pkg.terms)
            path.endsWith("/proxy/orderActivate") -> {
                val order = activate(body.str("OrderId"))
                respond(exchange, 200, JsonObject().apply {
                    add("Tickets", JsonArray().apply { order.tickets.forEach { add(ticketJson(order, it)) } })
                })
            }
            path.endsWith("/proxy/orderUpdate") -> {
                updateOrder(findOrder(body.str("OrderId")), body)
                respond(exchange, 200, success(null))
            }
            path.endsWith("/proxy/reservationCancel") -> {
                cancel(body.getAsJsonArray("TicketIds").map { it.asString }, body.str("TourCode")!!)
                respond(exchange, 200, success(null))
            }
            path.endsWith("/proxy/availability") -> {
                val tour = findTour(body.str("TourId"))
                respond(exchange, 200, gson.toJson(slots(tour, body.str("StartDate"), body.str("EndDate"))))
            }
            path.endsWith("/proxy/createReservation") -> {
                val ids = body.getAsJsonArray("TicketIds").map { it.asJsonObject }
                val tour = findTour(body.str("TourCode"))
                val slotId = ids.firstOrNull()?.get("TimeslotId")?.asInt
                val start = slots(tour, null, null).firstOrNull { it.str("TimeSlotId")?.toInt() == slotId }?.str("StartTime")
                val created = lock(ids.map { it.str("TicketId")!! }, tour.code, start, null)
                respond(exchange, 200, JsonObject().apply {
                    addProperty("TransactionID", created.first().transactionId)
                    add("PaymentInfo", JsonObject().apply { addProperty("Total", created.sumOf { it.fee }) })
                    add("reservationIds", gson.toJsonTree(created.map { it.id }))
                })
            }
            path.endsWith("/proxy/checkoutReservation") -> {
                confirm(locks.filter { it.transactionId == body.str("TransactionID") }, body)
                respond(exchange, 200, success(null))
            }
            path.endsWith("/proxy/rescheduleFees") -> {
                val tour = findTour(body.str("TourCode"))
                respond(exchange, 200, JsonArray().apply {
                    body.getAsJsonArray("TicketIds").map { it.asJsonObject.str("TicketId")!! }.forEach { number ->
                        val ticket = findTicket(number).second
                        add(JsonObject().apply {
                            addProperty("TicketId", number)
                            addProperty("Fee", if (ticket.activeReservations(tour.code).isEmpty()) 0.0 else tour.rescheduleFee)
                        })
                    }
                })
            }
            path.endsWith("/cfa/app-settings.json") ->
                respond(exchange, 200, JsonObject().apply { addProperty("hideQRCodeDurationHours", hideQRCodeDurationHours) })
            path.contains("/cfa/packages/") && path.endsWith(".zip") -> {
                val id = path.substringAfterLast('/').removeSuffix(".zip").toIntOrNull()
                val pkg = packages.firstOrNull { it.id == id } ?: throw Fail(404, "No package $id")
                exchange.responseHeaders.add("Content-Type", "application/zip")
                val zip = packageZip(pkg)
                exchange.sendResponseHeaders(200, zip.size.toLong())
                exchange.responseBody.write(zip)
            }
            else -> throw Fail(404, "Unknown path $path")
        }
    }

    private fun findOrder(orderId: String?) = orders.firstOrNull { it.orderId == orderId } ?: throw Fail(404, "No order with id $orderId")

    private fun findTour(code: String?) =
        packages.flatMap { it.tours }.firstOrNull { it.code == code } ?: throw Fail(404, "No tour with code $code")

    private fun findTicket(number: String): Pair<Order, Ticket> = orders.firstNotNullOfOrNull { order ->
        order.tickets.firstOrNull { it.number == number }?.let { order to it }
    } ?: throw Fail(404, "No ticket $number")

    /** Slots from today on with places left, their start date between the two dates' days (inclusive). */
    private fun slots(tour: Tour, startDate: String?, endDate: String?): List<JsonObject> {
        val from = startDate?.take(10)?.let { LocalDate.parse(it) } ?: LocalDate.MIN
        val to = endDate?.take(10)?.let { LocalDate.parse(it) } ?: LocalDate.MAX
        val now = LocalDateTime.now()
        return (0 until tour.days).flatMap { day ->
            val date = LocalDate.now().plusDays(day.toLong())
            tour.times.mapIndexed { index, time ->
                val start = LocalDateTime.parse("${date}T$time:00")
                val free = tour.capacity - placesTaken(tour, format(start))
                if (start.isBefore(now) || date.isBefore(from) || date.isAfter(to) || free <= 0) null
                else JsonObject().apply {
                    addProperty("StartTime", format(start))
                    addProperty("TimeSlotId", date.toEpochDay().toInt() * 100 + index)
                }
            }.filterNotNull()
        }
    }

    private fun placesTaken(tour: Tour, start: String) =
        orders.sumOf { order -> order.tickets.count { t -> t.activeReservations(tour.code).any { it.start == start } } } +
            locks.count { it.tour == tour && it.start == start }

    private fun tourAvailability(body: JsonObject) = JsonArray().apply {
        body.getAsJsonArray("Items").map { findTour(it.asString) }.forEach { tour ->
            add(JsonObject().apply {
                addProperty("TourCode", tour.code)
                add("Availabilities", gson.toJsonTree(slots(tour, body.str("StartDate"), body.str("EndDate"))))
            })
        }
    }

    /**
     * Holds one place per ticket. A tour with set times needs a free slot at that start; a ticket
     * that already holds a reservation for the tour pays the tour's rescheduling fee.
     */
    private fun lock(numbers: List<String>, tourCode: String, startTime: String?, transaction: String?): List<Lock> {
        val tickets = numbers.map { findTicket(it) }
        val order = tickets.firstOrNull()?.first ?: throw Fail(400, "No tickets given")
        val tour = order.pkg.tours.firstOrNull { it.code == tourCode } ?: throw Fail(400, "Tour $tourCode is not in this order")
        val start = if (tour.times.isEmpty()) {
            startTime ?: throw Fail(400, "No start time given")
        } else {
            val wanted = startTime?.take(16)
            slots(tour, null, null).map { it.str("StartTime")!! }.firstOrNull { it.take(16) == wanted }
                ?.takeIf { tour.capacity - placesTaken(tour, it) >= tickets.size }
                ?: throw Fail(409, "This time slot has no room for ${tickets.size} tickets")
        }
        val transactionId = transaction ?: "T${nextId++}"
        return tickets.map { (_, ticket) ->
            val fee = if (ticket.activeReservations(tour.code).isEmpty()) 0.0 else tour.rescheduleFee
            Lock(nextId++, transactionId, ticket, tour, start, fee).also { locks.add(it) }
        }
    }

    private fun lockJson(created: List<Lock>) = JsonObject().apply {
        addProperty("TransactionID", created.first().transactionId)
        add("ReservationLockIds", gson.toJsonTree(created.map { it.id }))
        addProperty("Total", created.sumOf { it.fee })
    }

    /** Turns held places into reservations, replacing the tickets' earlier ones for the tour. */
    private fun confirm(held: List<Lock>, body: JsonObject) {
        if (held.isEmpty()) throw Fail(404, "No reservation is held")
        if (held.sumOf { it.fee } > 0 && body.str("PaymentToken").isNullOrBlank()) {
            throw Fail(402, "Payment is required for this reservation")
        }
        val now = format(LocalDateTime.now())
        held.forEach { lock ->
            lock.ticket.activeReservations(lock.tour.code).forEach { it.cancellation = now }
            val end = format(LocalDateTime.parse(lock.start.take(19)).plusMinutes(lock.tour.durationMinutes))
            lock.ticket.reservations.add(Reservation("R${nextId++}", lock.tour.code, lock.start, end))
        }
        locks.removeAll(held)
        val order = findTicket(held.first().ticket.number).first
        if (order.email.isNullOrBlank()) order.email = body.str("Email")?.ifBlank { null }
        body.str("FirstName")?.ifBlank { null }?.let { order.firstName = it }
        body.str("LastName")?.ifBlank { null }?.let { order.lastName = it }
    }

    private fun cancel(numbers: List<String>, tourCode: String) {
        val activeReservations = numbers.flatMap { findTicket(it).second.activeReservations(tourCode) }
        if (activeReservations.isEmpty()) throw Fail(404, "No reservation to cancel")
        val now = format(LocalDateTime.now())
        activeReservations.forEach { it.cancellation = now }
    }

    private fun activate(orderId: String?): Order = findOrder(orderId).apply {
        if (activation == null) activation = LocalDateTime.now()
    }

    private fun updateOrder(order: Order, body: JsonObject) {
        body.str("Email")?.let { order.email = it }
        body.str("FirstName")?.let { order.firstName = it }
        body.str("LastName")?.let { order.lastName = it }
        body.str("PreferredActivationDate")?.let { order.preferredActivation = it }
    }

    private fun status(order: Order, ticket: Ticket) =
        if (order.expiration.isBefore(LocalDateTime.now())) "Expired" else ticket.status

    private fun ticketJson(order: Order, ticket: Ticket, vararg extra: Pair<String, Any>) = JsonObject().apply {
        addProperty("TicketNumber", ticket.number)
        addProperty("IsAdult", ticket.adult)
        addProperty("SequenceNumber", ticket.sequence)
        // N1 and N2, each in 5..10 and set per ticket, are how many of the order id's digits the
        // app's rotating QR extension takes from its end; the sample order ids have twelve.
        addProperty("N1", 5 + (ticket.sequence - 1) % 6)
        addProperty("N2", 10 - (ticket.sequence - 1) % 6)
        order.activation?.let { addProperty("ActivationDate", format(it)) }
        addProperty("ExpirationDate", format(order.expiration))
        addProperty("ActiveStatus", status(order, ticket))
        add("Reservations", reservationsJson(ticket.reservations))
        add("Usages", JsonArray())
        extra.forEach { (key, value) -> add(key, gson.toJsonTree(value)) }
    }

    private fun reservationsJson(reservations: List<Reservation>) = JsonArray().apply {
        reservations.forEach { reservation ->
            add(JsonObject().apply {
                addProperty("ReservationId", reservation.id)
                addProperty("TourId", reservation.tourCode)
                addProperty("StartDate", reservation.start)
                addProperty("EndDate", reservation.end)
                reservation.cancellation?.let { addProperty("CancellationDate", it) }
            })
        }
    }

    private fun toursJson(order: Order) = JsonArray().apply {
        order.pkg.tours.forEachIndexed { index, tour ->
            add(JsonObject().apply {
                addProperty("Name", tour.name)
                addProperty("TourCode", tour.code)
                addProperty("NFCEnabled", false)
                addProperty("Category", tour.category)
                addProperty("ReservationRequired", tour.reservationRequired)
                addProperty("OrderNumber", index)
                addProperty("AdmissionType", tour.admissionType)
                addProperty("OrderExpirationDate", format(order.expiration))
                addProperty("IsSingleEntry", tour.singleEntry)
                addProperty("IsExternalChannel", order.externals.any { tour.code in it.tourCodes })
                addProperty("ShouldSkipDateSelection", tour.times.isEmpty())
                addProperty("DoesNotDockAtLiberty", false)
            })
        }
    }

    private fun externalsJson(order: Order) = JsonArray().apply {
        order.externals.forEach { external ->
            add(JsonObject().apply {
                addProperty("AssociatedTicketNumber", external.ticket.number)
                addProperty("Code", external.code)
                addProperty("IsAdult", external.ticket.adult)
                add("AvailableCodeFormats", gson.toJsonTree(listOf("QR")))
                add("AssociatedTourCodes", gson.toJsonTree(external.tourCodes))
                add("AssociatedCodeFormats", gson.toJsonTree(listOf("QR")))
                add("Reservations", reservationsJson(external.ticket.reservations.filter { it.tourCode in external.tourCodes }))
                add("Usages", JsonArray())
            })
        }
    }

    private fun JsonObject.orderFields(order: Order) {
        addProperty("OrderId", order.orderId)
        addProperty("Server", order.server)
        addProperty("PackageId", order.pkg.id)
        addProperty("PackageName", order.pkg.name)
        addProperty("Adults", order.tickets.count { it.adult })
        addProperty("Kids", order.tickets.count { !it.adult })
        addProperty("FirstName", order.firstName)
        addProperty("LastName", order.lastName)
        addProperty("Email", order.email)
        addProperty("PackageValidity", order.pkg.validity)
        order.activation?.let { addProperty("ActivationDate", format(it)) }
        addProperty("ExpirationDate", format(order.expiration))
        addProperty("PreferredActivationDate", order.preferredActivation)
        addProperty("CFADisplayPrice", order.total != null)
        addProperty("Total", order.total)
        addProperty("AdultPrice", order.adultPrice)
        addProperty("KidsPrice", order.kidPrice)
        addProperty("TimeZone", order.timeZone)
        add("Tours", toursJson(order))
    }

    private fun transactionStatus(order: Order) = JsonObject().apply {
        orderFields(order)
        remove("Tours")
        add("Tours", JsonArray().apply {
            order.pkg.tours.forEach { add(JsonObject().apply { addProperty("TourCode", it.code); addProperty("Name", it.name) }) }
        })
        addProperty("DurationValidity", order.pkg.validity)
        add("AvailableTickets", JsonArray().apply {
            order.tickets.forEach { ticket ->
                add(JsonObject().apply {
                    addProperty("TicketNumber", ticket.number)
                    addProperty("IsAdult", ticket.adult)
                    addProperty("SequenceNumber", ticket.sequence)
                })
            }
        })
    }

    /** Downloading tickets marks them redeemed; the first download stamps the redemption time. */
    private fun redeem(order: Order, numbers: List<String>) = JsonObject().apply {
        val now = LocalDateTime.now()
        if (order.redemption == null) order.redemption = now
        val tickets = order.tickets.filter { it.number in numbers }
        tickets.forEach { if (it.status == "Pending") it.status = "Redeemed" }
        orderFields(order)
        addProperty("redemptionTime", format(order.redemption!!))
        addProperty("TimeOfSale", format(order.timeOfSale))
        add("Tickets", JsonArray().apply { tickets.forEach { add(ticketJson(order, it)) } })
        add("ExternalTickets", JsonArray().apply {
            externalsJson(order).filter { it.asJsonObject.str("AssociatedTicketNumber") in numbers }.forEach { add(it) }
        })
    }

    private fun orderStatus(body: JsonObject) = JsonObject().apply {
        val ids = body.getAsJsonArray("OrderIds")?.map { it.asString }.orEmpty()
        add("Orders", JsonArray().apply {
            orders.filter { it.orderId in ids }.forEach { order ->
                add(JsonObject().apply {
                    orderFields(order)
                    addProperty("PackageCategory", order.pkg.category)
                    add("ExternalTickets", externalsJson(order))
                    add("Tickets", JsonArray().apply { order.tickets.forEach { add(ticketJson(order, it)) } })
                })
            }
        })
    }

    /** An HTML page and a plain one-colour JPEG per tour, named by tour code. */
    private fun packageZip(pkg: Package): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            pkg.tours.forEach { tour ->
                zip.putNextEntry(ZipEntry("${tour.code}.html"))
                zip.write("<html><body><h1>${tour.name}</h1><p>${tour.category ?: ""}</p></body></html>".toByteArray())
                zip.putNextEntry(ZipEntry("${tour.code}.jpeg"))
                val image = BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB)
                val graphics = image.createGraphics()
                graphics.color = java.awt.Color(tour.color)
                graphics.fillRect(0, 0, image.width, image.height)
                graphics.dispose()
                ImageIO.write(image, "jpeg", zip)
            }
        }
        return bytes.toByteArray()
    }

    private fun success(data: Any?) = JsonObject().apply {
        addProperty("Success", true)
        if (data != null) add("Data", if (data is JsonElement) data else gson.toJsonTree(data))
    }

    private fun failure(message: String) = JsonObject().apply {
        addProperty("Success", false)
        addProperty("Message", message)
    }

    private fun respond(exchange: HttpExchange, status: Int, answer: Any) {
        val (type, text) = if (answer is String) "text/plain" to answer else "application/json" to gson.toJson(answer)
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        private val COLORS = listOf(0x1E5AA8, 0xC0392B, 0x27AE60, 0xE67E22, 0x8E44AD)
        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        private fun format(time: LocalDateTime) = time.format(FORMAT)

        private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

        /** Compares dotted versions number by number: "2.4.1" < "2.10". */
        fun compareVersions(a: String, b: String): Int {
            val aParts = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
            val bParts = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(aParts.size, bParts.size)) {
                val diff = aParts.getOrElse(i) { 0 }.compareTo(bParts.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            return 0
        }

        fun fromFile(path: String, port: Int = 0) =
            BackendServer(JsonParser.parseString(File(path).readText()).asJsonObject, port)

        /**
         * Usage: BackendServer <data file> [port] [remote config file to write]. Port 0 takes a
         * free one. The written file holds the base URLs the app reads through Remote Config.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = fromFile(args.getOrElse(0) { "stubs/backend-data.json" }, args.getOrNull(1)?.toInt() ?: 0).start()
            val config = remoteConfigFor(server.baseUrl)
            args.getOrNull(2)?.let { File(it).writeText(config) }
            println("Replacement backend at ${server.baseUrl}\n$config")
        }

        /** Remote Config values (properties text) that point every base URL at this server. */
        fun remoteConfigFor(baseUrl: String) = listOf("nyc", "ldn", "brcp", "media", "amazon")
            .joinToString("\n", postfix = "\n") { "${it}_base_url=$baseUrl$it/" }
    }
}

/*
 * Turns server-side ticket and order data into the app's Order and Ticket models. A redeem
 * response is mapped in one pass into an Order whose tickets come from that same response.
 * Otherwise, legacy tickets are first paired with ticket updates by auth code to make Tickets, and
 * those Tickets are then joined with an order update to make an Order. The methods keep no state
 * between calls, but mapOrderUpdateAndTicketsToOrder writes a package id into the tours of the
 * update it is given. Several nullable lists and strings are replaced by empty values on the way.
 */
package com.sytebex.topview.util

import com.sytebex.topview.App
import com.sytebex.topview.model.LegacyTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.OrderUpdate
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.TicketUpdate
import com.sytebex.topview.model.brcp.Usage
import com.sytebex.topview.model.brcp.responses.RedeemTicketSingleNewValidityData

/**
 * Holds no state, so callers reach every mapping through the companion without creating an
 * instance.
 */
class ModelMapper {
    companion object {
        /**
         * Builds one Ticket per entry of the response's ticket list, then the Order around them.
         * An empty ticket list yields an Order with no tickets.
         */
        fun mapRedeemTicketsResponseToOrder(orderId: String, redeemTicketData: RedeemTicketSingleNewValidityData, server: Server): Order {
            val tickets = ArrayList<Ticket>()
            for (ticket in redeemTicketData.tickets) {
                val ticketNumber = ticket.ticketNumber
                val n1 = ticket.n1
                val n2 = ticket.n2
                val adult = ticket.isAdult
                val activationDate = ticket.activationDate
                val expirationDate = ticket.expirationDate
                val sequenceNumber = ticket.sequenceNumber
                val status = ticket.activeStatus
                val reservations = ticket.reservations ?: emptyList()
                // Package id, package name and redemption time come from the response itself, not
                // from the ticket, so every ticket in the order carries the same three values.
                val packageId = redeemTicketData.packageId
                val packageName = redeemTicketData.packageName
                val scannedDate = redeemTicketData.redemptionTime
                // Tickets created from a redeem start with no usage records.
                val usage = listOf<Usage>()
                // Arguments up to packageName are positional, so their order must match the Ticket
                // constructor; reservations and usage are passed by name.
                tickets.add(Ticket(ticketNumber, n1, n2, adult, activationDate, expirationDate, sequenceNumber, status, packageId, scannedDate, packageName, reservations = reservations, usage = usage))
            }

            val packageId = redeemTicketData.packageId
            val packageName = redeemTicketData.packageName
            val scannedDate = redeemTicketData.redemptionTime
            val tours = redeemTicketData.tours
            val adults = redeemTicketData.adults
            val kids = redeemTicketData.kids
            // A missing external ticket list or expiration date becomes empty rather than null in
            // the Order.
            val externalTickets = redeemTicketData.externalTickets ?: emptyList()
            val preferredActivationDate = redeemTicketData.preferredActivationDate
            val activationDate = redeemTicketData.activationDate
            val expirationDate = redeemTicketData.expirationDate ?: ""
            val purchaserFirstName = redeemTicketData.firstName
            val purchaserLastName = redeemTicketData.lastName
            val purchaserEmail = redeemTicketData.email
            val order = Order(
                server = server,
                orderId = orderId,
                adults = adults,
                kids = kids,
                packageId = packageId,
                packageName = packageName,
                firstName = purchaserFirstName,
                lastName = purchaserLastName,
                email = purchaserEmail,
                packageValidity = redeemTicketData.packageValidity,
                activationDate = activationDate,
                expirationDate = expirationDate,
                preferredActivationDate = preferredActivationDate,
                redemptionTime = scannedDate,
                timeOfSale = redeemTicketData.timeOfSale,
                cfaDisplayPrice = redeemTicketData.cfaDisplayPrice,
                totalPrice = redeemTicketData.totalPrice,
                adultPrice = redeemTicketData.adultPrice,
                kidPrice = redeemTicketData.kidPrice,
                tours = tours,
                externalTickets = externalTickets,
                tickets = tickets
            )
            return order
        }

        /**
         * Merges two sources for one ticket. Number, adult flag, dates, status, reservations and
         * usage come from the update, while n1, n2, sequence number and package come from the
         * legacy record. A null sequence number becomes 0 and a null package name becomes an empty
         * string. The tenth constructor argument, which the redeem mapper fills with the
         * redemption time, is skipped here, so Ticket's default for it applies.
         */
        fun mapLegacyTicketAndTicketUpdateToTicket(legacyTicket: LegacyTicket, ticketUpdate: TicketUpdate): Ticket {
            val ticketNumber = ticketUpdate.ticketNumber
            val n1 = legacyTicket.n1
            val n2 = legacyTicket.n2
            val adult = ticketUpdate.isAdult
            val activationDate = ticketUpdate.activationDate
            val expirationDate = ticketUpdate.expirationDate
            val sequenceNumber = legacyTicket.sequenceNumber?.toInt() ?: 0
            val status = ticketUpdate.status
            val reservations = ticketUpdate.reservations ?: emptyList()
            val packageId = legacyTicket.packageId
            val packageName = legacyTicket.packageName ?: ""
            val usage = ticketUpdate.usage ?: emptyList()
            return Ticket(ticketNumber, n1, n2, adult, activationDate, expirationDate, sequenceNumber, status, packageId, packageName = packageName, reservations = reservations, usage = usage)
        }

        /**
         * Checks every pair by comparing each legacy ticket's authCode with each update's
         * ticketNumber, so the cost grows with the product of the two list sizes. Output follows
         * legacy order. A legacy ticket with no matching update is dropped, and one that matches
         * two updates yields two tickets. Example: legacy codes A and B with updates for B and C
         * give a single ticket, built from B.
         */
        fun mapLegacyTicketsAndTicketUpdatesToTickets(
                legacyTickets: List<LegacyTicket>,
                ticketUpdates: List<TicketUpdate>
        ): List<Ticket> {
            val tickets = ArrayList<Ticket>()
            legacyTickets.forEach { legacyTicket ->
                ticketUpdates.forEach { ticket ->
                    if (legacyTicket.authCode == ticket.ticketNumber) tickets.add(mapLegacyTicketAndTicketUpdateToTicket(legacyTicket, ticket))
                }
            }
            return tickets
        }

        /**
         * Builds an Order from an update plus tickets that are already mapped, such as those from
         * mapLegacyTicketsAndTicketUpdatesToTickets.
         */
        fun mapOrderUpdateAndTicketsToOrder(orderUpdate: OrderUpdate, tickets: List<Ticket>): Order {
            // Copies the order's package id into each tour before the tours are reused. This
            // changes the tour objects held by the caller's OrderUpdate.
            orderUpdate.tours.forEach { it.packageId = orderUpdate.packageId }
            // An update with no server of its own falls back to the app-wide App.server.
            val server = orderUpdate.server ?: App.server
            val orderId = orderUpdate.orderId
            val adults = orderUpdate.adults
            val kids = orderUpdate.kids
            val packageId = orderUpdate.packageId
            val packageName = orderUpdate.packageName
            val purchaserFirstName = orderUpdate.firstName
            val purchaserLastName = orderUpdate.lastName
            val purchaserEmail = orderUpdate.email
            val packageCategory = orderUpdate.packageCategory
            // Missing validity becomes an empty string. Time of sale is set to an empty string
            // below and no redemption time is passed, so those Order fields hold empty or default
            // values.
            val validity = orderUpdate.packageValidity ?: ""
            val activationDate = orderUpdate.activationDate
            val expirationDate = orderUpdate.expirationDate
            val preferredActivationDate = orderUpdate.preferredActivationDate
            val tours = orderUpdate.tours
            val externalTickets = orderUpdate.externalTickets
            return Order(
                    server = server,
                    orderId = orderId,
                    adults = adults,
                    kids = kids,
                    packageId = packageId,
                    packageName = packageName,
                    firstName = purchaserFirstName,
                    lastName = purchaserLastName,
                    email = purchaserEmail,
                    packageCategory = packageCategory,
                    packageValidity = validity,
                    activationDate = activationDate,
                    expirationDate = expirationDate,
                    preferredActivationDate = preferredActivationDate,
                    timeOfSale = "",
                    tours = tours,
                    externalTickets = externalTickets,
                tickets = tickets,
                cfaDisplayPrice = orderUpdate.cfaDisplayPrice,
                totalPrice = orderUpdate.totalPrice,
                adultPrice = orderUpdate.adultPrice,
                kidPrice = orderUpdate.kidPrice
            )
        }
    }
}

/*
 * Fetches ticket availability for a date range by working out which server to ask and then passing
 * the request to the TopView repository, which returns a Resource wrapping the result. A missing
 * tour returns an error before any network call. Otherwise the tour code and server classify the
 * tour, and when the server is null that classification picks the fallback server.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.TourUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAvailabilityForDateRangeUseCase @Inject constructor(
    private val brcpProxyRepository: BrcpProxyRepository,
    private val topViewRepository: TopViewRepository
) {

    suspend operator fun invoke(
        server: Server?,
        device: String,
        startDate: String,
        endDate: String,
        tickets: List<Ticket>,
        tour: Tour?,
        admissionType: String
    ): Resource<List<Availability>> {
        if (tour == null) {
            return Resource.Error("Tour must not be null.")
        }

        // Either check makes the tour count as a cruise, and the afternoon tea check is given only
        // the tour code, not the server.
        val isCruise = TourUtils.isCityCruiseTourLondon(tour.tourCode, server)
                || TourUtils.isAfternoonTeaCruise(tour.tourCode)

        // Ventrata Edge is only checked when the tour is not one of the London cruises
        val groupedTourTypes = Triple(
            isCruise,
            !isCruise && TourUtils.isVentrataEdgeTour(tour.tourCode, server),
            TourUtils.isOneWorldTour(tour.tourCode, server)
        )

        val isLondonTourOfCruise = groupedTourTypes.first
        val isVentrataEdgeTour = groupedTourTypes.second
        val isOneWorldTour = groupedTourTypes.third

        // A non-null server is always used as given; with a null server, a cruise tour resolves to
        // LDN and any other tour to NYC.
        val serverToUse = server ?: if (isLondonTourOfCruise) Server.LDN else Server.NYC

        return topViewRepository.getAvailabilityForDateRange(
            serverToUse,
            device = device,
            startDate = startDate,
            endDate = endDate,
            tickets,
            tour.tourCode,
            admissionType = admissionType
        )
    }

}

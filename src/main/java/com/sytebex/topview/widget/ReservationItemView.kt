/*
 * Shows one reservation (one day) of the ticket-selection view model as a header with date text
 * and a row for each ticket. It rebuilds itself whenever the reservations or the selected ticket
 * ids change. initWith only registers the observers once the view is attached to a tree that has a
 * lifecycle owner. Taps call the view model, and the Select All/Clear All visibility is flipped
 * locally, while each row's checked state is redrawn when selectedTicketIds emits again.
 */
package com.sytebex.topview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationItemViewBinding
import com.sytebex.topview.databinding.ReservationItemViewTicketBinding
import com.sytebex.topview.databinding.ReservationItemViewTicketSingleBinding
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.model.ChannelType
import com.sytebex.topview.model.TourRule
import com.sytebex.topview.util.CFADateUtils

class ReservationItemView @JvmOverloads constructor(
    context: Context,
    isOnlyOneTicket: Boolean = false,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs) {

    /**
     * Position of this view's reservation in viewModel.reservations, passed to every view model
     * call.
     */
    private var reservationIndex: Int = 0
    private lateinit var binding: ReservationItemViewBinding
    private var viewModel: ReservationTicketSelectionViewModel? = null
    /**
     * Recomputed on each repopulate as true when the reservation has a start date. Together with
     * the group flags, it chooses between the header checkbox and the Select/Clear buttons.
     */
    private var isReservationSection = false

    init {
        binding = ReservationItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initWith(
        viewModel: ReservationTicketSelectionViewModel,
        index: Int
    ) {
        reservationIndex = index
        this.viewModel = viewModel

        // Before the view is attached this is null, so initWith keeps the index and view model but
        // registers no observers.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        // Both observers call repopulate, so a change to either LiveData rebuilds the whole item.
        viewModel.reservations.observe(lifecycleOwner) {
            repopulate()
        }
        viewModel.selectedTicketIds.observe(lifecycleOwner) {
            repopulate()
        }
    }

    private fun repopulate() {
        // Does nothing when there is no view model or the index is outside the current
        // reservations list.
        viewModel?.let { viewModel ->


            viewModel.reservations.value?.getOrNull(reservationIndex)?.let { reservation ->
                val isGroupReservation = viewModel.tour?.channelType == ChannelType.GROUPED
                val isOrderGroupOnly = viewModel.tour?.rules?.contains(TourRule.ORDER_GROUP_RESERVATION_ONLY) == true

                binding.isGroupReservation = isOrderGroupOnly
                // The guest count comes from the external or internal ticket list depending on the
                // tour, and is 0 when that list is null.
                binding.totalGuests = if (viewModel.tour?.isExternalTour() == true) {
                    viewModel.externalTickets?.size ?: 0
                } else {
                    viewModel.internalTickets?.size ?: 0
                }

                val dateAndTime = if (reservation.startDate != null) {
                    isReservationSection = true
                    // If the conversion yields null, dateStr is null and is passed to the format
                    // string as is.
                    val startDateTime = CFADateUtils.convertToDateTimeNoFormatsList(reservation.startDate)
                    val dateStr = startDateTime?.toString("E, MMM dd, yyyy, h:mma")
                    resources.getString(R.string.format_reserved_for_, dateStr)
                } else {
                    isReservationSection = false
                    context.getString(R.string.not_reserved)
                }

                binding.tvReservationDateAndTime.text = dateAndTime
                binding.groupReservationDateAndTime.text = dateAndTime


                // Removing old rows first stops repeated repopulate calls from stacking duplicate
                // rows.
                binding.llTickets.removeAllViews()


                if (viewModel.reservations.value?.size == 1) {
                    // Only 1 day selected, dont show "Clear All/Select All"
                    binding.ivCheckbox.visibility = View.GONE
                    binding.bClearAll.visibility = View.GONE
                }

                val reservationsCount = viewModel.reservations.value?.size ?: 0
                val ticketsCount = reservation.tickets.size

                // Example: one reservation with one ticket uses the single-ticket layout. One
                // reservation with three tickets, or two reservations with one ticket each, gets a
                // row for each ticket.
                if (reservationsCount > 1 || ticketsCount > 1) {
                    // Order-group-only tours get no ticket rows at all; when reserved, selection
                    // then goes through the header checkbox below.
                    if (!isOrderGroupOnly) {
                        reservation.tickets.forEachIndexed { index, ticket ->
                            val ticketBinding = ReservationItemViewTicketBinding.inflate(
                                LayoutInflater.from(context),
                                binding.llTickets,
                                true
                            )
                            ticketBinding.ticket = ticket
                            // For a grouped channel with a reserved date, rows keep their space
                            // but hide the checkbox and get no click listener, so tickets cannot
                            // be toggled one at a time.
                            if (isGroupReservation && isReservationSection) {
                                ticketBinding.ivCheckbox.visibility = View.INVISIBLE
                            } else {
                                ticketBinding.ivCheckbox.visibility = View.VISIBLE
                                // This is null when selectedTicketIds holds no value yet.
                                ticketBinding.checked = viewModel.selectedTicketIds.value?.contains(
                                    ticket.ticketId
                                )

                                ticketBinding.root.setOnClickListener {
                                    // Here index is the ticket's position within this reservation.
                                    // After toggling, the buttons change only when all or none of
                                    // the tickets are selected, and otherwise stay as they were.
                                    viewModel.toggleReservationTicket(reservationIndex, index)
                                    if (viewModel.allTicketsSelected(reservationIndex)) {
                                        binding.bSelectAll.visibility = View.GONE
                                        binding.bClearAll.visibility = View.VISIBLE
                                    } else if (viewModel.noTicketsSelected(reservationIndex)) {
                                        binding.bSelectAll.visibility = View.VISIBLE
                                        binding.bClearAll.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }

                    // Reserved group reservations use a single header checkbox for all-or-nothing
                    // selection instead of the Select All/Clear All buttons.
                    if (isReservationSection && (isGroupReservation || isOrderGroupOnly)) {
                        binding.bSelectAll.visibility = View.GONE
                        binding.ivCheckbox.visibility = View.VISIBLE
                        // True only when every ticket id of this reservation is among the selected
                        // ids.
                        binding.checked = viewModel.selectedTicketIds.value?.containsAll(reservation.tickets.map { it.ticketId })
                        binding.ivCheckbox.setOnClickListener {
                            // Setting checked directly lets the next tap toggle back without
                            // waiting for selectedTicketIds to emit.
                            if (binding.checked == true) {
                                viewModel.clearAllTickets(reservationIndex)
                                binding.checked = false
                            } else {
                                viewModel.selectAllTickets(reservationIndex)
                                binding.checked = true
                            }
                        }
                    } else {
                        // Hide Checkbox
                        binding.ivCheckbox.visibility = View.GONE
                        binding.bSelectAll.setOnClickListener {
                            viewModel.selectAllTickets(reservationIndex)
                            binding.bSelectAll.visibility = View.GONE
                            binding.bClearAll.visibility = View.VISIBLE
                        }

                        binding.bClearAll.setOnClickListener {
                            viewModel.clearAllTickets(reservationIndex)
                            binding.bSelectAll.visibility = View.VISIBLE
                            binding.bClearAll.visibility = View.GONE
                        }
                    }

                } else {
                    val singleBinding = ReservationItemViewTicketSingleBinding.inflate(
                        LayoutInflater.from(context),
                        binding.llTickets,
                        true
                    )
                    // getOrNull leaves the ticket null for a reservation with no tickets.
                    singleBinding.ticket = reservation.tickets.getOrNull(0)
                    // only 1 ticket, dont show "Clear All/Select All"
                    binding.bSelectAll.visibility = View.GONE
                }
            }
        }
    }
}

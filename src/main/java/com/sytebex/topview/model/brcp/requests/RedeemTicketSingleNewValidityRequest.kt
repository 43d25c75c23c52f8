package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

/** Class for creating/posting a Redeem Ticket Single New Validity Request to the BRCP server */
class RedeemTicketSingleNewValidityRequest(
    device: String,
    @SerializedName("TicketNumbers") val ticketNumbers: List<String>
) : BaseBrcpRequest(device = device)

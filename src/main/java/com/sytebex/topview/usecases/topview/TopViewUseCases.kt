package com.sytebex.topview.usecases.topview

import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase
import com.sytebex.topview.usecases.brcp.RedeemTicketsBrcpUseCase
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase

/** The TopView order calls together with the use case that stores what they return. */
data class TopViewUseCases(
    val checkOrderStatusBrcpUseCase: CheckOrderStatusBrcpUseCase,
    val redeemTicketsBrcpUseCase: RedeemTicketsBrcpUseCase,
    val saveAllOrdersBrcpUseCase: SaveAllOrdersBrcpUseCase
)

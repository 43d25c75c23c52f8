package com.sytebex.topview.util

import sqip.CardDetails
import sqip.CardEntryActivityCommand
import sqip.CardNonceBackgroundHandler

/**
 * Closes the card entry screen once a card nonce exists; the payment itself is sent afterwards
 * from the price details screen.
 */
class CardEntryBackgroundHandler : CardNonceBackgroundHandler {
    override fun handleEnteredCardInBackground(cardDetails: CardDetails): CardEntryActivityCommand =
        CardEntryActivityCommand.Finish()
}

package com.sytebex.topview.viewmodel

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.Repository
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel
import com.sytebex.topview.model.Ticket
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.QRUtil
import com.sytebex.topview.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The QR code of one of ActiveFragment's tickets.
 */
class ActiveViewModel : ViewModel() {

    interface CodeListener {
        fun onError(qrImageView: ImageView)
    }

    private var codeListener: CodeListener? = null

    fun setCodeListener(listener: CodeListener) {
        codeListener = listener
    }

    /**
     * Shows [ticket]'s QR code in [qrImageView] as the tickets screen builds one: the ticket's code
     * followed by the extension of the current period of [delay] seconds since its redemption
     * (QRUtil), drawn by TicketViewModel. It is drawn again when the next period starts, while the
     * view is attached and was given no other code since. A ticket without a full code, or a code
     * that cannot be drawn, goes to the listener's onError.
     */
    fun updateQr(ticket: Ticket, qrImageView: ImageView, context: Context, delay: Int) {
        val request = Any()
        qrImageView.tag = request
        val code = ticket.authCode
        if (code == null || code.length < ORDER_CODE_LENGTH) {
            codeListener?.onError(qrImageView)
            return
        }
        val period = delay.coerceAtLeast(1)
        val dependencies = Repository.dependencies(context)
        val codes = TicketViewModel(dependencies.brcpUseCases(), dependencies.resourceManager())
        viewModelScope.launch {
            val redemption = CFADateUtils.convertToDateTimeNoFormatsList(ticket.redemptionTime) ?: CFADateUtils.currentDateTime
            val index = Utils.getDiff(redemption, CFADateUtils.currentDateTime, period)
            val bitmap = withContext(Dispatchers.Default) {
                val extension = QRUtil().getNKfromAuth(code.take(ORDER_CODE_LENGTH), ticket.n1, ticket.n2, index)
                codes.createCodeBitmap(false, "$code$extension", Color.BLACK)?.first
            }
            if (qrImageView.tag !== request) return@launch
            if (bitmap == null) {
                codeListener?.onError(qrImageView)
                return@launch
            }
            qrImageView.setImageBitmap(bitmap)
            val nextPeriodMillis = redemption.plusSeconds((index + 1) * period).millis - CFADateUtils.currentDateTime.millis
            qrImageView.postDelayed({
                if (qrImageView.tag === request && qrImageView.isAttachedToWindow) {
                    updateQr(ticket, qrImageView, context, delay)
                }
            }, nextPeriodMillis.coerceAtLeast(1000L))
        }
    }

    companion object {
        private const val ORDER_CODE_LENGTH = 12
    }
}

/*
 * Defines the only action from the order-code screen to the ticket details. It carries the order
 * id under "orderId", the key that DownloadTicketsToAppDetailsFragmentArgs reads and requires.
 */
package com.sytebex.topview.features.downloadtickets.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytebex.topview.R

class DownloadTicketsToAppFragmentDirections private constructor() {
  private data class ActionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment(
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_downloadTicketsToAppFragment_to_downloadTicketsToAppDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The key must match, because DownloadTicketsToAppDetailsFragmentArgs.fromBundle throws
        // when "orderId" is missing.
        result.putString("orderId", this.orderId)
        return result
      }
  }
  companion object {
    fun actionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment(orderId: String): NavDirections =
        ActionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment(orderId)
  }
}

/*
 * Builds directions for three global navigation actions. Each is an ActionOnlyNavDirections
 * holding just the action id, so navigating passes no arguments. The private constructor leaves
 * only the companion factories.
 */
package com.sytebex.topview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DownloadTicketsGraphDirections private constructor() {
    companion object {
        fun actionGlobalExploreFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_exploreFragment)

        fun actionGlobalMyOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_myOrdersFragment)

        fun actionGlobalHelpCenterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_helpCenterFragment)
    }
}

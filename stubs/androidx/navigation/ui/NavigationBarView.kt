// Stand-in for androidx.navigation.ui's setupWithNavController for a bottom bar (navigation-ui is
// not served): a tab navigates to the destination of its id, and the current destination checks its tab.
package androidx.navigation.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Tab clicks navigate and each destination change checks its tab; unlike navigation-ui, clicks set
 * no transition animations and pop up to graph.startDestinationId without descending into a nested
 * start graph.
 */
fun NavigationBarView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item ->
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.startDestinationId, inclusive = false, saveState = true)
            .build()
        try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
    val weakView = WeakReference(this)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: androidx.navigation.NavDestination,
            arguments: android.os.Bundle?
        ) {
            val view = weakView.get()
            if (view == null) {
                controller.removeOnDestinationChangedListener(this)
                return
            }
            for (i in 0 until view.menu.size()) {
                val item = view.menu.getItem(i)
                if (destination.hierarchy.any { it.id == item.itemId }) item.isChecked = true
            }
        }
    })
}

package com.valtator.creepyone

import androidx.navigation.NavBackStackEntry
import com.valtator.creepyone.destinations.TypedDestination

/**
 * The destination of NavGraphs.root that this entry shows, or null for a route outside it.
 */
val NavBackStackEntry.navDestination: TypedDestination<*>?
    get() = NavGraphs.root.destinationsByRoute[destination.route]

/*
 * Defines the single root graph, which lists the screen destinations, starts at the home screen
 * and has no nested graphs.
 */
package com.valtator.creepyone

import com.valtator.creepyone.destinations.AppArchiveScreenDestination
import com.valtator.creepyone.destinations.AppExploreScreenDestination
import com.valtator.creepyone.destinations.AppGalleryScreenDestination
import com.valtator.creepyone.destinations.AppHomeScreenDestination
import com.valtator.creepyone.destinations.AppInfoScreenDestination
import com.valtator.creepyone.destinations.AppSettingsScreenDestination
import com.valtator.creepyone.destinations.AppUserScreenDestination
import com.valtator.creepyone.destinations.StoryListScreenDestination
import com.valtator.creepyone.destinations.StoryTextScreenDestination

object NavGraphs {
    /**
     * The start destination is also in destinations, so destinationsByRoute can resolve it. A new
     * screen must be added to this list to appear in the root's route lookup.
     */
    val root = NavGraph(
        route = "root",
        startRoute = AppHomeScreenDestination,
        destinations = listOf(
            AppArchiveScreenDestination,
            AppExploreScreenDestination,
            AppGalleryScreenDestination,
            AppHomeScreenDestination,
            AppInfoScreenDestination,
            AppSettingsScreenDestination,
            AppUserScreenDestination,
            StoryListScreenDestination,
            StoryTextScreenDestination
        )
    )
}

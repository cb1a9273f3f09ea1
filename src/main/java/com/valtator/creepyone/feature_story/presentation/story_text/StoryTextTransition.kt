/*
 * Picks the screen animations for the story text destination, based on which destination
 * navigation comes from or returns to. Entering from the home, explore, gallery or story list
 * screens uses the enter transition built by AppFun, and popping back to any of those four uses
 * its exit transition. Any other neighbour gets null, which leaves the choice to the navigation
 * host.
 */
package com.valtator.creepyone.feature_story.presentation.story_text

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import com.valtator.creepyone.navDestination
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.AppExploreScreenDestination
import com.valtator.creepyone.destinations.AppGalleryScreenDestination
import com.valtator.creepyone.destinations.AppHomeScreenDestination
import com.valtator.creepyone.destinations.StoryListScreenDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

object StoryTextTransition : DestinationStyle.Animated {

    override fun AnimatedContentScope<NavBackStackEntry>.enterTransition(): EnterTransition? {

        // initialState is the back stack entry being left, so this resolves the screen the user
        // came from.
        val navDestination = initialState.navDestination

        return when (navDestination) {
            AppHomeScreenDestination ->
                AppFun.getEnterTransition()

            AppExploreScreenDestination ->
                AppFun.getEnterTransition()

            AppGalleryScreenDestination ->
                AppFun.getEnterTransition()

            StoryListScreenDestination ->
                AppFun.getEnterTransition()

            else -> null
        }
    }

    override fun AnimatedContentScope<NavBackStackEntry>.popExitTransition(): ExitTransition? {

        // On a pop, targetState is the entry shown underneath, so the exit depends on where the
        // user goes back to.
        val navDestination = targetState.navDestination

        return when (navDestination) {
            AppHomeScreenDestination ->
                AppFun.getExitTransition(true)

            AppExploreScreenDestination ->
                AppFun.getExitTransition(true)

            AppGalleryScreenDestination ->
                AppFun.getExitTransition(true)

            StoryListScreenDestination ->
                AppFun.getExitTransition(true)

            else -> null
        }
    }
}

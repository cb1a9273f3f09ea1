/*
 * Picks the story list screen's animations based on the screen being left or entered. Arriving
 * from the explore or user screens, and leaving for the story text screen, use the shared app
 * transitions. The pop variants cover back navigation and call the same helpers with true. Any
 * other destination gets null, leaving the transition to the navigation host's default.
 */
package com.valtator.creepyone.feature_story.presentation.story_list

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import com.valtator.creepyone.navDestination
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.AppExploreScreenDestination
import com.valtator.creepyone.destinations.AppUserScreenDestination
import com.valtator.creepyone.destinations.StoryTextScreenDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

object StoryListTransition : DestinationStyle.Animated {

    override fun AnimatedContentScope<NavBackStackEntry>.enterTransition(): EnterTransition? {

        // initialState is the entry being left, so this matches the screen the user came from.
        return when (initialState.navDestination) {

            AppExploreScreenDestination -> {
                AppFun.getEnterTransition()
            }

            AppUserScreenDestination -> {
                AppFun.getEnterTransition()
            }

            else -> null

        }

    }

    override fun AnimatedContentScope<NavBackStackEntry>.exitTransition(): ExitTransition? {

        // targetState is the entry about to be shown.
        return when (targetState.navDestination) {

            StoryTextScreenDestination -> {
                AppFun.getExitTransition()
            }

            else -> null

        }

    }

    override fun AnimatedContentScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? {

        // On back navigation, initialState is the story text screen being popped off.
        return when (initialState.navDestination) {

            StoryTextScreenDestination -> {
                AppFun.getEnterTransition(true)
            }

            else -> null

        }

    }

    override fun AnimatedContentScope<NavBackStackEntry>.popExitTransition(): ExitTransition? {

        // Matches popping from this list back to the explore or user screen.
        return when (targetState.navDestination) {

            AppExploreScreenDestination -> {
                AppFun.getExitTransition(true)
            }

            AppUserScreenDestination -> {
                AppFun.getExitTransition(true)
            }

            else -> null

        }

    }

}

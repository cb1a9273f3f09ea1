/*
 * Chooses screen animations for the explore destination. When leaving to, or popping back from,
 * the story list or story text screens, it uses the shared AppFun transitions; any other
 * destination gets null.
 */
package com.valtator.creepyone.feature_app.presentation.app_explore

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import com.valtator.creepyone.navDestination
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.StoryListScreenDestination
import com.valtator.creepyone.destinations.StoryTextScreenDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

object AppExploreTransition : DestinationStyle.Animated {

    override fun AnimatedContentScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
        // targetState is the entry being navigated to, so the animation is picked by where the
        // user goes next.
        val destination = targetState.navDestination

        return when (destination) {
            StoryListScreenDestination -> {
                AppFun.getExitTransition()
            }

            StoryTextScreenDestination -> {
                AppFun.getExitTransition()
            }

            else -> null
        }
    }

    override fun AnimatedContentScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? {
        // On pop-enter, initialState is the entry being popped, so this matches the screen the
        // user returns from; isPop = true is passed only here.
        val destination = initialState.navDestination

        return when (destination) {
            StoryListScreenDestination -> {
                AppFun.getEnterTransition(isPop = true)
            }

            StoryTextScreenDestination -> {
                AppFun.getEnterTransition(isPop = true)
            }

            else -> null
        }
    }

}

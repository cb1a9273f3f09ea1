package com.valtator.creepyone.feature_app.presentation.app_gallery

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.navigation.NavBackStackEntry

import com.valtator.creepyone.navDestination
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.AppArchiveScreenDestination
import com.valtator.creepyone.destinations.StoryTextScreenDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * AppGalleryTransition class to provide the navigation destination styles for the app gallery screen
 */
object AppGalleryTransition : DestinationStyle.Animated {

    /**
     * enterTransition function to provide the navigation enter transition for the app gallery screen
     */
    @OptIn(ExperimentalAnimationApi::class)
    override fun AnimatedContentScope<NavBackStackEntry>.enterTransition(): EnterTransition? {
        // Only arrivals from the archive screen animate. Any other origin returns null, which
        // leaves the choice to the nav host's default.
        return if (initialState.navDestination == AppArchiveScreenDestination) {
            AppFun.getEnterTransition()
        } else {
            null
        }
    }

    /**
     * exitTransition function to provide the navigation exit transition for the app gallery screen
     */
    @OptIn(ExperimentalAnimationApi::class)
    override fun AnimatedContentScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
        // The exit animates only when opening a story's text. Leaving for any other screen returns
        // null.
        return if (targetState.navDestination == StoryTextScreenDestination) {
            AppFun.getExitTransition()
        } else {
            null
        }
    }

    /**
     * popEnterTransition function to provide the navigation pop enter transition for the app gallery screen
     */
    @OptIn(ExperimentalAnimationApi::class)
    override fun AnimatedContentScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? {
        return if (initialState.navDestination == StoryTextScreenDestination) {
            AppFun.getEnterTransition(true)
        } else {
            null
        }
    }

    /**
     * popExitTransition function to provide the navigation pop exit transition for the app gallery screen
     */
    @OptIn(ExperimentalAnimationApi::class)
    override fun AnimatedContentScope<NavBackStackEntry>.popExitTransition(): ExitTransition? {
        return if (targetState.navDestination == AppArchiveScreenDestination) {
            AppFun.getExitTransition(true)
        } else {
            null
        }
    }

}

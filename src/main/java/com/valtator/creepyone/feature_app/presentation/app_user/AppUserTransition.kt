/*
 * Gives the user screen its animations. Leaving for settings or the story list uses the shared
 * exit transition. Coming back from either of them by pop uses the shared enter transition with
 * isPop = true. For any other destination both functions return null, so this style gives no
 * transition.
 */
package com.valtator.creepyone.feature_app.presentation.app_user

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.navigation.NavBackStackEntry
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.AppSettingsScreenDestination
import com.valtator.creepyone.destinations.StoryListScreenDestination
import com.valtator.creepyone.navDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

@ExperimentalAnimationApi
object AppUserTransition : DestinationStyle.Animated {
    /**
     * targetState is the entry being navigated to, and navDestination turns it into the
     * destination object matched here.
     */
    override fun AnimatedContentScope<NavBackStackEntry>.exitTransition(): ExitTransition? =
        when (targetState.navDestination) {
            AppSettingsScreenDestination -> AppFun.getExitTransition()
            StoryListScreenDestination -> AppFun.getExitTransition()
            else -> null
        }

    /**
     * On a pop, initialState is the screen being removed, so this matches the screen the user is
     * coming back from.
     */
    override fun AnimatedContentScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? =
        when (initialState.navDestination) {
            AppSettingsScreenDestination -> AppFun.getEnterTransition(isPop = true)
            StoryListScreenDestination -> AppFun.getEnterTransition(isPop = true)
            else -> null
        }
}

/*
 * Animates the info screen only around the settings screen. Entering from settings uses the shared
 * enter animation, and popping back to settings uses the shared exit animation with isPop set.
 * Every other pair of screens returns null, so the navigation host's default applies.
 */
package com.valtator.creepyone.feature_app.presentation.app_info

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.AppSettingsScreenDestination
import com.valtator.creepyone.navDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

object AppInfoTransition : DestinationStyle.Animated {
    override fun AnimatedContentScope<NavBackStackEntry>.enterTransition(): EnterTransition? {
        val from =
            initialState.navDestination

        // initialState is the entry being left. For example, settings to info slides in, while any
        // other origin returns null.
        return if (
            from == AppSettingsScreenDestination
        ) {
            AppFun.getEnterTransition()
        } else {
            null
        }
    }

    override fun AnimatedContentScope<NavBackStackEntry>.popExitTransition(): ExitTransition? {
        val to =
            targetState.navDestination

        // On back navigation, targetState is the entry being returned to.
        return if (
            to == AppSettingsScreenDestination
        ) {
            AppFun.getExitTransition(isPop = true)
        } else {
            null
        }
    }
}

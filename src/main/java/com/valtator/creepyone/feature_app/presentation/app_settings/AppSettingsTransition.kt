/*
 * Animates the settings screen only against its two neighbours. It enters from the user screen and
 * pop-exits back to it, and it exits to the info screen and pop-enters when returning from it. The
 * info pair mirrors AppInfoTransition, so both screens move together. Any other neighbour returns
 * null and gets the host default.
 */
package com.valtator.creepyone.feature_app.presentation.app_settings

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.AppInfoScreenDestination
import com.valtator.creepyone.destinations.AppUserScreenDestination
import com.valtator.creepyone.navDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

object AppSettingsTransition : DestinationStyle.Animated {
    override fun AnimatedContentScope<NavBackStackEntry>.enterTransition(): EnterTransition? {
        val from =
            initialState.navDestination

        return if (
            from == AppUserScreenDestination
        ) {
            AppFun.getEnterTransition()
        } else {
            null
        }
    }

    override fun AnimatedContentScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
        val to =
            targetState.navDestination

        // This is a forward exit only, without isPop, and it pairs with the info screen's enter
        // from settings.
        return if (
            to == AppInfoScreenDestination
        ) {
            AppFun.getExitTransition()
        } else {
            null
        }
    }

    override fun AnimatedContentScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? {
        val from =
            initialState.navDestination

        // On back from info, initialState is the info entry being popped, so settings re-enters
        // with isPop set, matching the info screen's pop exit.
        return if (
            from == AppInfoScreenDestination
        ) {
            AppFun.getEnterTransition(isPop = true)
        } else {
            null
        }
    }


    override fun AnimatedContentScope<NavBackStackEntry>.popExitTransition(): ExitTransition? {
        val to =
            targetState.navDestination

        return if (
            to == AppUserScreenDestination
        ) {
            AppFun.getExitTransition(isPop = true)
        } else {
            null
        }
    }
}

/*
 * Supplies the archive screen's navigation animations, and animates only when the gallery is the
 * screen being opened or returned from.
 */
package com.valtator.creepyone.feature_app.presentation.app_archive

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.valtator.creepyone.navDestination
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.AppGalleryScreenDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

object AppArchiveTransition: DestinationStyle.Animated {
    override fun AnimatedContentScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
        // Leaving for the gallery uses the shared exit animation. Any other target returns null.
        return if (targetState.navDestination == AppGalleryScreenDestination)
            AppFun.getExitTransition() else null
    }

    override fun AnimatedContentScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? {
        // Coming back from the gallery by a pop uses the enter animation built with true. Any
        // other source returns null.
        if (initialState.navDestination == AppGalleryScreenDestination)
            return AppFun.getEnterTransition(true)
        return null
    }
}

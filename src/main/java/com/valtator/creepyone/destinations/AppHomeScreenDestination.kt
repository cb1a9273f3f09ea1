/*
 * Navigation destination for the home screen: a fixed route with no arguments and its own
 * transition style. Its content passes the destination's navigator and the shared MainViewModel on
 * to AppHomeScreen.
 */
package com.valtator.creepyone.destinations

import androidx.compose.runtime.Composable
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.feature_app.presentation.app_home.AppHomeScreen
import com.valtator.creepyone.feature_app.presentation.app_home.AppHomeTransition
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

object AppHomeScreenDestination : DirectionDestination {

    override val route = "app_home_screen"

    override val baseRoute = "app_home_screen"

    override val style = AppHomeTransition

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // require expects the navigation host to have supplied a MainViewModel as a dependency of
        // this destination.
        AppHomeScreen(
            destinationsNavigator,
            buildDependencies().require<MainViewModel>()
        )
    }

    /**
     * Calling the object returns itself, usable directly as the direction to navigate to.
     */
    operator fun invoke() = this

}

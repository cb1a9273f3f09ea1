/*
 * Navigation destination for the settings screen: a fixed route with no arguments and a transition
 * style. Its content gives the destination's navigator and the shared MainViewModel to
 * AppSettingsScreen.
 */
package com.valtator.creepyone.destinations

import androidx.compose.runtime.Composable
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.feature_app.presentation.app_settings.AppSettingsScreen
import com.valtator.creepyone.feature_app.presentation.app_settings.AppSettingsTransition
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

object AppSettingsScreenDestination : DirectionDestination {

    override val route = "app_settings_screen"

    override val baseRoute = "app_settings_screen"

    override val style = AppSettingsTransition

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // require expects a MainViewModel to be among the dependencies that the navigation host
        // provides for this destination.
        AppSettingsScreen(
            destinationsNavigator,
            buildDependencies().require<MainViewModel>()
        )
    }

    /**
     * Calling the object returns itself, usable directly as the direction to navigate to.
     */
    operator fun invoke() = this

}

/*
 * Registers the app user screen as a navigation destination that takes no arguments, with the
 * fixed route app_user_screen and the AppUserTransition animation. Its content takes MainViewModel
 * from the dependency container and passes it, along with the navigator, to AppUserScreen.
 */
package com.valtator.creepyone.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.feature_app.presentation.app_user.AppUserScreen
import com.valtator.creepyone.feature_app.presentation.app_user.AppUserTransition
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

object AppUserScreenDestination : DirectionDestination {

    /**
     * Calling the object returns the object itself, so it can act as its own direction without
     * building any arguments.
     */
    operator fun invoke() = this

    override val baseRoute = "app_user_screen"

    override val route = baseRoute

    override val style = AppUserTransition

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {
        // buildDependencies returns the container the nav host remembers, so it is not rebuilt on
        // every redraw.
        val dependencyContainer = buildDependencies()

        AppUserScreen(
            navigator = destinationsNavigator,
            mainViewModel = dependencyContainer.require<MainViewModel>()
        )
    }
}

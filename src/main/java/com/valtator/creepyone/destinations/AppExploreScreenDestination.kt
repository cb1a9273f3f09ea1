/*
 * Registers the explore screen as a navigation destination without arguments. Content renders
 * AppExploreScreen with the destination's navigator and a MainViewModel from the dependency
 * container, in the same way as the archive destination.
 */
package com.valtator.creepyone.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.feature_app.presentation.app_explore.AppExploreScreen
import com.valtator.creepyone.feature_app.presentation.app_explore.AppExploreTransition
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

object AppExploreScreenDestination : DirectionDestination {

    /**
     * Same string as baseRoute; the Unit scope means no arguments are appended.
     */
    override val route = "app_explore_screen"

    override val baseRoute = "app_explore_screen"

    override val style = AppExploreTransition

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {
        // The nav host's builder fills the container that buildDependencies returns each
        // recomposition, and require below fails if MainViewModel was never registered.
        val dependenciesContainer = buildDependencies()
        AppExploreScreen(
            destinationsNavigator,
            dependenciesContainer.require<MainViewModel>()
        )
    }

    /**
     * Returns this object, so calling AppExploreScreenDestination() yields the destination itself.
     */
    operator fun invoke() = this

}

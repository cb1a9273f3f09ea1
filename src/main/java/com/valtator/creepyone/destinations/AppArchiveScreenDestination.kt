/*
 * Registers the archive screen as a navigation destination without arguments. Content renders
 * AppArchiveScreen with the destination's navigator and a MainViewModel taken from the dependency
 * container.
 */
package com.valtator.creepyone.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.feature_app.presentation.app_archive.AppArchiveScreen
import com.valtator.creepyone.feature_app.presentation.app_archive.AppArchiveTransition
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

object AppArchiveScreenDestination : DirectionDestination {

    /**
     * Equals baseRoute because the Unit-typed scope carries no arguments to add to the route.
     */
    override val route = "app_archive_screen"

    override val baseRoute = "app_archive_screen"

    override val style = AppArchiveTransition

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {
        // buildDependencies returns the container after the nav host's builder has registered
        // dependencies into it, and that must happen before require reads them.
        val dependenciesContainer = buildDependencies()
        // require throws if no MainViewModel was registered in the container.
        AppArchiveScreen(
            destinationsNavigator,
            dependenciesContainer.require<MainViewModel>()
        )
    }

    /**
     * Returns the object itself, so AppArchiveScreenDestination() and the bare object name the
     * same destination.
     */
    operator fun invoke() = this

}

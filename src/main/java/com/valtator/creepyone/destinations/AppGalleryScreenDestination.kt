/*
 * Navigation destination for the gallery screen: a fixed route with no arguments and its own
 * transition style. Its content hands the destination's navigator and the shared MainViewModel to
 * AppGalleryScreen.
 */
package com.valtator.creepyone.destinations

import androidx.compose.runtime.Composable
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.feature_app.presentation.app_gallery.AppGalleryScreen
import com.valtator.creepyone.feature_app.presentation.app_gallery.AppGalleryTransition
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

object AppGalleryScreenDestination : DirectionDestination {

    override val route = "app_gallery_screen"

    override val baseRoute = "app_gallery_screen"

    override val style = AppGalleryTransition

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // require expects a MainViewModel among the dependencies that the navigation host builds
        // for this destination; the screen cannot be shown without one.
        AppGalleryScreen(
            destinationsNavigator,
            buildDependencies().require<MainViewModel>()
        )
    }

    /**
     * Calling the object returns itself, usable directly as the direction to navigate to.
     */
    operator fun invoke() = this

}

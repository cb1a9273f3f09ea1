/*
 * Builds the app's root layout: a Scaffold whose top bar, bottom bar and nav-screen flag are read
 * from MainViewModel's state, wrapping a DestinationsNavHost for the root graph. The host and the
 * bottom navigation share one animated nav controller and engine. The activity-scoped
 * MainViewModel is passed to every destination as a navigation dependency.
 */
package com.valtator.creepyone

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.valtator.creepyone.core.component.bar.PureBottomNavigation
import com.valtator.creepyone.core.component.bar.PureSnackbar
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.navigation.dependency

@Composable
fun MainScreen(
    activity: Activity,
    model: MainViewModel = hiltViewModel(),
) {
    // The remembered ScaffoldState is reassigned to the view model on each recomposition; remember
    // keeps returning the same instance, so the model keeps a stable reference.
    model.scaffoldState = rememberScaffoldState()
    val navController = rememberAnimatedNavController()
    val engine = rememberAnimatedNavHostEngine()

    Scaffold(
        scaffoldState = model.scaffoldState,
        topBar = model.state.topAppBar,
        bottomBar = if (model.state.isNavScreen) ({
            // Uses the host's navController, so selecting a tab and the host's current destination
            // stay in step.
            PureBottomNavigation(
                navController = navController,
                onReClick = model.state.onNavReClick
            )
        }) else {
            // Falls back to the state's own bottom bar, which is empty by default.
            model.state.bottomAppBar
        },
        snackbarHost = { PureSnackbar(it) },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            DestinationsNavHost(
                navGraph = NavGraphs.root,
                engine = engine,
                navController = navController,
                dependenciesContainerBuilder = {
                    // Shares the activity-scoped MainViewModel with all destinations
                    dependency(hiltViewModel<MainViewModel>(activity as ViewModelStoreOwner))
                }
            )
        }
    }
}

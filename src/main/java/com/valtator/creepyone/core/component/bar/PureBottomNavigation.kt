/*
 * Draws a bottom bar with one item for each NavScreen entry, in enum order, and marks the item
 * whose destination matches the destination of the current back stack entry. Each tap plays a
 * click sound. Tapping the item already shown calls onReClick. Tapping any other item navigates to
 * that screen's destination.
 */
package com.valtator.creepyone.core.component.bar

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.core.util.NavScreen
import com.valtator.creepyone.navDestination
import com.valtator.creepyone.ui.theme.appColors
import com.ramcosta.composedestinations.navigation.navigateTo

@Composable
fun PureBottomNavigation(navController: NavController, onReClick: () -> Unit = {}) {
    // Reading the back stack entry as state makes the bar recompose after each navigation. With no
    // entry the value is null, so no item is selected.
    val currentDestination = navController.currentBackStackEntryAsState().value?.navDestination

    BottomNavigation(
        backgroundColor = MaterialTheme.appColors.barBackground
    ) {
        NavScreen.values().forEach { screen ->
            val isCurrentDestination = currentDestination == screen.destination

            BottomNavigationItem(
                selected = isCurrentDestination,
                onClick = {
                    AppFun.playClickSound()

                    if (isCurrentDestination) {
                        onReClick()
                    } else {
                        // The builder lambda sets the pop, save and restore options for this
                        // single navigation.
                        navController.navigateTo(screen.destination) {
                            // Popping up to the graph's start route, with saveState, stops the
                            // back stack growing on each tab switch and keeps the state of the tab
                            // being left. If the start route is null, nothing is popped.
                            navController.graph.startDestinationRoute?.let { route ->
                                popUpTo(route) {
                                    saveState = true
                                }
                            }
                            // Brings back any state saved for the target screen when an earlier
                            // pop saved it.
                            restoreState = true
                            // Avoids putting a second copy of the destination on top when it is
                            // already there.
                            launchSingleTop = true
                        }
                    }
                },
                icon = {
                    Icon(
                        painter = painterResource(if (isCurrentDestination) screen.selectedIcon else screen.icon),
                        contentDescription = stringResource(screen.label),
                        tint = MaterialTheme.appColors.barContent
                    )
                }
            )
        }
    }
}

/*
 * Supplies the home destination's navigation animations, but only when the other side of the
 * transition is the StoryText screen. Exit runs when leaving home for that screen, and pop-enter
 * runs when coming back from it. Any other destination gets null, so no custom animation is given
 * here.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.navigation.NavBackStackEntry

import com.valtator.creepyone.navDestination
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.StoryTextScreenDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

/*
 * AppHomeTransition
 *
 * ホーム画面とStoryText画面の間の遷移アニメーション
 *
 */
@OptIn(ExperimentalAnimationApi::class)
object AppHomeTransition : DestinationStyle.Animated {

    /**
     * Here targetState is the entry being navigated to.
     */
    override fun AnimatedContentScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
        return when(targetState.navDestination) {
            StoryTextScreenDestination -> AppFun.getExitTransition()
            else -> null
        }
    }

    /**
     * Here initialState is the entry being popped, so this branch matches a return from StoryText
     * back to home.
     */
    override fun AnimatedContentScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? {
        return when(initialState.navDestination) {
            StoryTextScreenDestination -> AppFun.getEnterTransition(true)
            else -> null
        }
    }
}

/*
 * Lists the actions the app home screen can raise as a sealed hierarchy, so a when over them can
 * be exhaustive; the argument-free cases are singletons, and only the filter and order cases carry
 * data.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import com.valtator.creepyone.feature_story.domain.model.StoryFilter
import com.valtator.creepyone.feature_story.domain.model.StoryOrder

sealed class AppHomeEvent {

    object SyncStories : AppHomeEvent()

    object LoadStories : AppHomeEvent()

    object WriteAppLaunchCount : AppHomeEvent()

    object ToggleFilterSection : AppHomeEvent()

    object ToggleOrderSection : AppHomeEvent()

    data class FilterStories(
        val storyFilter: StoryFilter
    ) : AppHomeEvent()

    data class OrderStories(
        val storyOrder: StoryOrder
    ) : AppHomeEvent()

}

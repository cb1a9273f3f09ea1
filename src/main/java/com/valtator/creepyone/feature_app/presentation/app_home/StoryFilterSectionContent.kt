/*
 * Composable content, run inside an animated visibility scope, that draws the story filter section
 * from the view model's current filter and sends each filter the user picks back as a
 * filter-stories event.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.valtator.creepyone.feature_story.presentation.component.StoryFilterSection

class StoryFilterSectionContent constructor(
    private val viewModel: AppHomeViewModel
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        StoryFilterSection(
            storyFilter = viewModel.state.storyFilter,
            onFilter = { storyFilter ->
                viewModel.onEvent(AppHomeEvent.FilterStories(storyFilter))
            })
    }

}

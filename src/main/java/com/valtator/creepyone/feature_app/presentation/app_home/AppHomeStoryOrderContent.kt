/*
 * Shows the story order section inside an animated-visibility scope, reading the current order
 * from the view model's state and sending changes through an OrderStoriesChange built on the same
 * view model.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.valtator.creepyone.feature_story.presentation.component.StoryOrderSection

internal class AppHomeStoryOrderContent(
    private val viewModel: AppHomeViewModel,
){
        @Composable
            operator fun AnimatedVisibilityScope.invoke() {
            StoryOrderSection(order = viewModel.state.storyOrder, onOrderChange = OrderStoriesChange(viewModel = viewModel))}
        }

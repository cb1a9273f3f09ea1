/*
 * Immutable UI state for the story screen; it starts loading, with app bars shown.
 */
package com.valtator.creepyone.feature_story.presentation.story_text

import com.valtator.creepyone.feature_story.domain.model.StoryData

data class StoryTextState(
    val storyData: StoryData = StoryData(),
    val storyIsLoading: Boolean = true,
    val isAppBarsVisible: Boolean = true,
)

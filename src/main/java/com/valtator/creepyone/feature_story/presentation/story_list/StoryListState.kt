/*
 * Holds the listed stories; loading starts true until the first list arrives.
 */
package com.valtator.creepyone.feature_story.presentation.story_list

import com.valtator.creepyone.feature_story.domain.model.StoryData

data class StoryListState(
    val storyDataList: List<StoryData> = emptyList(),
    val storyIsLoading: Boolean = true,
)

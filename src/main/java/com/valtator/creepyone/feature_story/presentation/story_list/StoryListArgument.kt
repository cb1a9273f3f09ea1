/*
 * Wraps the story list type that selects which stories are listed.
 */
package com.valtator.creepyone.feature_story.presentation.story_list

import com.valtator.creepyone.feature_story.domain.util.StoryListType

data class StoryListArgument(
    val storyListType: StoryListType
)

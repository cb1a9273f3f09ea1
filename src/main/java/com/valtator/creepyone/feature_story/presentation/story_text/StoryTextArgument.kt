/*
 * Holds one integer story id; being a data class, equal ids compare equal.
 */
package com.valtator.creepyone.feature_story.presentation.story_text

data class StoryTextArgument(
    val storyId: Int
)

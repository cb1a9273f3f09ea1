/*
 * Defines the story list screen's single event, which requests loading stories.
 */
package com.valtator.creepyone.feature_story.presentation.story_list

sealed class StoryListEvent {
    object LoadStories : StoryListEvent()
}

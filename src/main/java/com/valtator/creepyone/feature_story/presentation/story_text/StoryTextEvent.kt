/*
 * Closed set of four payload-free events, each a singleton object, so a `when` over them can be
 * exhaustive without an else branch.
 */
package com.valtator.creepyone.feature_story.presentation.story_text

sealed class StoryTextEvent {

    object ToggleAppBars : StoryTextEvent()

    object SaveStoryUserData : StoryTextEvent()

    object ChangeStoryRead : StoryTextEvent()

    object ChangeStoryFavorite : StoryTextEvent()
}

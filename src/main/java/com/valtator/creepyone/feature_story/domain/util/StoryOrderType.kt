/*
 * The story attribute a StoryOrder sorts by; its StoryOrderRule sets the direction.
 */
package com.valtator.creepyone.feature_story.domain.util

sealed class StoryOrderType {
    object Id: StoryOrderType()
    object Title: StoryOrderType()
    object Length: StoryOrderType()
    object Popularity: StoryOrderType()
}

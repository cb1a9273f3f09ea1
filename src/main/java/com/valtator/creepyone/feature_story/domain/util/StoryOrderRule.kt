/*
 * Sort direction that pairs with a StoryOrderType inside a StoryOrder.
 */
package com.valtator.creepyone.feature_story.domain.util

sealed class StoryOrderRule {
    object Ascending : StoryOrderRule()
    object Descending : StoryOrderRule()
}

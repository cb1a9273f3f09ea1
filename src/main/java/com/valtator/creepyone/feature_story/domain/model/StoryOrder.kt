/*
 * Pairs a sort key with its direction; by default it sorts by Id, descending.
 */
package com.valtator.creepyone.feature_story.domain.model

import com.valtator.creepyone.feature_story.domain.util.StoryOrderRule
import com.valtator.creepyone.feature_story.domain.util.StoryOrderType

data class StoryOrder(
    val type: StoryOrderType = StoryOrderType.Id,
    val rule: StoryOrderRule = StoryOrderRule.Descending
)

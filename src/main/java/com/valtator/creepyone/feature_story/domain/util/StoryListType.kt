/*
 * Pairs each predefined story list with a title string, an icon drawable and a preset StoryFilter
 * and StoryOrder, so choosing a list fixes both its filtering and sorting.
 */
package com.valtator.creepyone.feature_story.domain.util

import com.valtator.creepyone.R
import com.valtator.creepyone.feature_story.domain.model.StoryFilter
import com.valtator.creepyone.feature_story.domain.model.StoryOrder

enum class StoryListType (
    val title: Int,
    val icon: Int,
    val storyFilter: StoryFilter,
    val storyOrder: StoryOrder
) {
    /**
     * Only the popularity axis is passed; the other StoryFilter arguments fall back to their
     * defaults.
     */
    Popular(
        R.string.story_list_popular,
        R.drawable.ic_popular,
        StoryFilter(
            popularityType = StoryFilterType.Popularity.IsPopular
        ),
        StoryOrder(
            type = StoryOrderType.Popularity,
            rule = StoryOrderRule.Descending
        )
    ),
    /**
     * Favorites sort alphabetically by title, not by popularity.
     */
    Favorite(
        R.string.story_list_favorite,
        R.drawable.ic_favorite,
        StoryFilter(
            favoriteType = StoryFilterType.Favorite.IsFavorite
        ),
        StoryOrder(
            type = StoryOrderType.Title,
            rule = StoryOrderRule.Ascending
        )
    )
}

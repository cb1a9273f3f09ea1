/*
 * Holds one choice per filter dimension, each defaulting to All, so StoryFilter() selects All for
 * read, favorite, popularity and picture.
 */
package com.valtator.creepyone.feature_story.domain.model

import com.valtator.creepyone.feature_story.domain.util.StoryFilterType

data class StoryFilter(
    val readType: StoryFilterType.Read = StoryFilterType.Read.All,
    val favoriteType: StoryFilterType.Favorite = StoryFilterType.Favorite.All,
    val popularityType: StoryFilterType.Popularity = StoryFilterType.Popularity.All,
    val pictureType: StoryFilterType.Picture = StoryFilterType.Picture.All
)

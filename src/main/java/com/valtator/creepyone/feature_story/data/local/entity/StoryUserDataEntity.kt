/*
 * Room row holding the favorite and read flags for one story id, which are merged into a
 * StoryData.
 */
package com.valtator.creepyone.feature_story.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valtator.creepyone.feature_story.domain.model.StoryData

@Entity(tableName = "story_user_data")
data class StoryUserDataEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val isFavorite: Boolean,
    val isRead: Boolean,
) {
    /**
     * Returns a copy with only the two flags replaced, leaving the given StoryData unchanged.
     */
    fun toStoryData(storyData: StoryData): StoryData = storyData.copy(
        isFavorite = isFavorite,
        isRead = isRead,
    )
}

/*
 * Room access to story_user_data, which holds per-story favorite and read flags keyed by an Int
 * id, with a lookup, a replacing insert and deletes.
 */
package com.valtator.creepyone.feature_story.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtator.creepyone.feature_story.data.local.entity.StoryUserDataEntity

@Dao
interface StoryUserDataDao {
    /**
     * Returns null when no flags have been stored for this id.
     */
    @Query("SELECT * FROM story_user_data WHERE id = :id")
    suspend fun getStoryUserDataById(id: Int): StoryUserDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoryUserData(storyUserDataEntity: StoryUserDataEntity)

    /**
     * Matches the row to delete by its primary key id.
     */
    @Delete
    suspend fun deleteStoryUserData(storyUserDataEntity: StoryUserDataEntity)

    /**
     * Removes every flag row at once.
     */
    @Query("DELETE FROM story_user_data")
    suspend fun delete()
}

/*
 * Room access to the story_data table, with suspend reads of every row or one row by id, and
 * writes that replace or remove rows.
 */
package com.valtator.creepyone.feature_story.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtator.creepyone.feature_story.data.local.entity.StoryDataEntity

@Dao
interface StoryDataDao {
    @Query("SELECT * FROM story_data")
    suspend fun getStoryDataList(): List<StoryDataEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM story_data WHERE id = :id")
    suspend fun getStoryDataById(id: Int): StoryDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoryData(storyDataEntity: StoryDataEntity)

    /**
     * Room matches the row to delete by the entity's primary key id.
     */
    @Delete
    suspend fun deleteStoryData(storyDataEntity: StoryDataEntity)

    /**
     * Empties the whole table, unlike deleteStoryData, which removes one row.
     */
    @Query("DELETE FROM story_data")
    suspend fun delete()
}

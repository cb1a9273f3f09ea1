/*
 * Declares the story data contract that the use cases depend on: a suspend write of per-user story
 * data, live flows of sync progress and of stories, and a suspend lookup of one story by id.
 */
package com.valtator.creepyone.feature_story.data.repository

import com.valtator.creepyone.feature_story.data.local.entity.StoryUserDataEntity
import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.valtator.creepyone.feature_story.domain.util.StorySync
import kotlinx.coroutines.flow.Flow

interface StoryRepo {
    suspend fun insertStoryUserData(storyUserDataEntity: StoryUserDataEntity)
    /**
     * Emits the steps of one sync, from Start to Finish.
     */
    fun getStorySyncFlow(): Flow<StorySync>
    fun getStoryDataFlow(): Flow<List<StoryData>>
    /**
     * The nullable result leaves room for an id with no matching story.
     */
    suspend fun getStoryDataById(id: Int): StoryData?
}

/*
 * Passes one StoryUserDataEntity straight to the repository's suspend insert and adds no checks or
 * changes of its own.
 */
package com.valtator.creepyone.feature_story.domain.use_case

import com.valtator.creepyone.feature_story.data.local.entity.StoryUserDataEntity
import com.valtator.creepyone.feature_story.data.repository.StoryRepo

class InsertStoryUserData(
    private val storyRepo: StoryRepo
) {
    suspend operator fun invoke(storyUserDataEntity: StoryUserDataEntity) {
        storyRepo.insertStoryUserData(storyUserDataEntity)
    }
}

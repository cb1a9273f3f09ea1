/*
 * Looks up one story by its integer id through the repository and returns null when nothing comes
 * back.
 */
package com.valtator.creepyone.feature_story.domain.use_case

import com.valtator.creepyone.feature_story.data.repository.StoryRepo
import com.valtator.creepyone.feature_story.domain.model.StoryData

class GetStoryDataById(
    private val storyRepo: StoryRepo
) {
    suspend operator fun invoke(id:Int): StoryData?{
        return storyRepo.getStoryDataById(id)
    }
}

/*
 * Hands back the repository's flow of StorySync values unchanged. The call is suspend, so it must
 * run inside a coroutine.
 */
package com.valtator.creepyone.feature_story.domain.use_case

import com.valtator.creepyone.feature_story.data.repository.StoryRepo
import com.valtator.creepyone.feature_story.domain.util.StorySync

import kotlinx.coroutines.flow.Flow

class GetStorySyncFlow(
    private val storyRepo: StoryRepo
) {
    suspend operator fun invoke(): Flow<StorySync> {
        return storyRepo.getStorySyncFlow()
    }
}

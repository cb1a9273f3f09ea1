/*
 * Groups the four story use cases into one object that callers can receive together.
 */
package com.valtator.creepyone.feature_story.domain.use_case

data class StoryUseCase(
    val getStorySyncFlow: GetStorySyncFlow,
    val getStoryDataFlow: GetStoryDataFlow,
    val getStoryDataById: GetStoryDataById,
    val insertStoryUserData: InsertStoryUserData
)

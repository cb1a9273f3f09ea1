/*
 * Kotlinx-serializable response that pairs one status block with a list of story data entries.
 */
package com.valtator.creepyone.feature_story.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoryResponseDto (
    val storyStatus: StoryStatusDto,
    val storyDataList: List<StoryDataDto>
)

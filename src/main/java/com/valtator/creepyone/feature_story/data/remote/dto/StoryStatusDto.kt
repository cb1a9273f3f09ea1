/*
 * Kotlinx-serializable status block holding a page number, a count and a sync date kept as a
 * string.
 */
package com.valtator.creepyone.feature_story.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoryStatusDto (
    val storyPage: Int,
    val storyCount: Int,
    val storySyncDate: String,
)

package com.valtator.creepyone.feature_app.presentation.app_gallery

import com.valtator.creepyone.feature_story.domain.model.StoryData

/**
 * AppGalleryState class to represent app gallery screen state
 */
data class AppGalleryState(
    val storyDataList: List<StoryData> = emptyList(),
    val storyIsLoading: Boolean = true
)

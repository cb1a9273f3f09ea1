package com.valtator.creepyone.feature_app.presentation.app_home

import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.valtator.creepyone.feature_story.domain.model.StoryFilter
import com.valtator.creepyone.feature_story.domain.model.StoryOrder

/*
 * AppHomeState
 *
 * ホーム画面の状態
 *
 */
data class AppHomeState(
    val storyDataList: List<StoryData> = emptyList(),
    val storyIsSyncing: Boolean = true,
    val storyTotalCount: Int = 0,
    val storyInsertCount: Int = 0,
    val storyFailureCount: Int = 0,
    val storyFilter: StoryFilter = StoryFilter(),
    val storyOrder: StoryOrder = StoryOrder(),
    val isFilterSectionVisible: Boolean = false,
    val isOrderSectionVisible: Boolean = false,
)

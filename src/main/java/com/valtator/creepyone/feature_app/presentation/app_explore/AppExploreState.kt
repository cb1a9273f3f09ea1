/*
 * Immutable snapshot of the explore screen; the view model replaces it through copy on each
 * change.
 */
package com.valtator.creepyone.feature_app.presentation.app_explore

import com.valtator.creepyone.feature_story.domain.model.StoryData

data class AppExploreState(
    val storyDataList:        List<StoryData>  = emptyList(),
    val storySearchText:      String           = "",
    val isSearchSectionVisible: Boolean        = false
)

/*
 * Defines the inputs AppExploreViewModel.onEvent handles: loading stories, clearing or toggling
 * search, and storing typed search text.
 */
package com.valtator.creepyone.feature_app.presentation.app_explore

import androidx.compose.ui.focus.FocusManager

sealed class AppExploreEvent {

    object LoadStories : AppExploreEvent()
    object ResetSearch : AppExploreEvent()
    data class ToggleSearchSection(val focusManager: FocusManager) : AppExploreEvent()
    data class SaveStorySearchText(val searchText: String) : AppExploreEvent()

}

/*
 * Holds the explore screen state and applies AppExploreEvent inputs to it. Search events rewrite
 * the state at once through copy. LoadStories starts a coroutine that collects the story flow from
 * StoryUseCase and writes each emitted list into state, with one such collection running at a
 * time.
 */
package com.valtator.creepyone.feature_app.presentation.app_explore

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.feature_story.domain.model.StoryOrder
import com.valtator.creepyone.feature_story.domain.use_case.StoryUseCase
import com.valtator.creepyone.feature_story.domain.util.StoryOrderRule
import com.valtator.creepyone.feature_story.domain.util.StoryOrderType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AppExploreViewModel @Inject constructor(
    private val storyUseCase: StoryUseCase
) : ViewModel() {

    /**
     * Handle to the running story collection, kept so a new LoadStories can cancel the previous
     * one.
     */
    private var loadStoriesJob: Job? = null

    /**
     * Compose-observable state: each new copy assigned here recomposes its readers.
     */
    var state by mutableStateOf(AppExploreState())


    init {
        LogFun.logInfo(TAG, "Initialized")
    }


    fun onEvent(event: AppExploreEvent) {
        when (event) {
            is AppExploreEvent.LoadStories -> {
                loadStories()
            }

            is AppExploreEvent.ResetSearch -> {
                state = state.copy(
                    storySearchText         = "",
                    isSearchSectionVisible  = false
                )
            }

            is AppExploreEvent.ToggleSearchSection -> {
                state = state.copy(
                    storySearchText         = "",
                    isSearchSectionVisible  = !state.isSearchSectionVisible
                )

                // Reads the already-updated state, so focus is cleared only when this toggle has
                // just hidden the section.
                if (!state.isSearchSectionVisible) {
                    event.focusManager.clearFocus()
                }
            }

            is AppExploreEvent.SaveStorySearchText -> {
                state = state.copy(storySearchText = event.searchText)
            }

        }
    }


    private fun loadStories() {
        LogFun.logInfo(TAG, "loadStories()")

        // Cancelling first stops repeated LoadStories events from leaving two collectors writing
        // to state.
        loadStoriesJob?.cancel()
        loadStoriesJob = viewModelScope.launch {
            // launchIn(this) makes the collection a child of loadStoriesJob, so the cancel above
            // also stops it; the list always arrives ordered by title, ascending.
            storyUseCase
                .getStoryDataFlow(storyOrder = StoryOrder(StoryOrderType.Title, StoryOrderRule.Ascending))
                .onEach { storyDataList ->
                    state = state.copy(storyDataList = storyDataList)
                }
                .launchIn(this)
        }
    }




    companion object {
        private const val TAG = "AppExploreViewModel"
    }
}

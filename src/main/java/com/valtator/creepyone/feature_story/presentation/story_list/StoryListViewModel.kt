/*
 * Loads the stories for the list type given in the screen's navigation arguments and exposes them
 * as Compose state. The screen sends LoadStories through onEvent. That call starts collecting the
 * use case's story flow in viewModelScope. Each emission replaces the list and clears the loading
 * flag. A new load cancels the previous collection, so only the latest flow writes state.
 */
package com.valtator.creepyone.feature_story.presentation.story_list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.destinations.StoryListScreenDestination
import com.valtator.creepyone.feature_story.domain.use_case.StoryUseCase
import com.valtator.creepyone.feature_story.domain.util.StoryListType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class StoryListViewModel @Inject constructor(
    private val storyUseCase: StoryUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var loadStoriesJob: Job? = null

    /**
     * Read once when the ViewModel is created, so the list type stays fixed for the ViewModel's
     * lifetime.
     */
    val argStoryListType = StoryListScreenDestination.argsFrom(savedStateHandle).storyListType

    /**
     * Updated only by assigning copies, so each emission is a new object that Compose sees as a
     * change.
     */
    var state by mutableStateOf(StoryListState())

    init {
        LogFun.logInfo(TAG, "Initialized")
    }

    fun onEvent(event: StoryListEvent) {

        when (event) {
            is StoryListEvent.LoadStories -> {
                loadStories(argStoryListType)
            }
        }

    }

    private fun loadStories(storyListType: StoryListType) {
        LogFun.logInfo(TAG, "loadStories()")

        // Replace any earlier collection so only one flow updates the state
        loadStoriesJob?.cancel()
        // launchIn(this) starts the collection as a child of this job, so cancelling
        // loadStoriesJob also stops collecting the flow.
        loadStoriesJob = viewModelScope.launch {
            storyUseCase.getStoryDataFlow(
                argStoryListType.storyFilter,
                argStoryListType.storyOrder
            ).onEach { storyDataList ->

                state = state.copy(
                    storyDataList = storyDataList,
                    storyIsLoading = false
                )

            }.launchIn(this)
        }

    }

    companion object {
        private const val TAG = "StoryListViewModel"
    }

}

package com.valtator.creepyone.feature_app.presentation.app_gallery

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.feature_story.domain.model.StoryFilter
import com.valtator.creepyone.feature_story.domain.use_case.StoryUseCase
import com.valtator.creepyone.feature_story.domain.util.StoryFilterType

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * AppGalleryViewModel class is the View Model for app gallery screen
 */
@HiltViewModel
class AppGalleryViewModel @Inject constructor(
    private val storyUseCase: StoryUseCase
) : ViewModel() {

    companion object {
        // Log tag
        private const val TAG: String = "AppGalleryViewModel"
    }

    // Job variable to hold Coroutine Job object
    private var loadStoriesJob: Job? = null

    // State variable to hold UI state
    var state: AppGalleryState by mutableStateOf(AppGalleryState())

    /**
     * Initializer block to initialize app gallery view model
     */
    init {
        LogFun.logInfo(TAG, "Initialized")
    }

    /**
     * onEvent function to receive events from app gallery screen
     */
    fun onEvent(event: AppGalleryEvent) {
        when (event) {
            is AppGalleryEvent.LoadStories -> {
                loadStories()
            }
        }
    }

    /**
     * loadStories function to initiate story list retrieval
     */
    private fun loadStories() {
        LogFun.logInfo(TAG, "loadStories()")
        // Cancel any earlier load so repeated LoadStories events never leave two collectors
        // writing to state.
        loadStoriesJob?.cancel()
        // launchIn(this) makes the collection a child of this job, so cancelling loadStoriesJob
        // also stops the flow.
        loadStoriesJob = viewModelScope.launch {
            // Only pictorial stories are requested. Every emission replaces the whole list, and
            // storyIsLoading stays true until the first one arrives.
            storyUseCase.getStoryDataFlow(
                StoryFilter(
                    pictureType = StoryFilterType.Picture.IsPictorial
                )
            ).onEach { storyDataList ->
                state = state.copy(
                    storyDataList = storyDataList,
                    storyIsLoading = false,
                )
            }.launchIn(this)
        }
    }

}

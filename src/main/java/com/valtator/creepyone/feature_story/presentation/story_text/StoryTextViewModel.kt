/*
 * Drives the story text screen: it reads the story id from the navigation arguments, loads that
 * story when created, and exposes the result as Compose state. UI actions arrive through onEvent,
 * which flips the favourite and read flags in memory, toggles the app bars, and sends one-shot
 * snackbar messages through a shared flow. Flag changes reach storage only when a
 * SaveStoryUserData event follows them.
 */
package com.valtator.creepyone.feature_story.presentation.story_text

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.destinations.StoryTextScreenDestination
import com.valtator.creepyone.feature_story.data.local.entity.StoryUserDataEntity
import com.valtator.creepyone.feature_story.domain.use_case.StoryUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class StoryTextViewModel @Inject constructor(
    private val storyUseCase: StoryUseCase,
    private val savedStateHandle: SavedStateHandle,

    ) : ViewModel() {

    /**
     * Read once from the navigation arguments held in the saved state handle.
     */
    private val argStoryId: Int = StoryTextScreenDestination
        .argsFrom(savedStateHandle)
        .storyId
    /**
     * Each change assigns a new copy, which is what makes Compose recompose the readers of this
     * state.
     */
    var state by mutableStateOf(StoryTextState())

    /**
     * There is no replay and no buffer, so emit suspends until collectors receive the event, and
     * an event sent while nothing collects is dropped.
     */
    private val _snackbarEventFlow = MutableSharedFlow<SnackbarEvent>()
    val snackbarEventFlow = _snackbarEventFlow.asSharedFlow()

    init {
        LogFun.logInfo(TAG, "Initialized")
        loadStory(argStoryId)
    }

    fun onEvent(event: StoryTextEvent) {
        // Until the story has loaded, its id and flags are placeholders: only the bars may change.
        if (state.storyIsLoading && event !is StoryTextEvent.ToggleAppBars) return

        when (event) {
            is StoryTextEvent.ChangeStoryFavorite -> {
                state = state.copy(
                    storyData = state.storyData.copy(
                        isFavorite = !state.storyData.isFavorite
                    )
                )

                // state already holds the flipped value, so the message appears only when the flag
                // turns on: false to true emits StoryFavorite, while true to false emits nothing.
                if (state.storyData.isFavorite) {
                    viewModelScope.launch {
                        _snackbarEventFlow.emit(
                            SnackbarEvent.StoryFavorite
                        )
                    }
                }
            }

            is StoryTextEvent.ChangeStoryRead -> {
                state = state.copy(
                    storyData = state.storyData.copy(
                        isRead = !state.storyData.isRead
                    )
                )

                if (state.storyData.isRead) {
                    viewModelScope.launch {
                        _snackbarEventFlow.emit(
                            SnackbarEvent.StoryRead
                        )
                    }
                }
            }

            is StoryTextEvent.SaveStoryUserData -> {
                // Writes whatever id and flags the state holds at this point; earlier toggles are
                // not saved on their own.
                viewModelScope.launch {
                    storyUseCase.insertStoryUserData(
                        StoryUserDataEntity(
                            id = state.storyData.id,
                            isFavorite = state.storyData.isFavorite,
                            isRead = state.storyData.isRead
                        )
                    )
                }
            }

            is StoryTextEvent.ToggleAppBars -> {
                state = state.copy(
                    isAppBarsVisible = !state.isAppBarsVisible
                )
            }
        }

    }

    private fun loadStory(storyId: Int) {

        LogFun.logInfo(TAG, "loadStory()")

        viewModelScope.launch {

            val storyData = storyUseCase.getStoryDataById(storyId)

            // When no story comes back, storyIsLoading stays true, and onEvent keeps ignoring
            // every event except ToggleAppBars.
            storyData?.let {
                state = state.copy(
                    storyData = it,
                    storyIsLoading = false
                )
            }
        }
    }

    /**
     * Sealed, so collectors can match both messages exhaustively.
     */
    sealed class SnackbarEvent {
        object StoryFavorite : SnackbarEvent()
        object StoryRead : SnackbarEvent()
    }

    companion object {
        private const val TAG = "StoryTextViewModel"
    }
}

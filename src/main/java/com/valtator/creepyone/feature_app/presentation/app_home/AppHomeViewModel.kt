/*
 * Drives the home screen's story list by holding a Compose-observable state that records the
 * stories, the current filter and order, panel visibility and sync progress. Creating the view
 * model starts a story sync, and onEvent routes UI actions into two cancellable jobs: one collects
 * the story data flow, one collects the sync flow. Sync signals update state, persist app values
 * through StoreFun, and trigger a reload of the stories. One-off signals for the UI go out on two
 * shared flows, one for general UI events and one for snackbars.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.function.StoreFun
import com.valtator.creepyone.core.value.StoreKeyVal
import com.valtator.creepyone.core.variable.StateVar
import com.valtator.creepyone.feature_story.domain.model.StoryFilter
import com.valtator.creepyone.feature_story.domain.model.StoryOrder
import com.valtator.creepyone.feature_story.domain.use_case.StoryUseCase
import com.valtator.creepyone.feature_story.domain.util.StorySync

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AppHomeViewModel @Inject constructor(
    private val storyUseCase: StoryUseCase,
) : ViewModel() {

    companion object {
        private const val TAG = "AppHomeViewModel"
    }

    /**
     * Each job is cancelled before it is replaced, so at most one story collection and one sync
     * collection run at once.
     */
    private var loadStoriesJob: Job? = null
    private var syncStoriesJob: Job? = null

    /**
     * With no replay and no buffer, emit suspends until current collectors take the event, and an
     * event emitted while nobody collects is dropped.
     */
    private val _uiEventFlow = MutableSharedFlow<UIEvent>()
    val uiEventFlow: SharedFlow<UIEvent> = _uiEventFlow.asSharedFlow()

    private val _snackbarEventFlow = MutableSharedFlow<SnackbarEvent>()
    val snackbarEventFlow: SharedFlow<SnackbarEvent> = _snackbarEventFlow.asSharedFlow()

    var state by mutableStateOf(AppHomeState())

    /**
     * The first sync runs with isUserBased false, so a failure here yields SyncFail(false).
     */
    init {
        LogFun.logInfo(TAG, "Initialized")
        syncStories()
    }

    fun onEvent(event: AppHomeEvent) {
        when (event) {
            is AppHomeEvent.SyncStories -> {
                // A user-started sync first resets the list to a default StoryFilter and
                // StoryOrder, then restarts the sync collection.
                loadStories(storyFilter = StoryFilter(), storyOrder = StoryOrder())
                syncStories(isUserBased = true)
            }
            is AppHomeEvent.LoadStories -> {
                loadStories()
            }
            is AppHomeEvent.WriteAppLaunchCount -> {
                // The count is written in its own viewModelScope coroutine, so it is not tied to
                // the sync job.
                viewModelScope.launch {
                    val appLaunchCount = StateVar.appLaunchCount
                    StoreFun.writeInt(StoreKeyVal.APP_LAUNCH_COUNT, appLaunchCount)
                }
            }
            is AppHomeEvent.ToggleFilterSection -> {
                state = state.copy(isFilterSectionVisible = !state.isFilterSectionVisible)
            }
            is AppHomeEvent.ToggleOrderSection -> {
                state = state.copy(isOrderSectionVisible = !state.isOrderSectionVisible)
            }
            is AppHomeEvent.FilterStories -> {
                // Skipping an unchanged filter avoids cancelling and restarting the running
                // collection for the same result.
                if (state.storyFilter == event.storyFilter) return
                loadStories(storyFilter = event.storyFilter)
            }
            is AppHomeEvent.OrderStories -> {
                if (state.storyOrder == event.storyOrder) return
                loadStories(storyOrder = event.storyOrder)
            }
        }
    }

    private fun syncStories(isUserBased: Boolean = false) {
        LogFun.logInfo(TAG, "syncStories()")
        syncStoriesJob?.cancel()
        syncStoriesJob = viewModelScope.launch {
            // Because the previous sync job is cancelled before this wait, calls made within 500
            // ms of each other lead to only one collection of the sync flow.
            delay(500)
            // Collected in this job's scope so that cancelling the job also stops the collection
            storyUseCase.getStorySyncFlow().onEach { syncType ->
                when (syncType) {
                    is StorySync.Start -> {
                        LogFun.logInfo(TAG, "StorySync.Start ->")
                        state = state.copy(storyIsSyncing = true)
                    }
                    is StorySync.Reset -> {
                        LogFun.logInfo(TAG, "StorySync.Reset ->")
                        loadStories()
                        writeAppState()
                        // After a reset the stored sync date is set to "0".
                        StoreFun.writeString(StoreKeyVal.STORY_SYNC_DATE, "0")
                    }
                    is StorySync.Update -> {
                        LogFun.logInfo(TAG, "StorySync.Update ->")
                        loadStories()
                        state = state.copy(storyInsertCount = syncType.insertCount)
                        _uiEventFlow.emit(UIEvent.SyncUpdate)
                        // The snackbar is only sent when at least one story was inserted and the
                        // app is not in its first sync.
                        if (state.storyInsertCount > 0 && !StateVar.appIsFirstSync) {
                            _snackbarEventFlow.emit(SnackbarEvent.NewStory)
                        }
                    }
                    is StorySync.Success -> {
                        LogFun.logInfo(TAG, "StorySync.Success ->")
                        writeAppState()
                        // Going through onEvent launches the launch-count write as a separate
                        // coroutine rather than writing it inline.
                        onEvent(event = AppHomeEvent.WriteAppLaunchCount)
                        StoreFun.writeString(StoreKeyVal.STORY_SYNC_DATE, syncType.syncDate)
                        _uiEventFlow.emit(UIEvent.SyncSuccess)
                    }
                    is StorySync.Failure -> {
                        LogFun.logInfo(TAG, "StorySync.Failure ->")
                        state = state.copy(storyFailureCount = state.storyFailureCount + 1)
                        // The flag is taken from this syncStories call, so the snackbar can tell a
                        // user-started sync from the automatic one.
                        _snackbarEventFlow.emit(SnackbarEvent.SyncFail(isUserBased))
                    }
                    is StorySync.Finish -> {
                        LogFun.logInfo(TAG, "StorySync.Finish ->")
                        state = state.copy(
                            storyIsSyncing = false,
                            storyTotalCount = syncType.totalCount
                        )
                    }
                }
            }.launchIn(this)
        }
    }

    /**
     * Defaults are read from state when the call is made, so omitting an argument keeps the
     * current filter or order. The filter and order are saved in state together with each emitted
     * list, so state never shows a filter next to a list collected under a different one.
     */
    private fun loadStories(
        storyFilter: StoryFilter = state.storyFilter,
        storyOrder: StoryOrder = state.storyOrder
    ) {
        LogFun.logInfo(TAG, "loadStories()")
        loadStoriesJob?.cancel()
        loadStoriesJob = viewModelScope.launch {
            storyUseCase.getStoryDataFlow(storyFilter = storyFilter, storyOrder = storyOrder)
                .onEach { stories ->
                    state = state.copy(
                        storyDataList = stories,
                        storyFilter = storyFilter,
                        storyOrder = storyOrder
                    )
                }.launchIn(this)
        }
    }

    /**
     * Copies the in-memory StateVar values into the store, and is called on both Reset and
     * Success.
     */
    private suspend fun writeAppState() {
        LogFun.logInfo(TAG, "writeAppState()")
        StoreFun.writeInt(StoreKeyVal.APP_LANGUAGE_ID, StateVar.appLanguageId)
        StoreFun.writeInt(StoreKeyVal.APP_VERSION_CODE, StateVar.appVersionCode)
        StoreFun.writeBoolean(StoreKeyVal.APP_IS_FIRST_SYNC, StateVar.appIsFirstSync)
    }

    sealed class UIEvent {
        object SyncUpdate : UIEvent()

        object SyncSuccess : UIEvent()
    }

    sealed class SnackbarEvent {
        object NewStory : SnackbarEvent()

        /**
         * Carries the sync's isUserBased flag through to the UI.
         */
        data class SyncFail(val isUserBased: Boolean) : SnackbarEvent()
    }
}

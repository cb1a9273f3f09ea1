/*
 * Shows the home screen's story list, with filter and order sections that expand and collapse, all
 * driven by AppHomeViewModel state. Two effects collect the view model's UI-event and snackbar
 * flows, and the snackbar events are handed on to MainViewModel. A lifecycle observer restores the
 * list's scroll position on create, loads stories on start and saves the position on pause. When
 * the list is empty, the screen shows either a retry box or a no-match note. Terms and rating
 * dialogs are layered over the list according to global StateVar values.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.LocalImageLoader
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.PureAlertDialog
import com.valtator.creepyone.core.component.PureInfoBox
import com.valtator.creepyone.core.component.bar.PureTopAppBar
import com.valtator.creepyone.core.component.button.PureTextButton
import com.valtator.creepyone.core.component.scaffold.PureListScaffold
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.function.StoreFun
import com.valtator.creepyone.core.model.ButtonData
import com.valtator.creepyone.core.value.StoreKeyVal
import com.valtator.creepyone.core.variable.StateVar
import com.valtator.creepyone.feature_story.domain.model.StoryFilter
import com.valtator.creepyone.feature_story.domain.model.StoryOrder
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val TAG = "AppHomeScreen"

@Composable
fun AppHomeScreen(
    navigator: DestinationsNavigator,
    mainViewModel: MainViewModel,
    model: AppHomeViewModel = hiltViewModel()
) {
    // This runs in the composable body, so it logs on every recomposition and not just the first
    // composition.
    LogFun.logInfo(TAG, "Composed")

    val context = LocalContext.current
    // The safe cast gives null when the context is not an Activity, so AppHomeTermsButtons
    // receives a nullable activity.
    val activity = context as? Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    val imageLoader = LocalImageLoader.current

    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The retry column has its own scroll state, kept apart from the list's LazyListState.
    val columnState = rememberScrollState()

    // Each check compares against a newly built default instance; the results choose outlined or
    // filled top-bar icons and decide whether the no-story note appears.
    val isDefaultFilter = model.state.storyFilter == StoryFilter()
    val isDefaultOrder = model.state.storyOrder == StoryOrder()

    // The constant key starts the collector once, on entering composition, and recomposition does
    // not restart it; collectLatest cancels the handling of an event that is still running when a
    // newer one arrives.
    LaunchedEffect(key1 = true) {
        model.uiEventFlow.collectLatest { event ->
            AppHomeUiEventCollector(model, listState, imageLoader)(event)
        }
    }

    LaunchedEffect(key1 = true) {
        model.snackbarEventFlow.collectLatest { event ->
            SnackbarEventCollector(mainViewModel)(event)
        }
    }

    // Keying on lifecycleOwner re-registers the observer if the owner changes, and onDispose
    // removes it so a disposed screen keeps no observer.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // A newly added observer receives the lifecycle events it missed, so ON_CREATE is
                // delivered on registration; the scroll position is then restored from the values
                // that ON_PAUSE writes.
                Lifecycle.Event.ON_CREATE -> {
                    coroutineScope.launch {
                        val storyScrollIndex = StoreFun.readInt(StoreKeyVal.STORY_SCROLL_INDEX)
                        val storyScrollOffset = StoreFun.readInt(StoreKeyVal.STORY_SCROLL_OFFSET)
                        listState.scrollToItem(storyScrollIndex, storyScrollOffset)
                    }
                }
                // Stories load on every start, so they also load when the app returns from the
                // background.
                Lifecycle.Event.ON_START -> {
                    model.onEvent(AppHomeEvent.LoadStories)
                }
                // Example: if item 12 is at the top, scrolled 40 px, this stores 12 and 40, and
                // ON_CREATE later calls scrollToItem(12, 40).
                Lifecycle.Event.ON_PAUSE -> {
                    coroutineScope.launch {
                        StoreFun.writeInt(
                            StoreKeyVal.STORY_SCROLL_INDEX,
                            listState.firstVisibleItemIndex
                        )
                        StoreFun.writeInt(
                            StoreKeyVal.STORY_SCROLL_OFFSET,
                            listState.firstVisibleItemScrollOffset
                        )
                    }
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // This runs on each recomposition, so the bar icons follow the current filter and order state.
    mainViewModel.setAppBars(
        isNavScreen = true,
        onNavReClick = {
            coroutineScope.launch {
                // Reselecting the nav item scrolls the list to the top and also starts a story
                // sync.
                ScrollToTopAction(listState)()
            }
            model.onEvent(AppHomeEvent.SyncStories)
        },
        topAppBar = {
            PureTopAppBar(
                R.string.app_home,
                R.drawable.ic_home,
                ButtonData(
                    R.string.filter,
                    if (isDefaultFilter) R.drawable.ic_filter else R.drawable.ic_filter_filled,
                    ToggleFilterSectionClick(model, coroutineScope)
                ),
                ButtonData(
                    R.string.order,
                    if (isDefaultOrder) R.drawable.ic_order else R.drawable.ic_order_filled,
                    ToggleOrderSectionClick(model, coroutineScope)
                )
            )
        }
    )

    PureListScaffold(
        isLoading = model.state.storyIsSyncing,
        isEmpty = model.state.storyDataList.isEmpty()
    ) {
        if (!model.state.storyIsSyncing && model.state.storyDataList.isEmpty()) {
            // A total count of zero means no stories exist at all; more than 3 failures selects
            // the server message, otherwise the connection message (e.g. 4 failures shows the
            // server text, 3 shows the connection text).
            if (model.state.storyTotalCount == 0) {
                Column(modifier = Modifier.verticalScroll(columnState)) {
                    PureInfoBox(
                        if (model.state.storyFailureCount > 3)
                            R.string.app_home_download_server
                        else R.string.app_home_download_connection,
                        R.string.app_home_download_fail,
                        false
                    )
                    PureTextButton(R.string.app_home_download_try_again) {
                        SyncStoriesClick(model)()
                    }
                }
            } else if (!isDefaultFilter) {
                // Stories exist, but the non-default filter matches none of them.
                PureInfoBox(R.string.app_home_no_story)
            }
        }

        // This column is composed whether or not an empty-state message is shown above.
        Column(modifier = Modifier.fillMaxSize()) {
            AnimatedVisibility(
                visible = model.state.isFilterSectionVisible,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                with(StoryFilterSectionContent(model)) { invoke() }
            }

            AnimatedVisibility(
                visible = model.state.isOrderSectionVisible,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                with(AppHomeStoryOrderContent(model)) { invoke() }
            }

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState
            ) {
                // The LazyListScope receiver is passed explicitly to the content builder.
                StoryListLazyColumnContent(model, navigator)(this)
            }
        }

        // The terms dialog appears on every composition until the accepted flag becomes true.
        if (!StateVar.prefIsTermsAccepted) {
            PureAlertDialog(
                title = R.string.app_info_terms,
                content = R.string.app_info_terms_content
            ) {
                AppHomeTermsButtons(activity, coroutineScope)
            }
        }

        // The rating prompt appears once the launch count reaches 10; dismissing it runs
        // ResetLaunchCountAction.
        if (StateVar.appLaunchCount >= 10) {
            PureAlertDialog(
                title = R.string.app_info_rating,
                content = R.string.app_info_rating_content,
                onDismissRequest = ResetLaunchCountAction
            ) {
                // The rating buttons get the plain context rather than the Activity cast.
                AppHomeRatingButtons(model, context)()
            }
        }
    }
}

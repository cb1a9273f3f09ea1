/*
 * Explore tab: a button that opens the popular stories list, and a search section that can be
 * shown or hidden. State lives in AppExploreViewModel, and all changes go through onEvent: the
 * stories load on entry, the top bar button toggles the search, and re-selecting the tab resets
 * it. The shared MainViewModel receives this screen's bars on every composition.
 */
package com.valtator.creepyone.feature_app.presentation.app_explore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.bar.PureTopAppBar
import com.valtator.creepyone.core.component.button.PureTextButton
import com.valtator.creepyone.core.component.scaffold.PureScaffold
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.model.ButtonData
import com.valtator.creepyone.destinations.StoryListScreenDestination
import com.valtator.creepyone.feature_story.domain.util.StoryListType
import com.valtator.creepyone.feature_story.presentation.component.StorySearchSection
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

private const val TAG = "AppExploreScreen"

@Destination(style = AppExploreTransition::class)
@Composable
fun AppExploreScreen(
    navigator: DestinationsNavigator,
    mainViewModel: MainViewModel,
    model: AppExploreViewModel = hiltViewModel()
) {
    // Runs on every recomposition, not only once.
    LogFun.logInfo(TAG, "Composed")

    // Composition locals can only be read during composition, so the focus manager is captured
    // here for the toggle event to use later.
    val focusManager = LocalFocusManager.current
    // Remembered here rather than inside the search section, so the scroll position lives as long
    // as this screen's composition and not only while the section is shown.
    val lazyListState = rememberLazyListState()

    // Reloads each time the screen enters composition, so returning from a story shows its flags.
    LaunchedEffect(key1 = true) {
        model.onEvent(AppExploreEvent.LoadStories)
    }

    // Re-selecting the tab closes the search; the top bar button opens or closes it.
    mainViewModel.setAppBars(
        isNavScreen = true,
        onNavReClick = { model.onEvent(AppExploreEvent.ResetSearch) },
        topAppBar = {
            PureTopAppBar(
                R.string.app_explore,
                R.drawable.ic_explore,
                ButtonData(R.string.search, R.drawable.ic_search) {
                    model.onEvent(AppExploreEvent.ToggleSearchSection(focusManager))
                }
            )
        }
    )

    // The popular button comes first in the Column, so opening the search adds the section below
    // it.
    PureScaffold {
        Column {
            PureTextButton(
                title = StoryListType.Popular.title,
                icon = StoryListType.Popular.icon,
                onClick = {
                    navigator.navigate(
                        StoryListScreenDestination(storyListType = StoryListType.Popular).route
                    )
                }
            )

            // The section leaves composition whenever the flag is false, so anything it remembers
            // itself is lost; the list state above is not.
            if (model.state.isSearchSectionVisible) {
                StorySearchSection(navigator, model, lazyListState)
            }
        }
    }
}

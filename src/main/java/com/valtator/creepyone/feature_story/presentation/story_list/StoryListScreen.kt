/*
 * Story list screen: it loads stories through StoryListViewModel, titles its top bar with the list
 * type the view model holds, and shows each story as an intro item. A tap opens the story's text
 * screen. The bars are set in the shared MainViewModel on every composition.
 */
package com.valtator.creepyone.feature_story.presentation.story_list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.core.component.bar.PureBottomAppBar
import com.valtator.creepyone.core.component.bar.PureTopAppBar
import com.valtator.creepyone.core.component.scaffold.PureListScaffold
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.destinations.StoryTextScreenDestination
import com.valtator.creepyone.feature_story.presentation.component.StoryIntroItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

private const val TAG = "StoryListScreen"

/**
 * Lists the stories of the list type given as the navigation argument; the bottom bar's info is
 * the number of them.
 */
@Composable
fun StoryListScreen(
    navigator: DestinationsNavigator,
    mainViewModel: MainViewModel,
    model: StoryListViewModel = hiltViewModel()
) {
    // Logs on every recomposition.
    LogFun.logInfo(TAG, "Composed")

    // The constant key loads once per entry into composition, not on each recomposition.
    LaunchedEffect(key1 = true) {
        model.onEvent(StoryListEvent.LoadStories)
    }

    // The top bar's title and icon come from the list type argument, for example
    // StoryListType.Popular's title and icon.
    mainViewModel.setAppBars(
        topAppBar = {
            PureTopAppBar(model.argStoryListType.title, model.argStoryListType.icon)
        },
        bottomAppBar = {
            PureBottomAppBar(navigator = navigator, info = model.state.storyDataList.size.toString())
        }
    )

    // Both flags come from the same state as the items below.
    PureListScaffold(
        isLoading = model.state.storyIsLoading,
        isEmpty = model.state.storyDataList.isEmpty()
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Items have no keys, so they are tracked by their position in the list.
            items(model.state.storyDataList) { storyData ->
                StoryIntroItem(
                    storyData = storyData,
                    modifier = Modifier.clickable {
                        // The click sound plays before the navigation call.
                        AppFun.playClickSound()
                        // The route is story_text_screen/<id>, which StoryTextScreenDestination
                        // parses back into an Int.
                        navigator.navigate(StoryTextScreenDestination(storyId = storyData.id).route)
                    }
                )
            }
        }
    }
}

/*
 * Renders a story search section: a search bar seeded from the view model's saved search text, and
 * a list of stories whose titles contain that text, ignoring case under the default locale.
 * Filtering runs inside the list content, and its result is also stored in state so the no-result
 * box can read it. Tapping a result plays a click sound, saves the search text to the view model,
 * then opens that story's text screen.
 */
package com.valtator.creepyone.feature_story.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.PureInfoBox
import com.valtator.creepyone.core.component.bar.pureSearchBar
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.StoryTextScreenDestination
import com.valtator.creepyone.feature_app.presentation.app_explore.AppExploreEvent
import com.valtator.creepyone.feature_app.presentation.app_explore.AppExploreViewModel
import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import java.util.Locale

@Composable
fun StorySearchSection(
    navigator: DestinationsNavigator,
    viewModel: AppExploreViewModel,
    lazyListState: LazyListState,
) {
    val focusRequester = remember { FocusRequester() }

    // Seeded once from the view model, so text saved earlier is shown again when the section is
    // recreated.
    val searchText = remember { mutableStateOf(TextFieldValue(viewModel.state.storySearchText)) }
    // Holds the text as typed; lowercasing is done only in the filter below.
    val searchLower = searchText.value.text

    val searchedStoryDataList =
        remember { mutableStateOf<List<StoryData>>(emptyList()) }

    // Focus the search bar only when no earlier search text was restored
    LaunchedEffect(true) {
        if (searchLower.isEmpty()) {
            focusRequester.requestFocus()
        }
    }

    // Reads the list written by the filtering step further down, so it depends on results stored
    // by an earlier pass.
    if (searchLower.isNotEmpty() && searchedStoryDataList.value.isEmpty()) {
        PureInfoBox(R.string.search_no_result)
    }
    Column {
        // The bar returns the edited value, and writing it back to state recomposes with the new
        // text.
        searchText.value = pureSearchBar(searchField = searchText.value, focusRequester)

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState
        ) {

            // Empty text gives an empty list, not every story. For example, "ho" matches the title
            // "The House".
            var searchedStoryList = emptyList<StoryData>()
            if (searchLower.isNotEmpty()) {
                val filteredList = ArrayList<StoryData>()
                for (item in viewModel.state.storyDataList) {
                    if (item.title.lowercase(Locale.getDefault())
                            .contains(searchLower.lowercase(Locale.getDefault()))
                    ) filteredList.add(item)
                }
                searchedStoryList = filteredList
            }
            searchedStoryDataList.value = searchedStoryList

            items(searchedStoryDataList.value) { storyData ->
                StoryIntroItem(storyData = storyData,
                    Modifier.clickable {
                        AppFun.playClickSound()
                        // The search text is saved only here, so text typed without opening a
                        // story is not kept in the view model.
                        viewModel.onEvent(AppExploreEvent.SaveStorySearchText(searchLower))
                        navigator.navigate(StoryTextScreenDestination(storyData.id).route)
                    }
                )
            }
        }
    }
}

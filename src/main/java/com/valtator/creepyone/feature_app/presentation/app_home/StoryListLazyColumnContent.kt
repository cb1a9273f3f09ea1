/*
 * Fills a lazy column with one intro item per story from the view model's state. Tapping an item
 * plays a click sound and navigates to that story's text screen.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.destinations.StoryTextScreenDestination
import com.valtator.creepyone.feature_story.presentation.component.StoryIntroItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class StoryListLazyColumnContent(
    private val viewModel: AppHomeViewModel,
    private val navigator: DestinationsNavigator
): (LazyListScope) -> Unit {
        override
            fun invoke(
                lazyListScope: LazyListScope
            ) {
            // This is read once per call, so the item count and every index lookup use the same
            // list reference.
            val storyDataList = viewModel.state.storyDataList

            // A null key means items are keyed by position. NullKeyFunction gives every item a
            // null content type, so all items share one type when the list reuses them.
            lazyListScope.items(
                count = storyDataList.size,
                key = null,
                contentType = ItemContentTypeLookup(contentType = NullKeyFunction, items = storyDataList),
            ) { index: Int ->

                val storyData = storyDataList[index]

                StoryIntroItem(
                    storyData = storyData,
                    modifier = Modifier.clickable(
                        onClick = {
                            AppFun.playClickSound()

                            navigator.navigate(StoryTextScreenDestination(storyId = storyData.id).route)
                        }
                    ),
                )

            }

        }

    }

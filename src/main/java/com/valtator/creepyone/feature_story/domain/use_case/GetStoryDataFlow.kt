/*
 * Turns the repository's stream of story lists into a filtered, sorted stream. Each list the
 * repository emits goes through filterStoryDataList, which drops stories failing any active
 * filter, and then through orderStoryDataList, which sorts the remaining stories by one key in one
 * direction. Both steps build new lists and keep no state between emissions. So every emission is
 * processed from scratch, using the filter and order fixed when invoke was called.
 */
package com.valtator.creepyone.feature_story.domain.use_case

import com.valtator.creepyone.feature_story.data.repository.StoryRepo
import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.valtator.creepyone.feature_story.domain.model.StoryFilter
import com.valtator.creepyone.feature_story.domain.model.StoryOrder
import com.valtator.creepyone.feature_story.domain.util.StoryFilterType
import com.valtator.creepyone.feature_story.domain.util.StoryOrderRule
import com.valtator.creepyone.feature_story.domain.util.StoryOrderType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetStoryDataFlow(
    private val storyRepo: StoryRepo
) {
    /**
     * The defaults come from the no-argument StoryFilter and StoryOrder constructors, whose values
     * are set in those classes.
     */
    operator fun invoke(
        storyFilter: StoryFilter = StoryFilter(),
        storyOrder: StoryOrder = StoryOrder()
    ): Flow<List<StoryData>>{

        // map runs once per emission. For example, with an IsUnread filter and ascending Title
        // order, each emitted list is first cut to unread stories and then sorted by title.
        return storyRepo.getStoryDataFlow().map { storyDataList ->
            var storyDataOutput: List<StoryData> = storyDataList

            // Filter
            storyDataOutput = filterStoryDataList(
                filter = storyFilter,
                list = storyDataOutput
            )

            // Order
            storyDataOutput = orderStoryDataList(
                order = storyOrder,
                list = storyDataOutput
            )


            storyDataOutput
        }
    }



    /************************************ Private methods **************************************************/


    /**
     * Filter list
     */
    private fun filterStoryDataList(
        filter: StoryFilter,
        list: List<StoryData>
    ): List<StoryData> {
        // Each active filter narrows the result of the one before it, so the filters combine as
        // AND. An All case leaves the list unchanged.
        var outputList: List<StoryData> = list

        when (filter.readType) {
            is StoryFilterType.Read.All -> {}

            is StoryFilterType.Read.IsUnread -> {
                outputList = outputList.filter { storyData ->
                    storyData.isRead == false
                }
            }
        }

        when (filter.favoriteType) {
            is StoryFilterType.Favorite.All -> {}

            is StoryFilterType.Favorite.IsFavorite -> {
                outputList = outputList.filter { storyData ->
                    storyData.isFavorite == true
                }
            }
        }

        when (filter.popularityType) {
            is StoryFilterType.Popularity.All -> {}

            is StoryFilterType.Popularity.IsPopular -> {
                // Popular means a popularity above zero, so a story with popularity 0 is dropped
                // and one with popularity 1 is kept.
                outputList = outputList.filter { storyData ->
                    storyData.popularity > 0
                }
            }
        }

        when (filter.pictureType) {
            is StoryFilterType.Picture.All -> {}

            is StoryFilterType.Picture.IsPictorial -> {
                // Pictorial means any non-null image, whatever its content.
                outputList = outputList.filter { storyData ->
                    storyData.image != null
                }
            }
        }

        return outputList
    }





    /*
     * Order list
     */
    private fun orderStoryDataList(
        order: StoryOrder,
        list: List<StoryData>
    ): List<StoryData> {
        var orderedList: List<StoryData> = list

        // The rule picks the direction and the type picks the key. sortedBy and sortedByDescending
        // are stable sorts, so stories with equal keys keep their filtered order.
        when (order.rule) {
            is StoryOrderRule.Ascending -> {

                when (order.type) {
                    is StoryOrderType.Id -> {
                        orderedList = orderedList.sortedBy { it.id }
                    }
                    is StoryOrderType.Title -> {
                        // Lowercasing makes the order ignore case, so "apple" sorts before
                        // "Banana", whereas raw string comparison puts uppercase letters first.
                        orderedList = orderedList.sortedBy { it.title.lowercase() }
                    }
                    is StoryOrderType.Length -> {
                        orderedList = orderedList.sortedBy { it.length }
                    }
                    is StoryOrderType.Popularity -> {
                        orderedList = orderedList.sortedBy { it.popularity }
                    }
                }
            }

            is StoryOrderRule.Descending -> {

                when (order.type) {
                    is StoryOrderType.Id -> {
                        orderedList = orderedList.sortedByDescending { it.id }
                    }
                    is StoryOrderType.Title -> {
                        // Uses the same case-insensitive key as the ascending branch, in reverse
                        // order.
                        orderedList = orderedList.sortedByDescending { it.title.lowercase() }
                    }
                    is StoryOrderType.Length -> {
                        orderedList = orderedList.sortedByDescending { it.length }
                    }
                    is StoryOrderType.Popularity -> {
                        orderedList = orderedList.sortedByDescending { it.popularity }
                    }
                }
            }
        }

        return orderedList
    }
}

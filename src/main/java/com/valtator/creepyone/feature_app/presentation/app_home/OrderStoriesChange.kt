/*
 * Function object that forwards a chosen story order to the home view model as an order-stories
 * event.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import com.valtator.creepyone.feature_story.domain.model.StoryOrder

class OrderStoriesChange constructor(
    private val viewModel: AppHomeViewModel
) : (StoryOrder) -> Unit{

    override fun invoke(newOrder: StoryOrder) {
        viewModel.onEvent(AppHomeEvent.OrderStories(newOrder))
    }

}

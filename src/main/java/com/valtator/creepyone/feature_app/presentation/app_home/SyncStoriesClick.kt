/*
 * Click handler that sends a sync-stories event to the home view model.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

class SyncStoriesClick constructor(
    private val viewModel: AppHomeViewModel
) : () -> Unit{

    override fun invoke() {
        viewModel.onEvent(AppHomeEvent.SyncStories)
    }

}

/*
 * Reacts to one-off UI events from the home view model. After a sync update it shifts the list by
 * the number of inserted stories, and after a successful sync it queues every story image on the
 * image loader.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import androidx.compose.foundation.lazy.LazyListState
import coil.ImageLoader
import com.valtator.creepyone.core.variable.StateVar

class AppHomeUiEventCollector(
    private val viewModel: AppHomeViewModel,
    private val lazyListState: LazyListState,
    private val localImageLoader: ImageLoader
) {

    suspend operator fun invoke(uiEvent: AppHomeViewModel.UIEvent) {

        when(uiEvent){

            is AppHomeViewModel.UIEvent.SyncUpdate -> {
                if(viewModel.state.storyInsertCount!=0){
                    // Skipped on the first sync and when the list already shows its first item.
                    if (!StateVar.appIsFirstSync
                        && lazyListState.firstVisibleItemIndex!=0) {
                        // Example: at item 5 with 3 stories inserted, it scrolls to item 8 and
                        // keeps the same pixel offset.
                        val newIndex = lazyListState.firstVisibleItemIndex +
                                viewModel.state.storyInsertCount
                        val newScrollOffset = lazyListState.firstVisibleItemScrollOffset
                        lazyListState.scrollToItem(newIndex,newScrollOffset)
                    }
                }
            }

            is AppHomeViewModel.UIEvent.SyncSuccess -> {
                // Each non-null image is enqueued so the loader fetches it ahead of display.
                viewModel.state.storyDataList.filter {
                    it.image!=null
                }.forEach {
                    it.image?.let {
                        localImageLoader.enqueue(it)
                    }
                }

            }

        }

    }

}

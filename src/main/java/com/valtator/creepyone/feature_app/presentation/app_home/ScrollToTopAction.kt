/*
 * Suspending action that animates the list scroll back to its first item.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopAction constructor(
    private val lazyListState: LazyListState
) {

    suspend operator fun invoke() {
        lazyListState.animateScrollToItem(index = 0)
    }

}

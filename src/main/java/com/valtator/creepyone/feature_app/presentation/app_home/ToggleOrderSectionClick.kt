/*
 * Click handler for the order section that keeps the order and filter sections from being open
 * together.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToggleOrderSectionClick constructor(
    private val viewModel: AppHomeViewModel,
    private val coroutineScope: CoroutineScope
): () -> Unit {

    override fun invoke() {
        // If the filter section is open, it closes that first and toggles the order section 300 ms
        // later in the given scope.
        if (viewModel.state.isFilterSectionVisible) {
            viewModel.onEvent(AppHomeEvent.ToggleFilterSection)
            coroutineScope.launch {
                delay(300L)
                viewModel.onEvent(AppHomeEvent.ToggleOrderSection)
            }
        } else {
            viewModel.onEvent(AppHomeEvent.ToggleOrderSection)
        }
    }

}

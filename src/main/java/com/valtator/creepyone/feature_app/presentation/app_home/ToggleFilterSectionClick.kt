/*
 * Click handler for the filter section that keeps the filter and order sections from being open
 * together.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToggleFilterSectionClick constructor(
    private val viewModel: AppHomeViewModel,
    private val coroutineScope: CoroutineScope
) : () -> Unit{

    override fun invoke() {
        // If the order section is open, it closes that first and toggles the filter section 300 ms
        // later in the given scope.
        if (viewModel.state.isOrderSectionVisible){
            viewModel.onEvent(AppHomeEvent.ToggleOrderSection)
            coroutineScope.launch {
                delay(300L)
                viewModel.onEvent(AppHomeEvent.ToggleFilterSection)
            }
        } else{
            viewModel.onEvent(AppHomeEvent.ToggleFilterSection)
        }
    }

}

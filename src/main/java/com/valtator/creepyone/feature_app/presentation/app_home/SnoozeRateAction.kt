/*
 * Sets the shared launch count to -10, then sends WriteAppLaunchCount; unlike RateAppAction, it
 * opens nothing.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import com.valtator.creepyone.core.variable.StateVar

class SnoozeRateAction(
    private val viewModel: AppHomeViewModel
) : () -> Unit {
    override fun invoke() {
        StateVar.appLaunchCount = -10
        viewModel.onEvent(AppHomeEvent.WriteAppLaunchCount)
    }
}

/*
 * Sets the shared launch count to zero, then sends WriteAppLaunchCount so the view model sees the
 * updated value.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import com.valtator.creepyone.core.variable.StateVar

class DismissRateAction(
    private val viewModel: AppHomeViewModel,
) : () -> Unit {


    override fun invoke() {

        StateVar.appLaunchCount = 0
        viewModel.onEvent(AppHomeEvent.WriteAppLaunchCount)
    }

}

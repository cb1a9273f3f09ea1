/*
 * Singleton handler that zeroes the shared launch count without notifying any view model.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import com.valtator.creepyone.core.variable.StateVar

object ResetLaunchCountAction : () -> Unit {
    override fun invoke() {
        StateVar.appLaunchCount = 0
    }
}

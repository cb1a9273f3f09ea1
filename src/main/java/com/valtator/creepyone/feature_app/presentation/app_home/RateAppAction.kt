/*
 * Sets the shared launch count to -10 and sends WriteAppLaunchCount, just as SnoozeRateAction
 * does. It then starts a view intent for the store URL on the given context.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valtator.creepyone.core.value.HttpRouteVal
import com.valtator.creepyone.core.variable.StateVar

class RateAppAction(
    private val viewModel: AppHomeViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        StateVar.appLaunchCount = -10
        viewModel.onEvent(AppHomeEvent.WriteAppLaunchCount)

        val uri: Uri = Uri.parse(HttpRouteVal.PLAY_STORE_URL)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }
}

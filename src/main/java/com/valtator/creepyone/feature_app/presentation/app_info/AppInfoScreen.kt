/*
 * Shows one app information page, picked by the AppInfoType navigation argument, inside the shared
 * scaffold. AppInfoTransition animates it only when it is entered from, or popped back to, the
 * settings screen.
 */
package com.valtator.creepyone.feature_app.presentation.app_info

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valtator.creepyone.core.component.scaffold.PureScaffold
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.feature_app.domain.util.AppInfoType
import com.valtator.creepyone.feature_app.presentation.component.AppInfoItem
import com.ramcosta.composedestinations.annotation.Destination

private const val TAG = "AppInfoScreen"

@Destination(style = AppInfoTransition::class)
@Composable
fun AppInfoScreen(appInfoType: AppInfoType) {
    LogFun.logInfo(TAG, "Composed")
    // Remembered so the scroll position survives recomposition. The modifier goes to AppInfoItem,
    // which owns the scrolling content.
    val screenScrollState = rememberScrollState()

    PureScaffold {
        AppInfoItem(appInfoType, Modifier.verticalScroll(state = screenScrollState))
    }
}

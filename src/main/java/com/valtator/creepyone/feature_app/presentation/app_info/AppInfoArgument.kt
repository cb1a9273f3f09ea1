package com.valtator.creepyone.feature_app.presentation.app_info

import com.valtator.creepyone.feature_app.domain.util.AppInfoType

/**
 * Navigation argument; the destination reads appInfoType back through
 * AppInfoScreenDestination.argsFrom.
 */
data class AppInfoArgument(
    val appInfoType: AppInfoType
)

package com.valtator.creepyone.feature_app.presentation.app_settings

import androidx.compose.runtime.Composable
import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.bar.PureTopAppBar

// Top bar of the app settings screen, held once so it is not recreated on every composition
internal object AppSettingsBars {
  /**
   * Captures no state, so one lambda instance serves every composition of the settings screen.
   */
  internal val topAppBar: @Composable () -> Unit = {
    PureTopAppBar(title = R.string.app_settings, icon = R.drawable.ic_settings)
  }
}

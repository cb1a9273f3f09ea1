package com.valtator.creepyone.feature_app.presentation.app_gallery

import androidx.compose.runtime.Composable

import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.bar.PureTopAppBar

/**
 * AppGalleryTopBar composable to draw the top bar on the app gallery screen
 */
@Composable
fun AppGalleryTopBar() {
    // Title and icon are passed as resource IDs, not as resolved strings or painters.
    PureTopAppBar(R.string.app_gallery, R.drawable.ic_gallery)
}

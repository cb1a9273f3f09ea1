/*
 * Draws a Material divider that takes its color and thickness from the app theme's article border
 * values rather than Material's defaults.
 */
package com.valtator.creepyone.feature_story.presentation.component

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens

@Composable
fun StoryDivider() {
    Divider(
        color = MaterialTheme.appColors.articleBorder,
        thickness = MaterialTheme.appDimens.articleBorderWidth
    )
}

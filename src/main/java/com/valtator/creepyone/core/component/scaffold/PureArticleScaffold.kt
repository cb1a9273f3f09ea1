/*
 * Wraps article content in a Material Scaffold and shows a progress spinner instead of the content
 * while isLoading is true.
 */
package com.valtator.creepyone.core.component.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valtator.creepyone.ui.theme.appColors

@Composable
fun PureArticleScaffold(
    isLoading: Boolean = false,
    content: @Composable () -> Unit
) {
    // Basic Scaffold for Article screen
    Scaffold {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // While isLoading is true, content leaves the composition, so it is composed afresh
            // once loading ends.
            if (isLoading) {
                // The spinner takes its tint from the app's appColors palette.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.appColors.barContent
                )
            } else {
                content()
            }
        }
    }
}

/*
 * Shows list content inside a Material scaffold and, while isLoading is true, draws a progress
 * spinner over it. The content is drawn first, so the spinner sits on top of it. isEmpty picks the
 * spinner's form: a default-size one centred in the box, or a smaller one pinned to the bottom
 * edge.
 */
package com.valtator.creepyone.core.component.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens

@Composable
fun PureListScaffold(
    isLoading: Boolean = false,
    isEmpty: Boolean = false,
    content: @Composable () -> Unit
) {

    // The scaffold's padding values are discarded and not applied to the box.
    Scaffold { _ ->

        Box(contentAlignment = Alignment.TopStart) {
            content()

            // When isLoading is false, nothing but the content is drawn, whatever isEmpty is.
            if (isLoading) {
                if (isEmpty) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.appColors.barContent,
                    )
                } else {
                    // When the list is not empty, a smaller spinner sits at the bottom so the
                    // items stay visible.
                    Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(MaterialTheme.appDimens.appIndicatorSize),
                            color = MaterialTheme.appColors.barContent,
                        )
                        // The spacer lifts the spinner off the bottom edge by the medium padding.
                        Spacer(modifier = Modifier.height(height = MaterialTheme.appDimens.appPaddingMedium))
                    }
                }
            }
        }
    }
}

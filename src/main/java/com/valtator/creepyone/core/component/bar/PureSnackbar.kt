/*
 * Hosts the snackbars of the given SnackbarHostState across the full width, drawing each one with
 * pureSnackbarData.
 */
package com.valtator.creepyone.core.component.bar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PureSnackbar(snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom),
        snackbar = { snackbarData ->
            pureSnackbarData(snackbarData)
        }
    )
}

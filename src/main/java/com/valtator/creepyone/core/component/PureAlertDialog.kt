/*
 * Shows a modal Material alert dialog whose title and body are looked up from string resource ids
 * and styled with the theme's info colors, dimensions and typography. The caller supplies the
 * dismiss callback and the button row, and each defaults to an empty lambda. With the default
 * dismiss callback, tapping outside or pressing back does nothing, so the caller must stop
 * composing the dialog to hide it.
 */
package com.valtator.creepyone.core.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties

import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

/**
 * Both ids are resolved during composition through stringResource, so an id with no matching
 * resource fails when the dialog is first shown.
 */
@Composable
fun PureAlertDialog(
    @StringRes title: Int,
    @StringRes content: Int,
    onDismissRequest: () -> Unit = {},
    buttons: @Composable () -> Unit = {}
) {
    // Remembered so the body's scroll position survives recomposition while the dialog stays open.
    val scrollState = rememberScrollState()
    // Turning off the platform default width lets fillMaxWidth below stretch the dialog across the
    // window.
    val properties = DialogProperties(usePlatformDefaultWidth = false)
    val modifier = Modifier
        .fillMaxWidth()
        .border(
            width = MaterialTheme.appDimens.infoBorderWidth,
            color = MaterialTheme.appColors.infoBorder,
            shape = RoundedCornerShape(MaterialTheme.appDimens.infoCornerSize)
        )
        .background(MaterialTheme.appColors.infoBackground)

    // The title is centered, while the body is justified and scrolls vertically, so long content
    // stays reachable without growing the dialog past the screen.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = buttons,
        modifier = modifier,
        title = {
            Text(
                text = stringResource(id = title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.appColors.infoTitle,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypos.info.h3
            )
        },
        text = {
            Text(
                text = stringResource(id = content),
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                color = MaterialTheme.appColors.infoContent,
                textAlign = TextAlign.Justify,
                style = MaterialTheme.appTypos.info.body2
            )
        },
        properties = properties
    )
}

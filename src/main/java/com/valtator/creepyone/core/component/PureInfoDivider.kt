/*
 * Draws a horizontal rule in the info border colour and width, so it matches the frame of
 * PureInfoBox.
 */
package com.valtator.creepyone.core.component

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens

@Composable
fun PureInfoDivider(){

    Divider(
        color = MaterialTheme.appColors.infoBorder,
        thickness = MaterialTheme.appDimens.infoBorderWidth
    )

}

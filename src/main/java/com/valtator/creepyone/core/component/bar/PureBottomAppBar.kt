/*
 * Draws a bottom bar with a back button at the start and a bordered one-line text label at the far
 * end. Tapping the button plays a click sound through AppFun, then pops the navigator's back
 * stack. All colors, sizes and text styles come from the app theme extensions on MaterialTheme, so
 * the bar follows the active theme.
 */
package com.valtator.creepyone.core.component.bar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons.Default
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The caller passes the navigator used for going back and the text for the label. The label allows
 * one line, so longer text is clipped rather than wrapped.
 */
@Composable
fun PureBottomAppBar(navigator: DestinationsNavigator, info: String) {
    BottomAppBar(
        backgroundColor = MaterialTheme.appColors.barBackground,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The sound plays first and navigation second, both in the same click handler. The
                // result of popBackStack is ignored.
                IconButton(
                    onClick = {
                        AppFun.playClickSound()
                        navigator.popBackStack()
                    },
                    content = {
                        Icon(
                            Default.KeyboardArrowLeft,
                            "Back",
                            tint = MaterialTheme.appColors.barContent
                        )
                    })
                // The weighted spacer takes all leftover width in the row, which pushes the label
                // to the end of the bar.
                Spacer(modifier = Modifier.weight(1f))
                // The padding comes before the border, so it sets the gap between the outline and
                // the bar edge. The Text's own padding sits inside the outline.
                Row(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.appDimens.barPaddingLarge)
                        .border(
                            width = MaterialTheme.appDimens.barBorderWidth,
                            color = MaterialTheme.appColors.barBorder,
                            shape = RoundedCornerShape(MaterialTheme.appDimens.barCornerSizeMedium)
                        ),

                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        Text(
                            text = info,
                            modifier = Modifier.padding(
                                horizontal = MaterialTheme.appDimens.barPaddingLarge,
                                vertical = MaterialTheme.appDimens.barPaddingSmall
                            ),
                            color = MaterialTheme.appColors.barContent,
                            style = MaterialTheme.appTypos.bar.h5,
                            maxLines = 1,
                        )
                    }
                )
            }
        },
    )
}

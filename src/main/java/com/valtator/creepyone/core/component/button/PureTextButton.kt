/*
 * Draws a full-width themed button whose label is a string resource, optionally preceded by a
 * drawable icon. Its look comes entirely from the app theme's colors, dimensions and typography.
 * Each click plays the shared click sound before calling the caller's onClick, and the button
 * keeps no state of its own.
 */
package com.valtator.creepyone.core.component.button

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

/**
 * title and icon are resource ids; icon defaults to null, which leaves out the icon and centres
 * the title.
 */
@Composable
fun PureTextButton(title: Int, icon: Int? = null, onClick: () -> Unit) {
    // Only the background color is overridden, so every other button color keeps the material
    // default.
    val colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.appColors.buttonBackground)
    // The modifiers apply in order, so the vertical padding comes first and the rounded border is
    // drawn inside that padded area, around the button itself.
    Button(
        onClick = {
            AppFun.playClickSound()
            onClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.appDimens.buttonPaddingSmall)
            .border(
                MaterialTheme.appDimens.buttonBorderWidth,
                MaterialTheme.appColors.buttonBorder,
                RoundedCornerShape(MaterialTheme.appDimens.buttonCornerSize),
            ),
        colors = colors,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon reuses the title string as its content description, so screen readers
                // announce the same words as the visible label.
                icon?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = stringResource(id = title),
                        modifier = Modifier.padding(end = MaterialTheme.appDimens.buttonPaddingMedium),
                        tint = MaterialTheme.appColors.buttonContent,
                    )
                }
                // Alignment depends on the icon: with one, the text starts right after it; with
                // icon = null, the text fills the whole row and is centred.
                Text(
                    text = stringResource(id = title),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.appColors.buttonContent,
                    textAlign = if (icon != null) TextAlign.Start else TextAlign.Center,
                    style = MaterialTheme.appTypos.button.h3
                )
            }
        }
    )
}

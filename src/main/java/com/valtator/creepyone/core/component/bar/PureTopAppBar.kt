/*
 * Draws a themed top app bar holding an app icon and a title, followed by up to two optional
 * action buttons pushed to the far end. Each button plays the app click sound before calling its
 * own onClick, and the second button is shown only when the first one is also given.
 */
package com.valtator.creepyone.core.component.bar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.core.model.ButtonData
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

/**
 * The title resource is read twice: once as the visible text and once as the content description
 * of the app icon.
 */
@Composable
fun PureTopAppBar(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    buttonData: ButtonData? = null,
    buttonData1: ButtonData? = null
) {
    TopAppBar(
        backgroundColor = MaterialTheme.appColors.barBackground
    ) {
        // Centres the icon, the title and the buttons vertically inside the bar.
        Row(verticalAlignment = Alignment.CenterVertically) {

            // App Icon
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = title),
                modifier = Modifier.padding(horizontal = MaterialTheme.appDimens.barPaddingLarge),
                tint = MaterialTheme.appColors.barContent
            )

            // App Name
            Text(
                text = stringResource(id = title),
                color = MaterialTheme.appColors.barContent,
                style = MaterialTheme.appTypos.bar.h1
            )

            // Buttons
            if (buttonData != null) {
                // The weighted spacer takes all width left after the icon and title, so the
                // buttons sit at the end of the bar; without buttonData there is no spacer and
                // nothing follows the title.
                Spacer(modifier = Modifier.weight(1f))

                // Button
                IconButton(onClick = {
                    AppFun.playClickSound()
                    buttonData.onClick()
                }) {
                    // The button's label resource becomes the icon's content description, so
                    // screen readers announce it.
                    Icon(
                        painter = painterResource(id = buttonData.icon),
                        contentDescription = stringResource(id = buttonData.label),
                        tint = MaterialTheme.appColors.barContent
                    )
                }

                // Button
                if (buttonData1 != null) {
                    // This check sits inside the first one, so passing only buttonData1 while
                    // buttonData is null shows no buttons at all.
                    IconButton(onClick = {
                        AppFun.playClickSound()
                        buttonData1.onClick()
                    }) {
                        Icon(
                            painter = painterResource(id = buttonData1.icon),
                            contentDescription = stringResource(id = buttonData1.label),
                            tint = MaterialTheme.appColors.barContent
                        )
                    }
                }
            }
        }
    }
}

/*
 * Holds a composable lambda that draws the back drawable as an icon. It is tinted with the theme's
 * bar content color and described for accessibility by a string resource.
 */
package com.valtator.creepyone.core.component.bar

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valtator.creepyone.R
import com.valtator.creepyone.ui.theme.appColors

internal val pureBottomAppBarIcon: @Composable () -> Unit =
    {
        Icon(
            painter =
                painterResource(
                    id = R.drawable.ic_back,
                ),
            contentDescription =
                stringResource(
                    id = R.string.cd_back,
                ),
            tint = MaterialTheme.appColors.barContent,
        )
    }

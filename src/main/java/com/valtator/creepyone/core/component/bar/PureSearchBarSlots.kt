/*
 * Provides two ready-made composable slot contents for a search bar: a hint text and a close icon.
 * Both are parameterless lambdas with no state. They resolve their string resources and theme
 * values each time they are composed.
 */
package com.valtator.creepyone.core.component.bar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valtator.creepyone.R
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens

/**
 * No color or style is set here, so the Text takes both from the surrounding composition.
 */
internal val pureSearchBarText: @Composable () -> Unit =
    {
        Text(
            text =
                stringResource(
                    id = R.string.search_hint,
                ),
        )
    }

/**
 * Theme horizontal padding spaces the icon from its neighbours, and the tint matches the back
 * icon's bar content color.
 */
internal val pureSearchBarClose: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription =
                stringResource(
                    id = R.string.cd_close,
                ),
            modifier =
                Modifier.padding(
                    horizontal = MaterialTheme.appDimens.barPaddingLarge,
                ),
            tint = MaterialTheme.appColors.barContent,
        )
    }

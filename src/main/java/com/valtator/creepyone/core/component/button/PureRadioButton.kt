/*
 * Draws a radio button followed by its label in one vertically centred row, styled with the app
 * theme's button content color and button typography. It holds no state: a click plays the shared
 * click sound and then calls onSelect, so the caller decides which option is selected and passes
 * that back in as selected.
 */
package com.valtator.creepyone.core.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appTypos

@Composable
fun PureRadioButton(label: Int, selected: Boolean, onSelect: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected and unselected share one color, so the checked state shows only through the
        // filled inner dot.
        RadioButton(
            selected = selected,
            onClick = {
                AppFun.playClickSound()
                onSelect()
            },
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.appColors.buttonContent,
                unselectedColor = MaterialTheme.appColors.buttonContent,
            )
        )
        // label is a string resource id resolved here, so it must name an existing string
        // resource.
        Text(
            text = stringResource(id = label), color = MaterialTheme.appColors.buttonContent, style = MaterialTheme.appTypos.button.h5
        )
    }
}

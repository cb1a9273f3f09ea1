/*
 * Draws a full-width button showing a preference's icon, title and current choice, and opens a
 * menu of the other choices under the choice label when clicked. Picking a choice plays a click
 * sound, starts a coroutine that stores the choice's id under the preference key, shows the new
 * choice and closes the menu. The selection lives in remembered state seeded once from index. The
 * composable returns the shown choice's id, so the caller reads the latest value on each
 * recomposition.
 */
package com.valtator.creepyone.core.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.core.function.StoreFun
import com.valtator.creepyone.feature_app.domain.util.AppPrefType
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

import kotlinx.coroutines.launch

@Composable
fun pureDropdownButton(
    index: Int,
    prefType: AppPrefType
): Int {

    // State
    val coroutineScope = rememberCoroutineScope()
    // Flipped by the button click and cleared by a menu pick or a dismiss, so it alone decides
    // whether the menu is shown.
    val isExpanded = remember { mutableStateOf(value = false) }
    // Pixel width of the label text, used to size the menu; it stays 0 until the label is first
    // laid out.
    val dropDownWidth = remember { mutableStateOf(value = 0) }
    // Index must be within prefType.list.indices or this throws on first composition; since
    // remember has no key, a later change to index is ignored while this stays composed.
    val selectedPref = remember { mutableStateOf(value = prefType.list[index]) }

    // Style
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.appColors.buttonBackground
    )
    // Border and vertical padding sit on the button's modifier, so they frame the whole button,
    // not the inner row.
    val modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = MaterialTheme.appDimens.buttonPaddingSmall)
        .border(
            width = MaterialTheme.appDimens.buttonBorderWidth,
            color = MaterialTheme.appColors.buttonBorder,
            shape = RoundedCornerShape(size = MaterialTheme.appDimens.buttonCornerSize)
        )

    // The click toggles rather than only opens, so clicking the button again while the menu is
    // open closes it.
    Button(
        onClick = {
            AppFun.playClickSound()
            isExpanded.value = !isExpanded.value
        },
        modifier = modifier,
        colors = colors
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = prefType.icon),
                contentDescription = stringResource(id = prefType.title),
                modifier = Modifier.padding(end = MaterialTheme.appDimens.buttonPaddingMedium),
                tint = MaterialTheme.appColors.buttonContent
            )
            Text(
                text = stringResource(id = prefType.title),
                color = MaterialTheme.appColors.buttonContent,
                style = MaterialTheme.appTypos.button.h3
            )
            // The weighted spacer takes all spare width, pushing the label box to the row's end.
            Spacer(modifier = Modifier.weight(weight = 1F))
            // The menu is anchored to this box, so it opens under the label rather than under the
            // whole button.
            Box(modifier = Modifier.offset(x = 28.dp)) {

                // As onSizeChanged follows padding in the chain, the measured width excludes the
                // start padding; the menu then takes that width converted to dp.
                Text(
                    text = stringResource(id = selectedPref.value.label),
                    modifier = Modifier
                        .width(width = MaterialTheme.appDimens.buttonLabelWidth)
                        .padding(start = MaterialTheme.appDimens.buttonPaddingLarge)
                        .onSizeChanged(onSizeChanged = {
                            dropDownWidth.value = it.width
                        }),
                    color = MaterialTheme.appColors.buttonLabel,
                    maxLines = 1,
                    style = MaterialTheme.appTypos.button.h4
                )

                // Dropdown
                DropdownMenu(
                    expanded = isExpanded.value,
                    onDismissRequest = { isExpanded.value = false },
                    modifier = Modifier
                        .width(width = with(LocalDensity.current) { dropDownWidth.value.toDp() })
                        .background(color = MaterialTheme.appColors.buttonBackground)
                ) {
                    // Every choice except the one shown is offered, so a list of 3 gives a menu of
                    // 2 items.
                    for (i in prefType.list.indices) {
                        // Items are compared with != on the list elements, so equal elements would
                        // all be hidden together.
                        if (selectedPref.value != prefType.list[i]) {
                            DropdownMenuItem(
                                onClick = {
                                    AppFun.playClickSound()
                                    coroutineScope.launch {
                                        // The write is launched and not awaited; the shown choice
                                        // and the menu change at once, whether or not the write
                                        // finishes.
                                        StoreFun.writeInt(
                                            prefType.key,
                                            prefType.list[i].id
                                        )
                                    }
                                    selectedPref.value = prefType.list[i]
                                    isExpanded.value = false
                                }
                            ) {
                                Text(
                                    text = stringResource(id = prefType.list[i].label),
                                    color = MaterialTheme.appColors.buttonLabel,
                                    maxLines = 1,
                                    style = MaterialTheme.appTypos.button.h4
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Returns the id of the current selection, which changes on the recomposition that follows a
    // pick.
    return selectedPref.value.id
}

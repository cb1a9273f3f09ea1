/*
 * Shows a single-line search field and returns its current value to the caller on each
 * composition. The text lives in local remembered state that starts from searchField. Typing and
 * the clear button both change only that state, and the caller reads it back through the return
 * value. The focusRequester is attached to the field, so the caller can move focus into it.
 */
package com.valtator.creepyone.core.component.bar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.valtator.creepyone.R
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appTypos
import com.valtator.creepyone.core.function.AppFun

@Composable
fun pureSearchBar(searchField: TextFieldValue, focusRequester: FocusRequester): TextFieldValue {
    // remember reads searchField only on first composition. Later changes to that argument are
    // ignored while this call stays in the composition.
    var newSearchField by remember {
        mutableStateOf(searchField)
    }

    TextField(
        value = newSearchField,
        onValueChange = { newSearchField = it },
        modifier = Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.appDimens.barPaddingMedium),
        textStyle = MaterialTheme.appTypos.bar.h4,
        placeholder = {
            Text(text = stringResource(R.string.search))
        },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = MaterialTheme.appColors.barBackground,
            cursorColor = MaterialTheme.appColors.barContent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
        trailingIcon = {
            // Clear button, shown only while there is text
            if (newSearchField != TextFieldValue("")) {
                IconButton(
                    onClick = {
                        AppFun.playClickSound()
                        newSearchField = TextFieldValue("")
                    }
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
        }
    )

    // This return is the only way the caller gets the typed text. It holds the state as of this
    // composition.
    return newSearchField
}

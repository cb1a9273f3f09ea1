/*
 * Defines how a snackbar message is drawn. The lambda receives SnackbarData from the host and
 * renders a padded, bordered Snackbar whose only content is the message text. Every color, size
 * and text style comes from the app theme extensions.
 */
package com.valtator.creepyone.core.component.bar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

/**
 * Padding comes before border in the chain, so the border is drawn around the area left after
 * appPaddingMedium is removed. Swapping the two would put the border on the outer edge.
 */
internal val pureSnackbarData: @Composable (snackbarData: SnackbarData) -> Unit =
    {
        val backgroundColor = MaterialTheme.appColors.infoBackground
        Snackbar(
            modifier =
                Modifier
                    .padding(
                        all = MaterialTheme.appDimens.appPaddingMedium,
                    ).border(
                        width = MaterialTheme.appDimens.infoBorderWidth,
                        color = MaterialTheme.appColors.infoBorder,
                        shape = RoundedCornerShape(size = MaterialTheme.appDimens.infoCornerSize),
                    ),
            backgroundColor = backgroundColor,
        ) {
            // Only it.message is drawn; the data's action label is not shown. fillMaxWidth lets
            // the centred alignment span the full snackbar width.
            Text(
                text = it.message,
                modifier =
                    Modifier
                        .fillMaxWidth(),
                color = MaterialTheme.appColors.infoContent,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypos.info.body2,
            )
        }
    }

/*
 * Renders one info card for an AppInfoType: a bordered, tinted box holding a centered title, a
 * divider and the justified body text. Both strings are looked up as string resources by the ids
 * in infoType.title and infoType.content. The body is passed to AppInfoText so web links inside it
 * are colored and tappable. Sizes, colors and type styles all come from the theme's appDimens,
 * appColors and appTypos. The caller's modifier is applied first, ahead of the card's own
 * modifiers.
 */
package com.valtator.creepyone.feature_app.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valtator.creepyone.core.component.PureInfoDivider
import com.valtator.creepyone.feature_app.domain.util.AppInfoType
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

@Composable
fun AppInfoItem(
    infoType: AppInfoType,
    modifier: Modifier = Modifier,
) {
    // The vertical padding comes before border and background in the chain, so it sits outside the
    // frame and works as spacing between stacked cards.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.appDimens.infoPaddingSmall)
            .border(
                width = MaterialTheme.appDimens.infoBorderWidth,
                color = MaterialTheme.appColors.infoBorder,
                shape = RoundedCornerShape(MaterialTheme.appDimens.infoCornerSize)
            )
            .background(MaterialTheme.appColors.infoBackground)
    ) {
        // The inner padding keeps the title and body away from the border drawn by the outer
        // Column.
        Column(
            modifier = Modifier.padding(MaterialTheme.appDimens.infoPaddingMedium)
        ) {
            // fillMaxWidth is needed for TextAlign.Center to take effect, because alignment only
            // moves text within a box wider than the text itself.
            Text(
                text = stringResource(id = infoType.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.appDimens.infoPaddingMedium),
                color = MaterialTheme.appColors.infoTitle,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypos.info.h3
            )
            PureInfoDivider()
            // The label color is used for links in the body and the content color for the rest of
            // the text.
            AppInfoText(
                text = stringResource(id = infoType.content),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = MaterialTheme.appDimens.infoPaddingMedium,
                        bottom = MaterialTheme.appDimens.infoPaddingSmall
                    ),
                labelColor = MaterialTheme.appColors.infoLabel,
                contentColor = MaterialTheme.appColors.infoContent,
                textAlign = TextAlign.Justify,
                style = MaterialTheme.appTypos.info.body2,
            )
        }
    }
}

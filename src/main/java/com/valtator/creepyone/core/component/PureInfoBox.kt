/*
 * Renders an information panel from string resource ids: a full-width header image above a
 * bordered, tinted box whose text is centred. When a title id is given, the box shows the title,
 * then a PureInfoDivider and a small gap, then the content. Without it, only the content appears.
 * Scrolling is opt-in via isScrollable, and spacing, colours and text styles all come from the app
 * theme extensions on MaterialTheme.
 */
package com.valtator.creepyone.core.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.valtator.creepyone.R
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

/**
 * The title and content parameters are resource ids resolved with stringResource, not literal
 * text; content is required and title is optional.
 */
@Composable
fun PureInfoBox(
    @StringRes content: Int,
    @StringRes title: Int? = null,
    isScrollable: Boolean = true
){

    // The scroll state is remembered even when scrolling is off, so its position survives
    // recomposition if isScrollable changes.
    val state = rememberScrollState()
    // When isScrollable is false, the outer Column gets no scroll modifier, so the caller must fit
    // or scroll the content itself.
    val modifier = if (isScrollable) Modifier.verticalScroll(state) else Modifier

    Column(
        modifier = modifier,
    ){
        // FillWidth scales the header image to the panel width and lets its height follow the
        // image's aspect ratio.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.appDimens.infoPaddingSmall),
            painter = painterResource(R.drawable.img_info),
            contentDescription = stringResource(R.string.cd_info_header),
            contentScale = ContentScale.FillWidth
        )
        // Padding comes before border in the chain, so the frame is drawn inside the small
        // vertical margin rather than around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.appDimens.infoPaddingSmall)
                .border(
                    width = MaterialTheme.appDimens.infoBorderWidth,
                    color = MaterialTheme.appColors.infoBorder,
                    shape = RoundedCornerShape(MaterialTheme.appDimens.infoCornerSize)
                )
                .background(MaterialTheme.appColors.infoBackground)
        ) {
            Column(
                modifier = Modifier.padding(MaterialTheme.appDimens.infoPaddingMedium)
            ){
                // A null title skips the title text, divider and spacer together, leaving the
                // content alone in the box.
                if (title != null) {
                    Text(
                        text = stringResource(title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = MaterialTheme.appDimens.infoPaddingMedium),
                        color = MaterialTheme.appColors.infoTitle,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.appTypos.info.h3
                    )

                    // The divider reuses the frame's colour and width, so it matches the border.
                    PureInfoDivider()

                    Spacer(modifier = Modifier.height(MaterialTheme.appDimens.infoPaddingSmall))
                }

                Text(
                    text = stringResource(content),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = MaterialTheme.appDimens.infoPaddingSmall),
                    color = MaterialTheme.appColors.infoContent,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypos.info.body2
                )
            }
        }
    }
}

/*
 * Renders one story as a bordered card: a centred title whose colour shows whether the story has
 * been read, an optional network image, and a footer row with the author on the left and the story
 * length on the right. All data comes from the StoryData argument, and all spacing, colours and
 * text styles come from the app's theme extensions on MaterialTheme. The card keeps no state of
 * its own; only the image painter is remembered across recompositions.
 */
package com.valtator.creepyone.feature_story.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.valtator.creepyone.R
import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

/**
 * Callers can pass a modifier, which is applied before this card's own sizing, padding, border and
 * background.
 */
@Composable
fun StoryPictureItem(
    storyData: StoryData,
    modifier: Modifier = Modifier,
) {
    // Padding comes before border and background in the chain, so the small vertical gap falls
    // outside the border and separates stacked cards. Horizontal padding is zero, so the card
    // spans the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp, vertical = MaterialTheme.appDimens.articlePaddingSmall
            )
            .border(
                MaterialTheme.appDimens.articleBorderWidth,
                MaterialTheme.appColors.articleBorder,
                RoundedCornerShape(MaterialTheme.appDimens.articleCornerSize),
            )
            .background(MaterialTheme.appColors.articleBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The medium padding here keeps the title, image and footer inset from the border drawn by
        // the outer column.
        Column(
            modifier = Modifier.padding(MaterialTheme.appDimens.articlePaddingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /** Title */
            Text(
                text = storyData.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 0.dp,
                        vertical = MaterialTheme.appDimens.articlePaddingMedium
                    ),
                color = if (storyData.isRead) {
                    // Read stories use this separate colour so they stand out from unread ones in
                    // a list.
                    MaterialTheme.appColors.articleTitleRead
                } else {
                    MaterialTheme.appColors.articleTitle
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypos.article.h3
            )

            // The divider and image appear only when image is non-null. With no image, the card
            // shows the title, a single divider and then the footer.
            storyData.image?.let {
                // Together with the divider before the footer, this places the image between two
                // dividers.
                StoryDivider()

                /** Image */
                val painter = rememberImagePainter(
                    request = it,
                    imageLoader = LocalImageLoader.current
                )
                // FillWidth scales the image to the card's width and keeps its aspect ratio, so
                // the card's height follows the image's proportions.
                Image(
                    painter = painter,
                    contentDescription = stringResource(R.string.cd_story_image),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = MaterialTheme.appDimens.articlePaddingMedium
                        ),
                    contentScale = ContentScale.FillWidth
                )
            }

            // This divider is always shown and separates the footer from whatever is above it.
            StoryDivider()

            /** Author & Story Length */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = MaterialTheme.appDimens.articlePaddingSmall,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each footer column holds a label above a value, and each line is cut to one
                // line.
                Column {
                    Text(
                        text = stringResource(R.string.story_author_label),
                        color = MaterialTheme.appColors.articleLabel,
                        maxLines = 1,
                        style = MaterialTheme.appTypos.article.h5
                    )
                    Text(
                        text = storyData.author,
                        color = MaterialTheme.appColors.articleInfo,
                        maxLines = 1,
                        style = MaterialTheme.appTypos.article.h5
                    )
                }

                // The weighted spacer takes up the leftover width, which pushes the length column
                // to the end of the row.
                Spacer(Modifier.weight(1f))

                Column {
                    Text(
                        text = stringResource(R.string.story_length_label),
                        color = MaterialTheme.appColors.articleLabel,
                        maxLines = 1,
                        style = MaterialTheme.appTypos.article.h5
                    )
                    // The length is formatted to one decimal place in the default locale and the
                    // unit string is appended with no separator. For example, 12.34 gives "12.3"
                    // followed by the unit. The "%.1f" pattern needs a floating-point value.
                    Text(
                        text = String.format("%.1f", storyData.length) + stringResource(R.string.story_length_unit),
                        color = MaterialTheme.appColors.articleInfo,
                        maxLines = 1,
                        style = MaterialTheme.appTypos.article.h5
                    )
                }
            }
        }
    }
}

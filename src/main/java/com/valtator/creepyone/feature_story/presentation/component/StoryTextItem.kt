/*
 * Renders one story as a bordered card: a centred title, the justified body text, an optional
 * image, and an author line with an optional translator at the far end. StoryTextItem keeps no
 * state of its own; it reads only the passed StoryData and the spacing, colours and type styles
 * from MaterialTheme.appDimens, appColors and appTypos. StoryDivider separates the sections, and
 * the image and translator blocks are composed only when those fields are non-null.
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

import coil.compose.rememberImagePainter

import com.valtator.creepyone.R
import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

/**
 * The caller's modifier comes first in the outer chain, so anything the caller adds is applied
 * before the card's own width, padding, border and background.
 */
@Composable
fun StoryTextItem(
    storyData: StoryData,
    modifier: Modifier = Modifier
) {
    // Padding comes before border in the chain, so the small vertical gap sits outside the border
    // and separates stacked cards rather than insetting the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = MaterialTheme.appDimens.articlePaddingSmall,
                horizontal = 0.dp
            )
            .border(
                MaterialTheme.appDimens.articleBorderWidth,
                MaterialTheme.appColors.articleBorder,
                shape = RoundedCornerShape(MaterialTheme.appDimens.articleCornerSize)
            )
            .background(MaterialTheme.appColors.articleBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column supplies the medium inset between the border and the content, because
        // the outer padding lies outside the border.
        Column(
            modifier = Modifier.padding(MaterialTheme.appDimens.articlePaddingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = storyData.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = MaterialTheme.appDimens.articlePaddingMedium,
                        horizontal = 0.dp
                    ),
                color = if(storyData.isRead)
                    MaterialTheme.appColors.articleTitleRead
                else
                    MaterialTheme.appColors.articleTitle,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypos.article.h3
            )
            // One divider always separates the title from the body, whether or not an image
            // follows.
            StoryDivider()
            // Story
            Text(
                text = storyData.content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = MaterialTheme.appDimens.articlePaddingSmall,
                        start = 0.dp,
                        end = 0.dp,
                        bottom = MaterialTheme.appDimens.articlePaddingMedium
                    ),
                color = MaterialTheme.appColors.articleContent,
                textAlign = TextAlign.Justify,
                style = MaterialTheme.appTypos.article.body2
            )
            // Image (optional)
            if (storyData.image != null) {
                // This divider is added only together with the image, so a story without an image
                // shows just the divider that comes before the author row.
                StoryDivider()
                // rememberImagePainter loads storyData.image through Coil and keeps the painter
                // across recompositions. ContentScale.FillWidth scales the picture to the card's
                // width and keeps its aspect ratio, so the height follows the image.
                Image(
                    painter = rememberImagePainter(storyData.image),
                    contentDescription = stringResource(R.string.cd_story_image),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = MaterialTheme.appDimens.articlePaddingMedium,
                            horizontal = 0.dp
                        ),
                    contentScale = ContentScale.FillWidth
                )
            }
            // This divider is drawn in every case and separates the author row from whichever
            // block came last.
            StoryDivider()
            // Author and Translator
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = MaterialTheme.appDimens.articlePaddingSmall,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The label and the name stack vertically, so the author block is two text lines
                // tall.
                Column() {
                    // The label comes from string resources, so it follows the device language,
                    // while the name below comes from the data.
                    Text(
                        text = stringResource(id = R.string.story_author_label),
                        color = MaterialTheme.appColors.articleLabel,
                        maxLines = 1,
                        style = MaterialTheme.appTypos.article.h5
                    )
                    // maxLines = 1 keeps a long author name to a single line so the row height
                    // stays fixed.
                    Text(
                        text = storyData.author,
                        color = MaterialTheme.appColors.articleInfo,
                        maxLines = 1,
                        style = MaterialTheme.appTypos.article.h5
                    )
                }
                // The weighted spacer takes all leftover width, which pushes the translator column
                // to the right edge; without a translator it only fills the empty space.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // The null check lets storyData.translator be passed to Text as a non-null String.
                if (storyData.translator != null) {
                    // This column mirrors the author column: a label above the name, each limited
                    // to one line.
                    Column() {
                        // The label uses articleLabel and the name uses articleInfo, the same
                        // colours as the author block, so both blocks look alike.
                        Text(
                            text = stringResource(id = R.string.story_translator_label),
                            color = MaterialTheme.appColors.articleLabel,
                            maxLines = 1,
                            style = MaterialTheme.appTypos.article.h5
                        )
                        // A long translator name and a long author name both compete for the width
                        // left around the spacer.
                        Text(
                            text = storyData.translator,
                            color = MaterialTheme.appColors.articleInfo,
                            maxLines = 1,
                            style = MaterialTheme.appTypos.article.h5
                        )
                    }
                }
            }
        }
    }
}

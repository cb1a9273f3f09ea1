/*
 * Renders one story as a bordered card that previews its title, the opening of its content and its
 * author and length, all read from a single StoryData. Colors, spacing and text styles come from
 * the app's MaterialTheme extensions, so changing the theme restyles the card. The card holds no
 * state and only redraws when it receives a new StoryData.
 */
package com.valtator.creepyone.feature_story.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valtator.creepyone.R
import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens
import com.valtator.creepyone.ui.theme.appTypos

@Composable
fun StoryIntroItem(
    storyData: StoryData,
    modifier: Modifier = Modifier
) {
    // The vertical padding comes before the border in the modifier chain, so it adds space outside
    // the bordered box and separates stacked cards rather than padding their contents.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.appDimens.articlePaddingSmall)
            .border(
                width = MaterialTheme.appDimens.articleBorderWidth,
                color = MaterialTheme.appColors.articleBorder,
                shape = RoundedCornerShape(MaterialTheme.appDimens.articleCornerSize)
            )
            .background(
                color = MaterialTheme.appColors.articleBackground
            )
    ) {
        // The inner Column adds medium padding on every side, keeping the text clear of the border
        // drawn by the outer Column.
        Column(
            modifier = Modifier
                .padding(MaterialTheme.appDimens.articlePaddingMedium)
        ) {
            // The title color depends on isRead: a read story gets articleTitleRead and an unread
            // one gets articleTitle, so read and unread cards look different in a list.
            Text(
                text = storyData.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.appDimens.articlePaddingMedium),
                color = if (storyData.isRead) MaterialTheme.appColors.articleTitleRead else MaterialTheme.appColors.articleTitle,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypos.article.h3
            )
            StoryDivider()
            // At most ten lines of content are shown, and with the default overflow anything
            // beyond that is cut off, so the card is a preview and not the full text.
            Text(
                text = storyData.content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = MaterialTheme.appDimens.articlePaddingSmall,
                        bottom = MaterialTheme.appDimens.articlePaddingMedium
                    ),
                color = MaterialTheme.appColors.articleContent,
                textAlign = TextAlign.Justify,
                maxLines = 10,
                style = MaterialTheme.appTypos.article.body2
            )
            StoryDivider()
            // The author block sits on the left and the length block on the right, each with a
            // label above its value.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.appDimens.articlePaddingSmall)
            ) {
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
                // The weighted Spacer takes up all the width left over, which pushes the length
                // column to the right edge however long the author name is.
                Spacer(modifier = Modifier.weight(1f))
                Column {
                    Text(
                        text = stringResource(R.string.story_length_label),
                        color = MaterialTheme.appColors.articleLabel,
                        maxLines = 1,
                        style = MaterialTheme.appTypos.article.h5
                    )
                    // The length is formatted to one decimal place using the default locale, so
                    // 3.46 becomes "3.5" (or "3,5" in a comma locale), and the unit string is
                    // appended right after it with no space added here.
                    Text(
                        text = "%.1f".format(storyData.length)
                                + stringResource(R.string.story_length_unit),
                        color = MaterialTheme.appColors.articleInfo,
                        maxLines = 1,
                        style = MaterialTheme.appTypos.article.h5
                    )
                }
            }
        }
    }
}

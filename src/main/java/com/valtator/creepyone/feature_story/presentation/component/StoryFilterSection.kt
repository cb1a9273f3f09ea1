/*
 * Renders four rows, one for each StoryFilter axis (read, favourite, popularity, picture). Each
 * row has an All radio button and one that narrows the list. The composable holds no state: it
 * reads the given StoryFilter to decide which button is selected, and each click calls onFilter
 * with a copy that changes only that row's axis.
 */
package com.valtator.creepyone.feature_story.presentation.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.button.PureRadioButton
import com.valtator.creepyone.feature_story.domain.model.StoryFilter
import com.valtator.creepyone.feature_story.domain.util.StoryFilterType
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens

/**
 * Stateless filter picker in StoryOrderSection's pattern: one row per StoryFilter axis, each All
 * or its narrowing choice; each click hands the caller a new StoryFilter.
 */
@Composable
fun StoryFilterSection(
    storyFilter: StoryFilter = StoryFilter(),
    onFilter: (StoryFilter) -> Unit
) {
    // The padding comes before the background in the modifier chain, so the vertical padding lies
    // outside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.appDimens.barPaddingMedium)
            .background(MaterialTheme.appColors.barBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For example, with readType IsUnread, isAll is false and the unread button is selected;
        // clicking All emits a copy with readType All, and the other three axes stay as they were.
        StoryFilterRow(
            R.string.filter_unread,
            storyFilter.readType is StoryFilterType.Read.All,
            { onFilter(storyFilter.copy(readType = StoryFilterType.Read.All)) },
            { onFilter(storyFilter.copy(readType = StoryFilterType.Read.IsUnread)) }
        )
        // Any favouriteType other than All marks the favourite button as selected.
        StoryFilterRow(
            R.string.filter_favorite,
            storyFilter.favoriteType is StoryFilterType.Favorite.All,
            { onFilter(storyFilter.copy(favoriteType = StoryFilterType.Favorite.All)) },
            { onFilter(storyFilter.copy(favoriteType = StoryFilterType.Favorite.IsFavorite)) }
        )
        // Any popularityType other than All marks the popular button as selected.
        StoryFilterRow(
            R.string.filter_popular,
            storyFilter.popularityType is StoryFilterType.Popularity.All,
            { onFilter(storyFilter.copy(popularityType = StoryFilterType.Popularity.All)) },
            { onFilter(storyFilter.copy(popularityType = StoryFilterType.Popularity.IsPopular)) }
        )
        // Any pictureType other than All marks the picture button as selected.
        StoryFilterRow(
            R.string.filter_picture,
            storyFilter.pictureType is StoryFilterType.Picture.All,
            { onFilter(storyFilter.copy(pictureType = StoryFilterType.Picture.All)) },
            { onFilter(storyFilter.copy(pictureType = StoryFilterType.Picture.IsPictorial)) }
        )
    }
}

/**
 * The two buttons get opposite selected values, so exactly one of them is ever selected.
 */
@Composable
private fun StoryFilterRow(
    @StringRes label: Int,
    isAll: Boolean,
    onAll: () -> Unit,
    onNarrow: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every row uses the same All label; only the narrowing label changes.
        PureRadioButton(R.string.filter_all, isAll, onAll)
        // Clicking an already selected button still calls its handler, and onFilter then gets an
        // equal copy.
        PureRadioButton(label, !isAll, onNarrow)
    }
}

package com.valtator.creepyone.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

import com.valtator.creepyone.ui.theme.model.AppDimens

/**
 * Many fields share one PureDimen constant, so editing a constant moves every field that uses it,
 * not just one.
 */
val DefaultAppDimens = AppDimens(
    smallPaddingDp = PureDimen.Padding.dp4,
    mediumPaddingDp = PureDimen.Padding.dp8,
    headerIconSize = PureDimen.Size.dp32,

    divMargin = PureDimen.Padding.dp2,
    divPadding = PureDimen.Padding.dp4,
    divDetailPadding = PureDimen.Padding.dp8,
    divWidth = PureDimen.Width.dp1,
    dividerHeight = PureDimen.Size.dp8,
    thumbLength = PureDimen.Size.dp16,
    thumbThickness = PureDimen.Size.dp24,
    thumbVoidThickness = PureDimen.Padding.dp4,
    textWidgetPadding = PureDimen.Padding.dp12,
    buttonRoundCorners = PureDimen.Padding.dp16,
    buttonSelectedSize = PureDimen.Width.dp1,
    buttonSelectedPadding = PureDimen.Size.dp8,

    buttonWidth = PureDimen.Width.dp140,
    listItemDetailSmallPadding = PureDimen.Padding.dp4,
    listItemDetailMediumPadding = PureDimen.Padding.dp8,

    listItemTextPadding = PureDimen.Padding.dp18,
    listItemIconPadding = PureDimen.Padding.dp22,

    listItemSmallSection = PureDimen.Width.dp1,
    listItemSmallPadding = PureDimen.Size.dp8,

    listItemLargeDetailSmallPadding = PureDimen.Padding.dp4,
    listItemLargeDetailMediumPadding = PureDimen.Padding.dp8,

    selectedSize = PureDimen.Width.dp1,
    selectedPadding = PureDimen.Size.dp8,
)

/**
 * Static local, so a new value recomposes the whole subtree. Outside a provider, reads get
 * DefaultAppDimens.
 */
val LocalDimens = staticCompositionLocalOf { DefaultAppDimens }

/**
 * Returns the nearest provided AppDimens, which AppTheme always sets to DefaultAppDimens.
 */
val MaterialTheme.appDimens: AppDimens
    @Composable get() = LocalDimens.current

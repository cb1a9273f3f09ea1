/*
 * Defines the app's spacing, size, border-width and corner-size values per component, all drawn
 * from PureDimen. These values are the default of LocalDimens and are read back through
 * MaterialTheme.appDimens.
 */
package com.valtator.creepyone.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

import com.valtator.creepyone.ui.theme.model.AppDimens

/**
 * Size steps are scaled per component rather than shared across components: for example, medium
 * padding is Dp4 for bars, Dp8 for info and article blocks, and Dp12 for buttons.
 */
val DefaultAppDimens = AppDimens(
    appPaddingSmall = PureDimen.Padding.Dp4,
    appPaddingMedium = PureDimen.Padding.Dp8,
    appIndicatorSize = PureDimen.Size.Dp32,

    barPaddingSmall = PureDimen.Padding.Dp2,
    barPaddingMedium = PureDimen.Padding.Dp4,
    barPaddingLarge = PureDimen.Padding.Dp8,
    barBorderWidth = PureDimen.Width.Dp1,
    barCornerSizeSmall = PureDimen.Size.Dp8,
    barCornerSizeMedium = PureDimen.Size.Dp16,
    barCornerSizeLarge = PureDimen.Size.Dp24,
    buttonPaddingSmall = PureDimen.Padding.Dp4,
    buttonPaddingMedium = PureDimen.Padding.Dp12,
    buttonPaddingLarge = PureDimen.Padding.Dp16,
    buttonBorderWidth = PureDimen.Width.Dp1,
    buttonCornerSize = PureDimen.Size.Dp8,

    buttonLabelWidth = PureDimen.Width.Dp140,
    infoPaddingSmall = PureDimen.Padding.Dp4,
    infoPaddingMedium = PureDimen.Padding.Dp8,

    infoPaddingLarge = PureDimen.Padding.Dp18,
    infoPaddingXLarge = PureDimen.Padding.Dp22,

    infoBorderWidth = PureDimen.Width.Dp1,
    infoCornerSize = PureDimen.Size.Dp8,

    articlePaddingSmall = PureDimen.Padding.Dp4,
    articlePaddingMedium = PureDimen.Padding.Dp8,

    articleBorderWidth = PureDimen.Width.Dp1,
    articleCornerSize = PureDimen.Size.Dp8,
)

/**
 * Because this is a static local, replacing the provided dimens recomposes everything under the
 * provider. The default is used when no provider is present.
 */
val LocalDimens = staticCompositionLocalOf { DefaultAppDimens }

/**
 * This can only be read during composition, and it returns whatever LocalDimens holds at that
 * point in the tree.
 */
val MaterialTheme.appDimens: AppDimens
    @Composable get() = LocalDimens.current

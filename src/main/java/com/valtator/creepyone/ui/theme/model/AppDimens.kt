/*
 * Holds the Compose Dp sizes grouped by UI area (app, bar, button, info and article). Every area
 * has paddings, and every area except app also has a border width and corner sizes.
 */
package com.valtator.creepyone.ui.theme.model

import androidx.compose.ui.unit.Dp

/**
 * As a data class it gets value equality and copy(), so a variant can override single sizes of
 * another instance.
 */
data class AppDimens(
    val appPaddingSmall: Dp,
    val appPaddingMedium: Dp,
    val appIndicatorSize: Dp,
    val barPaddingSmall: Dp,
    val barPaddingMedium: Dp,
    val barPaddingLarge: Dp,
    val barBorderWidth: Dp,
    val barCornerSizeSmall: Dp,
    val barCornerSizeMedium: Dp,
    val barCornerSizeLarge: Dp,
    val buttonPaddingSmall: Dp,
    val buttonPaddingMedium: Dp,
    val buttonPaddingLarge: Dp,
    val buttonBorderWidth: Dp,
    val buttonCornerSize: Dp,
    val buttonLabelWidth: Dp,
    val infoPaddingSmall: Dp,
    val infoPaddingMedium: Dp,
    val infoPaddingLarge: Dp,
    val infoPaddingXLarge: Dp,
    val infoBorderWidth: Dp,
    val infoCornerSize: Dp,
    val articlePaddingSmall: Dp,
    val articlePaddingMedium: Dp,
    val articleBorderWidth: Dp,
    val articleCornerSize: Dp
)

/*
 * Defines the app's one dark color scheme: a Material dark palette plus app-specific colors for
 * bars, buttons, info blocks and articles, all taken from PureColor. DefaultAppColors is the
 * default of LocalColors, and composables read the provided value through MaterialTheme.appColors.
 */
package com.valtator.creepyone.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

import com.valtator.creepyone.ui.theme.model.AppColors

/**
 * Only a dark palette is built, so the Material colors report isLight as false no matter what the
 * system setting is.
 */
private val DarkColors = darkColors(
    background = PureColor.black,
    primary = PureColor.black,
    primaryVariant = PureColor.maroon,
    secondary = PureColor.blackLight,
    surface = PureColor.blackLight,
    error = PureColor.black,
    onPrimary = PureColor.white,
    onSurface = PureColor.whiteDark,
    onBackground = PureColor.white,
    onSecondary = PureColor.whiteDark,
    onError = PureColor.white,
    secondaryVariant = PureColor.redLight
)

val DefaultAppColors = AppColors(
    material = DarkColors,
    barContent = PureColor.white,
    barBorder = PureColor.white,
    barBackground = PureColor.maroon,
    buttonContent = PureColor.white,
    buttonLabel = PureColor.gray,
    buttonBorder = PureColor.white,
    buttonBackground = PureColor.maroon,
    infoTitle = PureColor.redBrightLight,
    infoContent = PureColor.whiteDark,
    infoLabel = PureColor.gray,
    infoBorder = PureColor.whiteDark,
    infoBackground = PureColor.maroon,
    articleTitle = PureColor.redBright,
    articleTitleRead = PureColor.redBrightLight,
    articleContent = PureColor.whiteDark,
    articleInfo = PureColor.redBright,
    articleLabel = PureColor.gray,
    articleBorder = PureColor.whiteDark,
    articleBackground = PureColor.blackLight
)

/**
 * Because this is a static local, changing the provided value recomposes the whole subtree under
 * the provider. DefaultAppColors is used when no provider is present.
 */
val LocalColors = staticCompositionLocalOf { DefaultAppColors }

val MaterialTheme.appColors: AppColors
    @Composable get() = LocalColors.current

/*
 * Holds one color palette, pairing a Material Colors set with extra colors grouped for bars,
 * buttons, info panels and articles.
 */
package com.valtator.creepyone.ui.theme.model

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Being a data class, copy can derive a variant palette by changing only a few of these fields.
 */
data class AppColors(
    val material: Colors,

    val barContent: Color,
    val barBorder: Color,
    val barBackground: Color,

    val buttonContent: Color,
    val buttonLabel: Color,
    val buttonBorder: Color,
    val buttonBackground: Color,

    val infoTitle: Color,
    val infoContent: Color,
    val infoLabel: Color,
    val infoBorder: Color,
    val infoBackground: Color,

    val articleTitle: Color,
    val articleTitleRead: Color,
    val articleContent: Color,
    val articleInfo: Color,
    val articleLabel: Color,
    val articleBorder: Color,
    val articleBackground: Color,
)

/*
 * Bundles one Material Typography per UI area: app, bar, button, info and article.
 */
package com.valtator.creepyone.ui.theme.model

import androidx.compose.material.Typography

data class AppTypos(
    val app: Typography,
    val bar: Typography,
    val button: Typography,
    val info: Typography,
    val article: Typography
)

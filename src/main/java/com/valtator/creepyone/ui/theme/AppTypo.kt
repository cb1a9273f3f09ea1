/*
 * Builds a default set of five Material Typography groups and three variant sets that differ from
 * it only in the font of article.body2. The active set is exposed through a static composition
 * local. Screens read it via MaterialTheme.appTypos, which returns the AppTypos an enclosing
 * provider set for LocalTypos, or DefaultAppTypos when there is none. Each style takes its size
 * from PureFontSize and its family from PureFontFamily.
 */
package com.valtator.creepyone.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

import com.valtator.creepyone.ui.theme.model.AppTypos

/**
 * The arguments are positional, so each Typography fills the AppTypos parameter at that position.
 * Any style not set in a Typography keeps Material's built-in default.
 */
val DefaultAppTypos = AppTypos(
    Typography(
        body1 = TextStyle(fontSize = PureFontSize.Sp16,fontFamily = PureFontFamily.Default)
    ),
    Typography(
        h1 = TextStyle(fontSize = PureFontSize.Sp24,fontFamily = PureFontFamily.Default),
        h4 = TextStyle(fontSize = PureFontSize.Sp18,fontFamily = PureFontFamily.Default),
        h5 = TextStyle(fontSize = PureFontSize.Sp16,fontFamily = PureFontFamily.Default)
    ),
    Typography(
        h3 = TextStyle(fontSize = PureFontSize.Sp20,fontFamily = PureFontFamily.Default),
        h4 = TextStyle(fontSize = PureFontSize.Sp18,fontFamily = PureFontFamily.Default),
        h5 = TextStyle(fontSize = PureFontSize.Sp16,fontFamily = PureFontFamily.Default),
    ),
    Typography(
        h3 = TextStyle(fontSize = PureFontSize.Sp20,fontFamily = PureFontFamily.Default),
        body2 = TextStyle(fontSize = PureFontSize.Sp16,fontFamily = PureFontFamily.Default),
    ),
    Typography(
        h3 = TextStyle(fontSize = PureFontSize.Sp20,fontFamily = PureFontFamily.XFiles),
        h5 = TextStyle(fontSize = PureFontSize.Sp16,fontFamily = PureFontFamily.Default),
        body2 = TextStyle(fontSize = PureFontSize.Sp16,fontFamily = PureFontFamily.Default)
    )
)

/**
 * Copies every group of the default set and replaces only the family of article.body2, so its 16sp
 * size is kept. The Comfortaa and Montserrat sets below are built the same way.
 */
val GeorgiaAppTypos : AppTypos = DefaultAppTypos.copy(
    article = DefaultAppTypos.article.copy(
        body2 = DefaultAppTypos.article.body2.copy(
            fontFamily = PureFontFamily.Georgia
        )
    )
)

val ComfortaaAppTypos : AppTypos = DefaultAppTypos.copy(
    article = DefaultAppTypos.article.copy(
        body2 = DefaultAppTypos.article.body2.copy(
            fontFamily = PureFontFamily.Comfortaa
        )
    )
)

val MontserratAppTypos : AppTypos = DefaultAppTypos.copy(
    article = DefaultAppTypos.article.copy(
        body2 = DefaultAppTypos.article.body2.copy(
            fontFamily = PureFontFamily.Montserrat
        )
    )
)

/**
 * Because the local is static, providing another set recomposes the whole provided subtree instead
 * of only the places that read it.
 */
val LocalTypos : ProvidableCompositionLocal<AppTypos> = staticCompositionLocalOf {
    DefaultAppTypos
}

val MaterialTheme.appTypos : AppTypos
    @Composable
    @ReadOnlyComposable
    get() = LocalTypos.current

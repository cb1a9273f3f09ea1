/*
 * Wraps content in the app theme. It picks typography from the stored font preference, provides
 * the custom colors, dimens and typography as composition locals, builds MaterialTheme from the
 * same values, and then tints the status bar.
 */
package com.valtator.creepyone.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.valtator.creepyone.core.variable.StateVar
import com.valtator.creepyone.ui.theme.model.AppTypos

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {

    val colors = DefaultAppColors
    val dimens = DefaultAppDimens
    // Font id 1, 2 or 3 selects Georgia, Comfortaa or Montserrat. Any other id, such as 0, falls
    // back to DefaultAppTypos.
    val typo: AppTypos =
        when (StateVar.prefFontFamilyId) {
            1 -> {
                GeorgiaAppTypos
            }
            2 -> {
                ComfortaaAppTypos
            }
            3 -> {
                MontserratAppTypos
            }
            else -> {
                DefaultAppTypos
            }
        }

    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDimens provides dimens,
        LocalTypos provides typo
    ) {
        // Nesting this inside the provider lets content read both the Material theme and the
        // custom locals.
        MaterialTheme(
            colors = colors.material,
            typography = typo.app,
            shapes = AppShape,
            content = content,
        )
    }

    // Sets color for status bar
    val systemUiController = rememberSystemUiController()
        systemUiController.setStatusBarColor(
            color = colors.barBackground
        )

}

/*
 * Font families for the theme: the platform default, plus four families that each hold one font
 * loaded from the app's res/font resources.
 */
package com.valtator.creepyone.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.valtator.creepyone.R

internal object PureFontFamily {
    val Default = FontFamily.Default
    val XFiles = FontFamily(Font(R.font.xfiles))
    val Georgia = FontFamily(Font(R.font.georgia))
    val Comfortaa = FontFamily(Font(R.font.comfortaa))
    val Montserrat = FontFamily(Font(R.font.montserrat))
}

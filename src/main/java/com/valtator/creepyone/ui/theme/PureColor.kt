/*
 * Fixed palette for the theme. Every colour is fully opaque (alpha FF), and each Light or Dark
 * suffix marks a lighter or darker shade of its base.
 */
package com.valtator.creepyone.ui.theme

import androidx.compose.ui.graphics.Color

internal object PureColor {
    val black = Color(0xFF000000)
    val blackLight = Color(0xFF121212)

    val white = Color(0xFFFFFFFF)
    val whiteDark = Color(0xFFCCCCCC)


    val redLight = Color(0xFFFF4040)
    val redBright = Color(0xFFE71837)
    val redBrightLight = Color(0xFFED5269)
    val maroon = Color(0xFF800000)

    val gray = Color(0xFF808080)

}

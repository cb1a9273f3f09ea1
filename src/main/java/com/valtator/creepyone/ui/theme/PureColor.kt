package com.valtator.creepyone.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * ARGB hex values; the leading FF makes each color fully opaque.
 */
internal object PureColor {
    val Black = Color(0xFF000000)
    val BlackLight = Color(0xFF121212)

    val White = Color(0xFFFFFFFF)
    val WhiteDark = Color(0xFFCCCCCC)


    val RedLight = Color(0xFFFF4040)
    val RedBright = Color(0xFFE71837)
    val RedBrightLight = Color(0xFFED5269)
    val Maroon = Color(0xFF800000)

    val Gray = Color(0xFF808080)

}

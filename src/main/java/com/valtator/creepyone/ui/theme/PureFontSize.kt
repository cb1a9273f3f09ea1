/*
 * Named sp text sizes, which scale with the user's font-size setting.
 */
package com.valtator.creepyone.ui.theme

import androidx.compose.ui.unit.sp

internal object PureFontSize {
    val Sp16 = 16.sp
    val Sp18 = 18.sp
    val Sp20 = 20.sp
    val Sp22 = 22.sp
    val Sp24 = 24.sp
}

/*
 * Named dp constants grouped by use into widths, paddings and sizes. Each name states its value,
 * so Padding.Dp16 is 16.dp.
 */
package com.valtator.creepyone.ui.theme

import androidx.compose.ui.unit.dp

internal object PureDimen {

    object Width {
        val Dp1 = 1.dp
        val Dp140 = 140.dp
    }

    object Padding {
        val Dp2 = 2.dp
        val Dp4 = 4.dp
        val Dp8 = 8.dp
        val Dp12 = 12.dp
        val Dp16 = 16.dp
        val Dp18 = 18.dp
        val Dp22 = 22.dp
    }

    object Size {
        val Dp8 = 8.dp
        val Dp16 = 16.dp
        val Dp24 = 24.dp
        val Dp32 = 32.dp
    }
}

/*
 * Describes the main scaffold's bars and nav-bar flag; defaults give empty bars without
 * navigation.
 */
package com.valtator.creepyone

import androidx.compose.runtime.Composable

data class MainState
constructor(
    val isNavScreen: Boolean = false,
    val onNavReClick: () -> Unit = {},
    val topAppBar: @Composable () -> Unit = {},
    val bottomAppBar: @Composable () -> Unit = {},
)

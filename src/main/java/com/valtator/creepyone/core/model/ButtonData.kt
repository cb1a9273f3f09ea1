/*
 * Bundles a button's label and icon resource ids with its click action.
 */
package com.valtator.creepyone.core.model

data class ButtonData(
    val label: Int,
    val icon: Int,
    val onClick: () -> Unit
)

/*
 * Pairs a numeric option id with the Int resource of its label.
 */
package com.valtator.creepyone.feature_app.domain.model

data class AppPreference(
    val id: Int,
    val label: Int
)

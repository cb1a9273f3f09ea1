/*
 * Plain value holding a language's numeric id, display name and code.
 */
package com.valtator.creepyone.feature_app.domain.model

data class AppLanguage(
    val id: Int,
    val name: String,
    val code: String
)

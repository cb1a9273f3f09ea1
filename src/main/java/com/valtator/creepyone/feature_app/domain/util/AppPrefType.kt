/*
 * Each settings entry bundles a title and icon resource, the StoreKeyVal key it is kept under, and
 * its list of selectable options.
 */
package com.valtator.creepyone.feature_app.domain.util

import com.valtator.creepyone.R
import com.valtator.creepyone.core.value.StoreKeyVal
import com.valtator.creepyone.feature_app.domain.model.AppPreference

enum class AppPrefType(
    val title: Int,
    val icon: Int,
    val key: String,
    val list: List<AppPreference>
) {
    /**
     * The option ids run from 0 to 3 in list order, so each option's id equals its index in this
     * list.
     */
    FontFamily(
        R.string.app_settings_font_family,
        R.drawable.ic_font_family,
        StoreKeyVal.PREF_FONT_FAMILY_ID,
        listOf(
            AppPreference(0, R.string.app_settings_font_family_default),
            AppPreference(1, R.string.app_settings_font_family_georgia),
            AppPreference(2, R.string.app_settings_font_family_comfortaa),
            AppPreference(3, R.string.app_settings_font_family_montserrat)
        )
    ),
}

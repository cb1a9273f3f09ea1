/*
 * Each info page pairs a string resource for its title with one for its body text.
 */
package com.valtator.creepyone.feature_app.domain.util

import com.valtator.creepyone.R

enum class AppInfoType(val title: Int, val content: Int) {
    Terms(R.string.app_info_terms, R.string.app_info_terms_content),
    About(R.string.app_info_about, R.string.app_info_about_content)
}

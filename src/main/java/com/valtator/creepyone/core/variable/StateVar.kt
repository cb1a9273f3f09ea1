/*
 * Holds app-wide settings as Compose snapshot state, so composables that read them recompose on
 * change; the starting values apply until something assigns them.
 */
package com.valtator.creepyone.core.variable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object StateVar {


    var appLaunchCount by mutableStateOf(0)

    var appIsFirstSync by mutableStateOf(true)


    var appLanguageId by mutableStateOf(0)

    var appVersionCode by mutableStateOf(0)


    // UserPreferences //

    var prefFontFamilyId by mutableStateOf(0)


    var prefIsTermsAccepted by mutableStateOf(false)

}

/*
 * Defines two languages with fixed ids; each code is the language taken from a Locale, e.g. "en".
 */
package com.valtator.creepyone.core.value

import com.valtator.creepyone.feature_app.domain.model.AppLanguage
import java.util.Locale

object LanguageVal {

    val english = AppLanguage(
        id = 1,
        name = "English",
        code = Locale("en").language
    )

    val turkish = AppLanguage(
        id = 2,
        name = "Turkish",
        code = Locale("tr").language
    )

}

/*
 * Checks Settings, reached from the User tab: picking a font updates StateVar and the stored
 * preference, Terms and About open their texts, and a link in About can be opened. StoredFontTest
 * starts with font id 3 already stored and checks that the id is loaded at start and shown in
 * Settings.
 */
package com.valtator.creepyone

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valtator.creepyone.core.variable.StateVar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val app = AppRule()

    private fun openSettings() {
        app.waitFor("Knock Twice")
        app.click("User")
        app.click("Settings")
    }

    @Test
    fun fontChoiceIsAppliedAndStored() {
        openSettings()
        app.waitFor("Version 3.0.3")
        app.click("Font family")
        app.waitFor("Georgia")
        // While the font list is open, Default appears only once among the screen texts.
        assertEquals(1, app.texts().count { it == "Default" })
        app.click("Georgia")
        // StateVar is checked right after the click, but the stored value is polled because its
        // write may land later. Georgia is id 1.
        assertEquals(1, StateVar.prefFontFamilyId)
        app.waitUntil { app.stored("pref_font_family_id") == 1 }
    }

    @Test
    fun termsAndAboutOpenInfo() {
        openSettings()
        app.click("Terms of use")
        app.waitUntil { app.texts().any { it.startsWith("The stories in this app are fiction") } }
        app.click("Back")
        app.click("About")
        app.waitUntil { app.texts().any { it.startsWith("Creepyone keeps a library") } }
    }

    @Test
    fun tappingALinkOpensIt() {
        openSettings()
        app.click("About")
        val url = "https://example.com/about"
        app.waitFor("About")
        // The URL is matched as a substring of the parent's text, and the click goes to the
        // clickable node beneath it.
        app.compose.onNode(hasClickAction() and hasParent(hasText(url, substring = true)))
            .performSemanticsAction(SemanticsActions.OnClick)
        app.assertViewed(url)
    }
}

@RunWith(AndroidJUnit4::class)
class StoredFontTest {
    @get:Rule
    val app = AppRule(fontFamilyId = 3)

    @Test
    fun storedFontIsRestoredAtStart() {
        app.waitFor("Knock Twice")
        // The stored id reaches StateVar at start, before Settings is opened. Id 3 shows as
        // Montserrat.
        assertEquals(3, StateVar.prefFontFamilyId)
        app.click("User")
        app.click("Settings")
        app.waitFor("Montserrat")
    }
}

/*
 * Checks tab navigation. Each tab keeps its state when the user leaves and comes back. Back from
 * Settings and then from the User tab returns to Home. Reselecting the selected tab runs its
 * handler without leaving the tab.
 */
package com.valtator.creepyone

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NavigationTest {
    @get:Rule
    val app = AppRule()

    /**
     * Requiring a click action picks the tab node rather than other text with the same label.
     */
    private fun tab(label: String) = app.compose.onNode(app.has(label) and hasClickAction())

    @Test
    fun tabsSwitchKeepTheirStateAndBackReturnsHome() {
        app.waitFor("Knock Twice")
        app.click("Explore")
        tab("Explore").assertIsSelected()
        app.settle()
        app.click("Search")
        app.compose.onNode(hasSetTextAction()).performTextInput("win")
        app.waitFor("The Window")
        app.click("Archive")
        app.waitFor("Archive header")
        app.click("Explore") // comes back with its search section open
        // A text field being present shows that Explore came back with its search section still
        // open.
        app.waitUntil { app.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        app.click("User")
        app.click("Settings")
        app.waitFor("Font family")
        // Archive is absent, so Settings covers the tab bar as well.
        assertFalse(app.texts().contains("Archive"))
        // The Back button leaves Settings, and the system back then leaves the User tab for Home.
        app.click("Back")
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        app.waitFor("Knock Twice")
        tab("Home").assertIsSelected()
    }

    @Test
    fun reselectingTheCurrentTabCallsItsHandlerAndStays() {
        app.waitFor("Knock Twice")
        app.click("Explore")
        app.settle()
        app.click("Search")
        app.compose.onNode(hasSetTextAction()).performTextInput("win")
        app.waitFor("The Window")
        // Clicking Explore while it is already selected clears the search, so The Window
        // disappears while the tab stays selected.
        app.click("Explore")
        app.waitForGone("The Window")
        tab("Explore").assertIsSelected()
    }
}

/*
 * Robolectric tests of the Explore tab's search and popular list, and of the User tab's favourites
 * and settings, run against the stories that AppRule serves. Each test waits for Knock Twice or
 * opens a story first, so the stories are synced before it looks at any list.
 */
package com.valtator.creepyone

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ExploreTest {
    @get:Rule
    val app = AppRule()

    /**
     * onNode fails when more than one node matches, so this requires a single text field on the
     * screen.
     */
    private fun field() = app.compose.onNode(hasSetTextAction())

    @Test
    fun searchFindsTitlesWhateverTheCaseAndKeepsTheText() {
        app.waitFor("Knock Twice")
        app.click("Explore")
        // The search filters only the stories already loaded, so the first read must land before
        // any text is typed.
        app.settle()
        app.click("Search")
        field().performTextInput("zzz")
        app.waitFor("No story title contains this text.")
        // WIN matches The Window, which shows that matching ignores case.
        field().performTextReplacement("WIN")
        app.waitFor("The Window")
        assertEquals(listOf("The Window"), app.titles())
        app.click("The Window")
        app.click("Back")
        // The query is still there after going back, and so is the result.
        app.waitFor("WIN")
        assertEquals(listOf("The Window"), app.titles())
        app.click("Explore") // re-selecting resets the search
        app.waitForGone("The Window")
    }

    @Test
    fun popularListsPopularStoriesMostPopularFirst() {
        app.waitFor("Knock Twice")
        app.click("Explore")
        app.click("Popular stories")
        app.waitFor("The Window")
        // The expected order is most popular first, not the order the stories appear in the data.
        assertEquals(listOf("The Window", "an Old Photograph", "Knock Twice"), app.titles())
        app.click("Back")
        app.waitForGone("The Window")
    }

    @Test
    fun userOpensTheFavouritesAtoZAndSettings() {
        // The stories are favourited with Voicemail first.
        listOf("Voicemail", "Footsteps Upstairs").forEach { title ->
            app.open(title)
            app.click("Favourite")
            app.click("Back")
        }
        app.click("User")
        app.click("Favourite stories")
        app.waitFor("Voicemail")
        // The favourites show in A to Z order, whatever order they were added in.
        assertEquals(listOf("Footsteps Upstairs", "Voicemail"), app.titles())
        app.click("Back")
        app.click("Settings")
        app.waitFor("Font family")
    }
}

/*
 * Checks the story screen. One story shows its author, translator and reading length, and a story
 * with a picture but no author shows the picture and a placeholder. Favourite and read flags
 * survive a sync and are found by the filters. Tapping the text hides and shows the bars.
 */
package com.valtator.creepyone

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StoryTextTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun opensAStoryWithItsTextAuthorTranslatorAndLength() {
        app.click("Knock Twice")
        app.waitFor("Lea Fox")
        val texts = app.texts()
        // Lea Fox and Tom Reyes are this story's author and translator, and its short text reads
        // in 0.1 min.
        assertTrue(texts.contains("Tom Reyes"))
        assertTrue(texts.contains("0.1 min"))
        assertTrue(texts.any { it.endsWith("knocked a second time very softly.") })
        app.click("Back")
        app.waitFor("Voicemail")
        app.click("The Window")
        // The Window has a picture but no author, so it shows the picture and the Unknown author
        // placeholder.
        app.waitFor("Story picture")
        app.waitFor("Unknown author")
    }

    @Test
    fun favouriteAndReadAreKeptAndFoundByTheFavouriteFilter() {
        // The flags are set after the first sync, so the Home click below runs a later sync that
        // must keep them.
        app.waitSynced("Voicemail")
        app.open("Voicemail")
        app.click("Favourite")
        app.waitFor("Added to favourites")
        app.click("Read")
        app.waitFor("Marked as read")
        app.click("Back")
        app.click("Home") // a sync keeps the flags
        app.click("Filter")
        app.radio(3) // favourites
        app.waitForGone("Knock Twice")
        assertEquals(listOf("Voicemail"), app.titles())
        // Voicemail, the only favourite, was marked read, so favourites combined with unread
        // leaves nothing.
        app.radio(1) // unread as well
        app.waitFor("No story matches this filter.")
    }

    @Test
    fun tappingTheTextTogglesTheBars() {
        app.open("Footsteps Upstairs")
        // Clicking the story text hides Favourite and Back, and a second click brings them back.
        app.click("I live alone in a one-storey house. Tonight there are footsteps upstairs.")
        app.waitForGone("Favourite")
        app.waitForGone("Back")
        app.click("I live alone in a one-storey house. Tonight there are footsteps upstairs.")
        app.waitFor("Favourite")
        app.waitFor("Back")
    }
}

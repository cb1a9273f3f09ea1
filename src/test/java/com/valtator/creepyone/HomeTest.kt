/*
 * Checks the Home story list through AppRule. It covers the Filter and Order sections, how filters
 * combine, and sorting by title and by length. It also checks that reselecting Home resets the
 * list and syncs, that the scroll position survives a pause, and that a sync queues pictures. Each
 * test waits for Knock Twice before it acts, so the list has loaded first.
 */
package com.valtator.creepyone

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil.Coil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
class HomeTest {
    @get:Rule
    val app = AppRule()

    /**
     * The reset test compares the list against these titles, in the order the unfiltered list
     * shows them.
     */
    private val byId = listOf("Knock Twice", "Voicemail", "an Old Photograph", "Footsteps Upstairs", "The Window")

    @Test
    fun filterAndOrderButtonsOpenOneSectionAtATime() {
        app.waitFor("Knock Twice")
        app.click("Filter")
        app.waitFor("Unread")
        // Opening Order closes Filter, and a second click on Order closes Order, so at most one
        // section is open.
        app.click("Order")
        app.waitFor("Ascending")
        app.waitForGone("Unread")
        app.click("Order")
        app.waitForGone("Ascending")
    }

    @Test
    fun filterAxesCombineAndNoStoryBoxShows() {
        app.waitFor("Knock Twice")
        app.click("Filter")
        app.radio(5) // popular
        app.waitForGone("Voicemail")
        // Popular drops Voicemail and Footsteps Upstairs, and the remaining titles keep the
        // unfiltered order.
        assertEquals(listOf("Knock Twice", "an Old Photograph", "The Window"), app.titles())
        app.radio(7) // with picture
        // With picture applies on top of popular, so Knock Twice also goes and the gallery's two
        // titles remain.
        app.waitForGone("Knock Twice")
        assertEquals(listOf("an Old Photograph", "The Window"), app.titles())
        app.radio(3) // favourites: none yet
        // Nothing is a favourite in a fresh run, so adding favourites to the other two filters
        // empties the list.
        app.waitFor("No story matches this filter.")
    }

    @Test
    fun orderSectionOrdersByTitleAndLength() {
        app.waitFor("Knock Twice")
        app.click("Order")
        // The expected order shows that title sorting ignores case: an Old Photograph comes before
        // Footsteps Upstairs.
        val byTitle = listOf("an Old Photograph", "Footsteps Upstairs", "Knock Twice", "The Window", "Voicemail")
        app.radio(1) // title, still descending
        app.waitUntil { app.titles() == byTitle.reversed() }
        app.radio(3) // ascending
        app.waitUntil { app.titles() == byTitle }
        app.radio(2) // length, still ascending
        // Ascending by length puts Voicemail first and an Old Photograph last.
        app.waitUntil { app.titles() == listOf("Voicemail", "Footsteps Upstairs", "Knock Twice", "The Window", "an Old Photograph") }
    }

    @Test
    fun reselectingHomeResetsFilterAndOrderAndSyncs() {
        // The first sync must finish before The Well is added. Otherwise the story could arrive in
        // that sync, and the test would not prove that reselecting Home syncs.
        app.waitSynced("Knock Twice")
        app.click("Filter")
        app.radio(7)
        app.waitForGone("Knock Twice")
        app.addOperation(1, """{"storyId": 6, "storyTitle": "The Well", "storyContent": "Someone called my name from the well.", "storyAuthor": "Ana Roe", "translatorName": null, "storyImage": null, "storyPopularity": 0, "operationId": 1, "operationDate": "2024-03-01T10:00:00", "characterIdList": []}""")
        // With picture would hide The Well, since its storyImage is null, so seeing it shows that
        // the filter was reset.
        app.click("Home")
        app.waitFor("The Well")
        app.waitUntil { app.titles() == byId }
    }

    @Test
    @Config(qualifiers = "w400dp-h500dp")
    fun listPositionIsStoredOnPauseAndRestored() {
        app.waitFor("Knock Twice")
        app.compose.onNode(hasScrollToIndexAction()).performScrollToIndex(3)
        // Going back to STARTED pauses the activity, and the index is stored under
        // story_scroll_index at that point.
        app.compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        app.waitUntil { app.stored("story_scroll_index") == 3 }
        app.compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        // Leaving Home and returning rebuilds the list at the stored index. Footsteps Upstairs,
        // the fourth title, shows and Knock Twice does not.
        app.click("Explore")
        app.click("Home")
        app.waitFor("Footsteps Upstairs")
        assertFalse(app.texts().contains("Knock Twice"))
    }

    @Test
    fun successfulSyncQueuesTheStoryPictures() {
        val imageLoader = Coil.imageLoader(app.compose.activity)
        imageLoader.memoryCache.clear() // the loader is one per process; Home itself shows no pictures
        app.waitSynced("Knock Twice")
        // A non-empty cache after the sync shows that pictures were fetched, even though no screen
        // displays them.
        app.waitUntil { imageLoader.memoryCache.size > 0 }
    }
}

/*
 * Drives the Archive tab through AppRule: it reaches the archive header, opens the gallery, checks
 * which titles the gallery lists, and opens one story from it.
 */
package com.valtator.creepyone

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GalleryTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun archiveShowsItsHeaderAndOpensTheGallery() {
        app.waitFor("Knock Twice")
        app.click("Archive")
        app.waitFor("Archive header")
        app.click("Gallery")
        app.waitFor("The Window")
    }

    @Test
    fun galleryListsOnlyStoriesWithAPictureAndOpensOne() {
        app.waitFor("Knock Twice")
        app.click("Archive")
        app.click("Gallery")
        app.waitFor("The Window")
        // The gallery lists only these two titles, so stories without a picture, such as Knock
        // Twice, must be left out.
        assertEquals(listOf("an Old Photograph", "The Window"), app.titles())
        app.click("an Old Photograph")
        app.waitFor("Unknown translator")
        // The first Back leaves the story and the second leaves the gallery, which lands on the
        // archive header.
        app.click("Back")
        app.click("Back")
        app.waitFor("Archive header")
    }
}

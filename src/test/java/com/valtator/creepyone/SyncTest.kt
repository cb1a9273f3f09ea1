/*
 * Runs under a Turkish locale. It checks that the Turkish stories are listed, that a later sync
 * adds a new story with a notice and drops a removed one, and that switching the default locale to
 * English wipes the Turkish stories and syncs the English ones.
 */
package com.valtator.creepyone

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class SyncTest {
    @get:Rule
    val app = AppRule(locale = Locale("tr"))

    @Test
    fun turkishLocaleListsTheTurkishStories() {
        app.waitFor("Ayna")
        assertEquals(listOf("Ayna", "Kapı"), app.titles())
    }

    @Test
    fun laterSyncAddsNewAndDropsRemovedStories() {
        app.waitSynced("Ayna")
        // operationId 1 adds story 103, Kuyu, which the sync started by reselecting Home brings in
        // and announces.
        app.addOperation(2, """{"storyId": 103, "storyTitle": "Kuyu", "storyContent": "Kuyudan biri adımı seslendi.", "storyAuthor": "Ece Tan", "translatorName": null, "storyImage": null, "storyPopularity": 0, "operationId": 1, "operationDate": "2024-03-01T10:00:00", "characterIdList": []}""")
        app.click("Home")
        app.waitFor("Kuyu")
        app.waitFor("New stories have arrived")
        // This sync must finish first, so that the removal arrives in a sync of its own.
        app.waitSynced("Kuyu")
        // operationId 2 on story 101 removes Kapı. Its date, 2024-03-02, is later than the
        // previous sync date, 2024-03-01, so the server still sends it.
        app.addOperation(2, """{"storyId": 101, "storyTitle": "Kapı", "storyContent": "", "storyAuthor": "", "translatorName": null, "storyImage": null, "storyPopularity": 0, "operationId": 2, "operationDate": "2024-03-02T10:00:00", "characterIdList": []}""")
        app.click("Home")
        app.waitForGone("Kapı")
        // After the removal, only Kuyu and Ayna remain, in that order.
        assertEquals(listOf("Kuyu", "Ayna"), app.titles())
    }

    @Test
    fun languageChangeWipesAndSyncsAgain() {
        app.waitSynced("Ayna")
        // Changing only the default locale and reselecting Home is enough to wipe the list and
        // sync it again.
        Locale.setDefault(Locale.ENGLISH)
        app.click("Home")
        app.waitSynced("Knock Twice")
        assertFalse(app.texts().contains("Ayna"))
    }
}

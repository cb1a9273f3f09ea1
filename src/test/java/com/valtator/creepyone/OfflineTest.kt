/*
 * Starts with the story server down and checks the offline messages. It then starts the server and
 * checks that Try again fills the list.
 */
package com.valtator.creepyone

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OfflineTest {
    @get:Rule
    val app = AppRule(serverUp = false)

    @Test
    fun serverDownShowsOfflineModeThenTryAgainFillsTheList() {
        app.waitFor("Offline mode")
        app.waitFor("Download failed")
        app.startServer()
        app.click("Try again")
        app.waitFor("Knock Twice")
    }
}

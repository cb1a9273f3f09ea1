/*
 * Checks that the app starts on Home with a synced list and that all four tab labels are on
 * screen, and prints the visible texts.
 */
package com.valtator.creepyone

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val app = AppRule()

    /** Also the README's start command: prints what the first screen shows. */
    @Test
    fun startsOnHome() {
        app.waitSynced("Knock Twice")
        val texts = app.texts()
        println(texts.joinToString("\n"))
        assertTrue(texts.contains("Home"))
        listOf("Home", "Explore", "Archive", "User").forEach { label ->
            assertTrue(label, app.compose.onAllNodes(app.has(label)).fetchSemanticsNodes().isNotEmpty())
        }
    }
}

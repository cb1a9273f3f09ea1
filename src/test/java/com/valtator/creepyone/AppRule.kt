package com.valtator.creepyone

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.valtator.creepyone.core.function.StoreFun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.StoryServer
import java.io.File
import java.net.URI
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Starts the story server stand-in on the base URL the build sets (a fresh copy of
 * stubs/stories.json as its data), resets the stored preferences that the last test left, then
 * launches MainActivity as Android does.
 */
class AppRule(
    private val serverUp: Boolean = true,
    private val termsAccepted: Boolean = true,
    private val launchCount: Int = 0,
    private val locale: Locale = Locale.ENGLISH,
    private val fontFamilyId: Int = 0,
) : TestRule {
    val compose = createAndroidComposeRule<MainActivity>()
    val data: File = File.createTempFile("stories", ".json").apply { deleteOnExit() }
    private var server: StoryServer? = null

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            File("stubs/stories.json").copyTo(data, overwrite = true)
            if (serverUp) startServer()
            Locale.setDefault(locale)
            runBlocking {
                StoreFun.writeInt("app_launch_count", launchCount)
                StoreFun.writeBoolean("app_is_first_sync", true)
                StoreFun.writeInt("app_language_id", 0)
                StoreFun.writeInt("app_version_code", 0)
                StoreFun.writeInt("pref_font_family_id", fontFamilyId)
                StoreFun.writeBoolean("pref_is_terms_accepted", termsAccepted)
                StoreFun.writeInt("story_scroll_index", 0)
                StoreFun.writeInt("story_scroll_offset", 0)
                StoreFun.writeString("story_sync_date", "0")
            }
            try {
                compose.apply(base, description).evaluate()
            } finally {
                stopServer()
                Locale.setDefault(Locale.ENGLISH)
            }
        }
    }

    fun startServer() {
        server = StoryServer(URI(System.getProperty("creepyone.base_url")), data).apply { start() }
    }

    fun stopServer() {
        server?.stop()
        server = null
    }

    /** Adds an operation to the stand-in's data, as the story server's editors would. */
    fun addOperation(languageId: Int, operation: String) {
        val text = data.readText()
        val key = "\"$languageId\": ["
        data.writeText(text.replace(key, "$key\n    $operation,"))
    }

    fun has(text: String) = hasText(text) or hasContentDescription(text)

    /** Waits with the main looper's clock moving on, so the app's delays run out. */
    fun waitUntil(condition: () -> Boolean) = try {
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            condition()
        }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("Timed out; the screen shows ${texts()}", e)
    }

    /** Waits until the list's sync spinner is gone, that is until a sync has finished. */
    fun waitSynced(text: String) {
        waitFor(text)
        waitUntil {
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
                .fetchSemanticsNodes().isEmpty()
        }
    }

    /**
     * Lets background work such as a screen's first database read land: Explore's search filters
     * the list it has when the text changes.
     */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        waitUntil { System.currentTimeMillis() > end }
    }

    fun waitFor(text: String) = waitUntil { compose.onAllNodes(has(text)).fetchSemanticsNodes().isNotEmpty() }

    fun waitForGone(text: String) = waitUntil { compose.onAllNodes(has(text)).fetchSemanticsNodes().isEmpty() }

    fun click(text: String) {
        waitUntil { compose.onAllNodes(has(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(has(text) and hasClickAction())[0].performClick()
        compose.waitForIdle()
    }

    /** Opens a story from a list and waits until its screen has loaded it. */
    fun open(title: String) {
        click(title)
        waitUntil { titles() == listOf(title) }
    }

    /** Clicks the index-th radio button on the screen (the labels beside them take no taps). */
    fun radio(index: Int) {
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[index].performClick()
        compose.waitForIdle()
    }

    /** The story titles on the screen, in the order shown. */
    fun titles() = texts().filter { it in TITLES }

    fun stored(key: String): Int = runBlocking { StoreFun.readInt(key) }

    /** Asserts that Android was last asked to view this address (an ACTION_VIEW intent). */
    fun assertViewed(url: String) {
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        assertEquals(url, intent?.dataString)
    }

    companion object {
        val TITLES = listOf("The Window", "Footsteps Upstairs", "an Old Photograph", "Voicemail", "Knock Twice", "Kapı", "Ayna", "Kuyu")
    }

    /** Every text and content description on the screen, in tree order. */
    fun texts(): List<String> =
        compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }
}

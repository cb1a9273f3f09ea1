/*
 * Robolectric tests for the terms and rating dialogs. Each test starts with the stored preferences
 * that AppRule writes. Waits are needed because the dialogs appear, and their choices are stored,
 * asynchronously.
 */
package com.valtator.creepyone

import android.view.MotionEvent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valtator.creepyone.core.function.StoreFun
import com.valtator.creepyone.core.value.HttpRouteVal
import com.valtator.creepyone.core.variable.StateVar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class TermsDialogTest {
    /**
     * With terms not accepted, the terms dialog shows on launch.
     */
    @get:Rule
    val app = AppRule(termsAccepted = false)

    @Test
    fun acceptStoresTheTermsAndHidesTheDialog() {
        app.waitFor("Terms of use")
        app.click("Accept")
        app.waitForGone("Terms of use")
        // Stores are written asynchronously, so the test polls rather than reading once.
        app.waitUntil { runBlocking { StoreFun.readBoolean("pref_is_terms_accepted") } }
    }

    @Test
    fun rejectFinishesTheActivity() {
        // click itself waits until Reject is clickable.
        app.click("Reject")
        assertTrue(app.compose.activity.isFinishing)
    }
}

/** From the tenth counted launch; the ninth is stored, MainViewModel counts this one. */
@RunWith(AndroidJUnit4::class)
class RatingDialogTest {
    /**
     * A stored count of 9 makes this launch the tenth, which shows the rating dialog.
     */
    @get:Rule
    val app = AppRule(launchCount = 9)

    @Test
    fun rateOpensTheStorePageAndStopsThePrompt() {
        app.click("Rate")
        app.assertViewed(HttpRouteVal.PLAY_STORE_URL)
        // Rate stores -10 as the launch count.
        app.waitUntil { app.stored("app_launch_count") == -10 }
        app.waitForGone("Rate the app")
    }

    @Test
    fun rejectAndPostponeStoreTheirCounts() {
        // No, thanks stores 0.
        app.click("No, thanks")
        app.waitUntil { app.stored("app_launch_count") == 0 }
        app.waitForGone("Rate the app")
        // Sets the in-memory count that the app works from back to 10; the -10 asserted after
        // Later follows from this value.
        StateVar.appLaunchCount = 10
        app.click("Later")
        app.waitUntil { app.stored("app_launch_count") == -10 }
    }

    @Test
    fun tapOutsideResetsTheCount() {
        app.waitFor("Rate the app")
        app.compose.runOnUiThread {
            // An ACTION_OUTSIDE touch stands for a tap outside the dialog.
            ShadowDialog.getLatestDialog().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        }
        app.waitForGone("Rate the app")
        // Checks the in-memory count directly; the dialog is already gone by this point.
        assertEquals(0, StateVar.appLaunchCount)
    }
}

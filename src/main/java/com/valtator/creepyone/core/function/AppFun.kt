/*
 * Helpers for navigation slide animations, for picking the app language from the device locale,
 * and for playing a key-click sound; none of them keep state.
 */
package com.valtator.creepyone.core.function

import android.content.Context
import android.media.AudioManager
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import com.valtator.creepyone.CreepyoneApp
import com.valtator.creepyone.core.value.LanguageVal
import com.valtator.creepyone.feature_app.domain.model.AppLanguage
import java.util.Locale

object AppFun {
    /**
     * Going forward, the new screen enters from x = 1000 px; when popping, it enters from -1000.
     * Either way it runs over 250 ms with no delay.
     */
    fun getEnterTransition(isPop: Boolean = false): EnterTransition {
        return slideInHorizontally(
            animationSpec = tween(250, 0),
            initialOffsetX = { if (isPop) -1000 else 1000 }
        )
    }

    /**
     * This mirrors the enter side: the old screen leaves toward -1000 going forward, or toward
     * +1000 when popping.
     */
    fun getExitTransition(isPop: Boolean = false): ExitTransition {
        return slideOutHorizontally(
            animationSpec = tween(250, 0),
            targetOffsetX = { if (isPop) 1000 else -1000 }
        )
    }

    /**
     * Only the language part of the locale is compared, so the region is ignored; any other
     * language falls back to English.
     */
    fun getCurrentAppLanguage(): AppLanguage {
        val systemLang = Locale.getDefault().language
        return if (systemLang == LanguageVal.turkish.code) {
            LanguageVal.turkish
        } else {
            LanguageVal.english
        }
    }

    /**
     * It plays at half volume through the application instance's audio service.
     */
    fun playClickSound() {
        val audioManager =
            CreepyoneApp.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f)
    }
}

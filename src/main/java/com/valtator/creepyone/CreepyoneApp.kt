package com.valtator.creepyone

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application; instance is the app-wide Context that the helpers outside Compose use, set
 * before any activity starts.
 */
@HiltAndroidApp(Application::class)
class CreepyoneApp : Hilt_CreepyoneApp() {
    companion object {
        lateinit var instance: CreepyoneApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}

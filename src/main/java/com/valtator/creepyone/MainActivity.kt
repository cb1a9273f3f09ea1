package com.valtator.creepyone

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.valtator.creepyone.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher activity. MainScreen is composed only once MainViewModel has read the stored
 * preferences, so the first frame already has the chosen font and terms state.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    private val model: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                if (!model.isLoading) {
                    MainScreen(this)
                }
            }
        }
    }
}

package com.valtator.creepyone

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.function.StoreFun
import com.valtator.creepyone.core.variable.StateVar
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    companion object {
        private const val TAG = "MainViewModel"
    }

    var isLoading by mutableStateOf(true)
    var state by mutableStateOf(MainState())
    /**
     * Must be assigned before showSnackbar runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scaffoldState: ScaffoldState

    init {
        LogFun.logInfo(TAG, "Initialized")

        // Load stored app state and preferences before leaving the loading state
        viewModelScope.launch {
            StateVar.appLanguageId = StoreFun.readInt("app_language_id")
            StateVar.appVersionCode = StoreFun.readInt("app_version_code")
            StateVar.appLaunchCount = StoreFun.readInt("app_launch_count")
            // A negative stored count is left unchanged; otherwise this launch is counted, e.g. 4
            // becomes 5.
            if (StateVar.appLaunchCount >= 0) {
                StateVar.appLaunchCount += 1
            }
            // An absent key counts as a first sync.
            StateVar.appIsFirstSync = StoreFun.readBoolean("app_is_first_sync", true)
            StateVar.prefFontFamilyId = StoreFun.readInt("pref_font_family_id")
            StateVar.prefIsTermsAccepted = StoreFun.readBoolean("pref_is_terms_accepted")

            // Cleared only after every read above has completed.
            isLoading = false
        }
    }

    fun setAppBars(
        isNavScreen: Boolean = false,
        onNavReClick: () -> Unit = {},
        topAppBar: @Composable () -> Unit = {},
        bottomAppBar: @Composable () -> Unit = {}
    ) {
        // Replaces the whole state, so omitted arguments fall back to their empty defaults.
        state = MainState(isNavScreen, onNavReClick, topAppBar, bottomAppBar)
    }

    suspend fun showSnackbar(message: Int) {
        scaffoldState.snackbarHostState.showSnackbar(CreepyoneApp.instance.getString(message))
    }
}

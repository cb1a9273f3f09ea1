/*
 * Holds app-wide UI state for the Compose host: a loading flag, the current app bar setup and the
 * scaffold state. Creation launches a coroutine that copies stored values into StateVar, then
 * clears isLoading. showSnackbar needs scaffoldState assigned first.
 */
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
import com.valtator.creepyone.core.value.StoreKeyVal
import com.valtator.creepyone.core.variable.StateVar
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    companion object {
        private const val TAG = "MainViewModel"
    }

    var isLoading by mutableStateOf(true)
    var state by mutableStateOf(MainState())
    /**
     * Must be assigned before showSnackbar runs, or reading it throws.
     */
    lateinit var scaffoldState: ScaffoldState

    init {
        LogFun.logInfo(TAG, "Initialized")

        // Load stored app state and preferences before leaving the loading state
        viewModelScope.launch {
            StateVar.appLanguageId = StoreFun.readInt(StoreKeyVal.APP_LANGUAGE_ID)
            StateVar.appVersionCode = StoreFun.readInt(StoreKeyVal.APP_VERSION_CODE)
            StateVar.appLaunchCount = StoreFun.readInt(StoreKeyVal.APP_LAUNCH_COUNT)
            // A non-negative count goes up by one, so a stored 3 becomes 4; a negative value stays
            // as read.
            if (StateVar.appLaunchCount >= 0) {
                StateVar.appLaunchCount += 1
            }
            StateVar.appIsFirstSync = StoreFun.readBoolean(StoreKeyVal.APP_IS_FIRST_SYNC, true)
            StateVar.prefFontFamilyId = StoreFun.readInt(StoreKeyVal.PREF_FONT_FAMILY_ID)
            StateVar.prefIsTermsAccepted = StoreFun.readBoolean(StoreKeyVal.PREF_IS_TERMS_ACCEPTED)

            // Set only after every read above has finished, so isLoading covers the whole load.
            isLoading = false
        }
    }

    fun setAppBars(
        isNavScreen: Boolean = false,
        onNavReClick: () -> Unit = {},
        topAppBar: @Composable () -> Unit = {},
        bottomAppBar: @Composable () -> Unit = {}
    ) {
        // Builds a fresh MainState, so any argument left out falls back to its default instead of
        // keeping the earlier value.
        state = MainState(isNavScreen, onNavReClick, topAppBar, bottomAppBar)
    }

    suspend fun showSnackbar(message: Int) {
        // message is a string resource id resolved through the app instance; the call suspends
        // until the snackbar is dismissed.
        scaffoldState.snackbarHostState.showSnackbar(CreepyoneApp.instance.getString(message))
    }
}

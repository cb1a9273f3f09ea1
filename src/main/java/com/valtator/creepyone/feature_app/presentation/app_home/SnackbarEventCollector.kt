/*
 * Maps a home snackbar event to a string resource and asks the main view model to show that
 * message.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.R

class SnackbarEventCollector(
    private val mainViewModel: MainViewModel
) {

    suspend operator fun invoke(snackEvent: AppHomeViewModel.SnackbarEvent) {
        val messageResInt: Int = when (snackEvent) {
            is AppHomeViewModel.SnackbarEvent.NewStory -> {
                R.string.message_new_story
            }

            is AppHomeViewModel.SnackbarEvent.SyncFail -> {
                // A sync failure the user started shows the sync-failed message; any other failure
                // shows the offline-mode message.
                if (snackEvent.isUserBased) {
                    R.string.message_sync_fail
                } else {
                    R.string.message_offline_mode
                }
            }
        }
        mainViewModel.showSnackbar(messageResInt)
    }

}

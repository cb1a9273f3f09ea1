/*
 * Shows one story's text and the app chrome around it, driven by StoryTextViewModel state. A
 * one-time collector forwards the view model's snackbar events to MainViewModel as string
 * resources. On every composition the screen hands MainViewModel a top bar with favorite and read
 * toggles and a bottom bar with the story length. Both bars animate in and out with the
 * isAppBarsVisible flag. Tapping the scrolling text flips that flag.
 */
package com.valtator.creepyone.feature_story.presentation.story_text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.bar.PureBottomAppBar
import com.valtator.creepyone.core.component.bar.PureTopAppBar
import com.valtator.creepyone.core.component.scaffold.PureArticleScaffold
import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.model.ButtonData
import com.valtator.creepyone.feature_story.presentation.component.StoryTextItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.collectLatest

private const val TAG = "StoryTextScreen"

/**
 * LogFun.logInfo runs on every composition, so the "Composed" entry shows each recomposition, not
 * just the first display.
 */
@Composable
fun StoryTextScreen(
	 navigator:    DestinationsNavigator,
	 mainViewModel: MainViewModel,
	 model:      StoryTextViewModel = hiltViewModel()
) {
	// Log
	LogFun.logInfo(TAG, "Composed")

	// Variables
	val scrollState = rememberScrollState()

	// LaunchedEffect
	LaunchedEffect(true) {
		// Keyed on a constant, this collector starts once when the screen enters composition. The
		// when must cover every event type, so each new SnackbarEvent subtype needs a message
		// mapped here.
		model.snackbarEventFlow.collectLatest { event ->
			mainViewModel.showSnackbar(
				when(event) {
					is StoryTextViewModel.SnackbarEvent.StoryFavorite -> R.string.message_story_favorite
					is StoryTextViewModel.SnackbarEvent.StoryRead -> R.string.message_story_read
				}
			)
		}
	}

	// Composition
	mainViewModel.setAppBars(
		topAppBar = {
			AnimatedVisibility(
				visible = model.state.isAppBarsVisible,
				enter = fadeIn() + expandVertically(),
				exit = fadeOut() + shrinkVertically()
			) {
				// Each toggle shows the filled icon when its flag in storyData is already set.
				PureTopAppBar(
					R.string.story_text,
					R.drawable.ic_story,
					ButtonData(R.string.story_text_favorite,
						if (model.state.storyData.isFavorite) R.drawable.ic_favorite_filled
							else R.drawable.ic_favorite
					) {
						// The flag is flipped before SaveStoryUserData is sent, so the save
						// request follows the changed value.
						model.onEvent(StoryTextEvent.ChangeStoryFavorite)
						model.onEvent(StoryTextEvent.SaveStoryUserData)
					},
					ButtonData(
						R.string.story_text_read,
						if (model.state.storyData.isRead) R.drawable.ic_read_filled
							else R.drawable.ic_read
					) {
						model.onEvent(StoryTextEvent.ChangeStoryRead)
						model.onEvent(StoryTextEvent.SaveStoryUserData)
					})
			}
		},
		bottomAppBar = {
			AnimatedVisibility(
				visible = model.state.isAppBarsVisible,
				enter = fadeIn() + expandVertically(
					expandFrom = Alignment.Top
				),
				exit = fadeOut() + shrinkVertically(
					shrinkTowards = Alignment.Top
				)
			) {
				// A length of 3.456 becomes "3.5" before the unit is appended; the decimal
				// separator follows the default locale.
				PureBottomAppBar(
					navigator = navigator,
					info = String.format("%.1f", model.state.storyData.length) + stringResource(R.string.story_length_unit)
				)
			}
		}
	)

	PureArticleScaffold(
		isLoading = model.state.storyIsLoading
	) {
		// With indication set to null, taps show no ripple. The remembered interaction source
		// keeps the same instance across recompositions.
		StoryTextItem(
			storyData = model.state.storyData,
			modifier = Modifier.verticalScroll(scrollState).clickable(
				interactionSource = remember { MutableInteractionSource() },
				indication = null
			) {
				// The sound plays on each tap, then ToggleAppBars flips isAppBarsVisible, which
				// both AnimatedVisibility blocks read.
				AppFun.playClickSound()
				model.onEvent(StoryTextEvent.ToggleAppBars)
			}
		)
	}
}

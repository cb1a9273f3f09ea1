/*
 * Builds the settings screen. It registers the settings top and bottom bars on the shared
 * MainViewModel, then lays out a scrolling column with a header, a font-family dropdown and two
 * buttons that open the info screen for Terms or About. The font choice is read from and written
 * back to StateVar.prefFontFamilyId during composition. The two buttons push
 * AppInfoScreenDestination routes through the navigator, so AppSettingsTransition and
 * AppInfoTransition decide the animations between the two screens.
 */
package com.valtator.creepyone.feature_app.presentation.app_settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.bar.PureBottomAppBar
import com.valtator.creepyone.core.component.button.pureDropdownButton
import com.valtator.creepyone.core.component.button.PureTextButton
import com.valtator.creepyone.core.component.scaffold.PureScaffold
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.variable.StateVar
import com.valtator.creepyone.destinations.AppInfoScreenDestination
import com.valtator.creepyone.feature_app.domain.util.AppInfoType
import com.valtator.creepyone.feature_app.domain.util.AppPrefType
import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.valtator.creepyone.feature_story.presentation.component.StoryIntroItem
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

private const val TAG = "AppSettingsScreen"

@Destination(style = AppSettingsTransition::class)
@Composable
fun AppSettingsScreen(
    navigator: DestinationsNavigator,
    mainViewModel: MainViewModel
) {
    LogFun.logInfo(TAG, "Composed")
    // Remembered so the column keeps its scroll position across recompositions.
    val screenScrollState = rememberScrollState()

    // This runs on every recomposition. It sets the settings top bar and installs this screen's
    // bottom bar with the navigator and version label.
    @Suppress("SpellCheckingInspection")
    mainViewModel.setAppBars(
        topAppBar = AppSettingsBars.topAppBar,
        bottomAppBar = {
            PureBottomAppBar(
                navigator = navigator,
                info = stringResource(R.string.app_settings_version) + "3.0.3"
            )
        }
    )

    PureScaffold {
        Column(
            modifier = Modifier.verticalScroll(state = screenScrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The story intro layout is reused as the settings header. Its fields come from string
            // resources, with a fixed length of 1.0F.
            StoryIntroItem(
                storyData = StoryData(
                    title = stringResource(R.string.app_settings_story_title),
                    content = stringResource(R.string.app_settings_story_content),
                    author = stringResource(R.string.app_settings_story_author),
                    length = 1.0F
                )
            )

            // The dropdown receives the current index. Its return value is assigned back to the
            // same field on every composition, so the next composition and any other reader of
            // StateVar see the latest selection.
            StateVar.prefFontFamilyId = pureDropdownButton(
                index = StateVar.prefFontFamilyId,
                prefType = AppPrefType.FontFamily
            )

            PureTextButton(
                title = R.string.app_info_terms,
                icon = R.drawable.ic_terms,
                onClick = {
                    navigator.navigate(
                        AppInfoScreenDestination(
                            appInfoType = AppInfoType.Terms
                        ).route
                    )
                }
            )

            PureTextButton(
                title = R.string.app_info_about,
                icon = R.drawable.ic_about,
                onClick = {
                    navigator.navigate(
                        AppInfoScreenDestination(
                            appInfoType = AppInfoType.About
                        ).route
                    )
                }
            )
        }
    }
}

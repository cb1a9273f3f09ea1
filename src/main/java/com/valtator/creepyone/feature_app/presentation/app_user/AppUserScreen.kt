/*
 * Shows the user screen: a scrolling column with a header image and a button that opens the
 * favorite stories list. On every composition it logs and hands its top bar to MainViewModel,
 * flagged as a navigation screen, and the bar's action button opens app settings. Both navigations
 * go through the injected navigator by route. AppUserTransition, set in the Destination
 * annotation, animates the moves to and back from those two screens.
 */
package com.valtator.creepyone.feature_app.presentation.app_user

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.bar.PureTopAppBar
import com.valtator.creepyone.core.component.button.PureTextButton
import com.valtator.creepyone.core.component.scaffold.PureScaffold
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.model.ButtonData
import com.valtator.creepyone.destinations.AppSettingsScreenDestination
import com.valtator.creepyone.destinations.StoryListScreenDestination
import com.valtator.creepyone.feature_story.domain.util.StoryListType
import com.valtator.creepyone.ui.theme.appDimens
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The style object supplies the animations for leaving this screen and for returning to it.
 */
@Destination(style = AppUserTransition::class)
@Composable
fun AppUserScreen(
    navigator: DestinationsNavigator,
    mainViewModel: MainViewModel,
) {
    // Logged on each recomposition, so repeated entries show how often the screen recomposes.
    LogFun.logInfo(TAG, "Composed")
    // Remembered across recompositions, so the scroll position survives when the bars are set
    // again below.
    val state = rememberScrollState()
    // This runs in composition, so a fresh bar lambda is sent on each recomposition. The settings
    // button navigates by the bare route string because that destination takes no arguments.
    mainViewModel.setAppBars(
        isNavScreen = true,
        topAppBar = {
            PureTopAppBar(
                title = R.string.app_user,
                icon = R.drawable.ic_user,
                buttonData = ButtonData(
                    label = R.string.app_settings,
                    icon = R.drawable.ic_settings,
                    onClick = {
                        navigator.navigate(
                            route = AppSettingsScreenDestination.route
                        )
                    }
                )
            )
        },
    )
    PureScaffold {
        Column(
            modifier = Modifier.verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With fillMaxWidth, FillWidth scales the image to the screen width and lets its
            // height follow the aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.img_user),
                contentDescription = stringResource(R.string.cd_user_header),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.appDimens.appPaddingSmall),
                contentScale = ContentScale.FillWidth,
            )
            // Title, icon and route argument all come from the same StoryListType.Favorite entry,
            // so the label matches the list that opens. The route is built by calling the
            // destination with that type so the argument is carried in it.
            PureTextButton(
                title = StoryListType.Favorite.title,
                icon = StoryListType.Favorite.icon,
                onClick = {
                    navigator.navigate(
                        route = StoryListScreenDestination(
                            storyListType = StoryListType.Favorite
                        ).route
                    )
                }
            )
        }
    }
}

/**
 * Log tag for this screen.
 */
private const val TAG = "AppUserScreen"

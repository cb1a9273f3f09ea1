/*
 * Composable destination for the archive screen. It logs each composition, hands a top bar to
 * MainViewModel, and shows a scrollable column with a header image and a button that opens the
 * gallery. Its animations come from AppArchiveTransition, which checks for the same gallery
 * destination that this screen navigates to.
 */
package com.valtator.creepyone.feature_app.presentation.app_archive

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
import com.valtator.creepyone.destinations.AppGalleryScreenDestination
import com.valtator.creepyone.ui.theme.appDimens
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

private const val TAG = "AppArchiveScreen"

@Destination(style = AppArchiveTransition::class)
@Composable
fun AppArchiveScreen(navigator: DestinationsNavigator, mainViewModel: MainViewModel) {

    // Runs on every composition and recomposition, not only when the screen first appears.
    LogFun.logInfo(TAG, "Composed")

    // Remembered so the scroll position survives recompositions of this screen.
    val state = rememberScrollState()

    // This is called directly in the composable body, so it repeats on each recomposition rather
    // than running once. The bar is passed as a lambda for the view model to hold.
    mainViewModel.setAppBars(true, topAppBar = {
        PureTopAppBar(R.string.app_archive, R.drawable.ic_archive)
    })

    PureScaffold {

        Column(
            modifier = Modifier.verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Image(
                painter = painterResource(R.drawable.img_archive),
                contentDescription = stringResource(R.string.cd_archive_header),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.appDimens.appPaddingSmall),
                contentScale = ContentScale.FillWidth
            )

            // Navigates by route string. AppArchiveTransition keys its exit and pop-enter
            // animations on this gallery destination.
            PureTextButton(
                title = R.string.app_gallery,
                icon = R.drawable.ic_gallery,
                onClick = {
                    navigator.navigate(AppGalleryScreenDestination.route)
                }
            )

        }
    }
}

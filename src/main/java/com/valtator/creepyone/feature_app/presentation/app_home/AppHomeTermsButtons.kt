/*
 * Lays out a row of two equal-width text buttons, reject on the left and accept on the right. The
 * composable holds no state of its own. It only hands the nullable activity to the reject handler
 * and the coroutine scope to the accept handler.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.button.PureTextButton
import com.valtator.creepyone.ui.theme.appDimens
import kotlinx.coroutines.CoroutineScope

@Composable
fun AppHomeTermsButtons(
    activity: Activity?,
    scope: CoroutineScope,
) {
    Row(
        modifier = Modifier.padding(start = MaterialTheme.appDimens.infoPaddingXLarge, end = MaterialTheme.appDimens.infoPaddingXLarge, top = 0.dp, bottom = MaterialTheme.appDimens.infoPaddingLarge),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both boxes take weight 1f, so they split the width left after the fixed spacer evenly,
        // whatever the label lengths.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // A new handler is built on each recomposition and gets the activity as passed,
            // including null.
            PureTextButton(title = R.string.app_info_terms_reject, onClick = ActivityFinishAction(activity))
        }
        Spacer(modifier = Modifier.width(MaterialTheme.appDimens.infoPaddingLarge))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            PureTextButton(title = R.string.app_info_terms_accept, onClick = AcceptTermsAction(scope))
        }
    }
}

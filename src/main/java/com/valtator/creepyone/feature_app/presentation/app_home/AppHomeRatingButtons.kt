/*
 * Shows three text buttons stacked in one column that ask the user to rate the app: accept, reject
 * and postpone. Each button gets its click handler from an action object built here from the view
 * model, and the accept action also gets the context. The view model and context given at
 * construction are held only to build these actions each time invoke composes the column.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.button.PureTextButton
import com.valtator.creepyone.ui.theme.appDimens

/*
 * AppHomeRatingButtons
 *
 * リクエスト時に応じて、評価の依頼ボタンを表示する
 *
 */
class AppHomeRatingButtons(
    private val viewModel: AppHomeViewModel,
    private val localContext: Context,
) {

    /**
     * Declared as an operator so an instance can be called like a composable function, for example
     * AppHomeRatingButtons(viewModel, context)(). New action objects are created on every
     * composition.
     */
    @Composable
    operator fun invoke() {
        // The sides use the extra-large info padding, the bottom uses the large one, and the top
        // uses none. The buttons are placed from the top and aligned to the start edge.
        Column(
            modifier = Modifier
                .padding(
                    start = MaterialTheme.appDimens.infoPaddingXLarge,
                    top = 0.dp,
                    end = MaterialTheme.appDimens.infoPaddingXLarge,
                    bottom = MaterialTheme.appDimens.infoPaddingLarge,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 1: 評価の受け入れ
            PureTextButton(
                title = R.string.app_info_rating_accept,
                onClick = RateAppAction(viewModel, localContext)
            )
            // 2: 評価の拒否
            PureTextButton(
                title = R.string.app_info_rating_reject,
                onClick = DismissRateAction(viewModel)
            )
            // 3: 評価の延期
            PureTextButton(
                title = R.string.app_info_rating_postpone,
                onClick = SnoozeRateAction(viewModel)
            )
        }
    }
}

/*
 * Shows two rows of radio buttons for choosing how stories are sorted: one row picks the field
 * (Id, Title or Length) and the other picks the direction (Ascending or Descending). It holds no
 * state of its own; each button's selection is read from the passed StoryOrder. A tap sends a copy
 * of that order with one part changed through onOrderChange, so the caller must pass the new order
 * back in before the selection moves.
 */
package com.valtator.creepyone.feature_story.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valtator.creepyone.R
import com.valtator.creepyone.core.component.button.PureRadioButton
import com.valtator.creepyone.feature_story.domain.model.StoryOrder
import com.valtator.creepyone.feature_story.domain.util.StoryOrderRule
import com.valtator.creepyone.feature_story.domain.util.StoryOrderType
import com.valtator.creepyone.ui.theme.appColors
import com.valtator.creepyone.ui.theme.appDimens

@Composable
fun StoryOrderSection(
    order: StoryOrder = StoryOrder(),
    onOrderChange: (StoryOrder) -> Unit
) {
    // The padding comes before background in the chain, so the vertical padding stays outside the
    // colored area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.appDimens.barPaddingMedium)
            .background(MaterialTheme.appColors.barBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each field button shows as selected when the current order's type matches its case.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // By Id
            PureRadioButton(
                label = R.string.order_id,
                selected = order.type is StoryOrderType.Id
            ) {
                // The copy keeps the current rule, so switching the field does not reset the
                // direction; tapping the already selected button still reports an equal order.
                onOrderChange(order.copy(type = StoryOrderType.Id))
            }

            // By Title
            PureRadioButton(
                label = R.string.order_title,
                selected = order.type is StoryOrderType.Title
            ) {
                onOrderChange(order.copy(type = StoryOrderType.Title))
            }

            // By Length
            PureRadioButton(
                R.string.order_length,
                order.type is StoryOrderType.Length
            ) {
                onOrderChange(order.copy(type = StoryOrderType.Length))
            }
        }

        // Each direction button shows as selected when the current order's rule matches its case.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Ascending
            PureRadioButton(
                R.string.order_ascending,
                order.rule is StoryOrderRule.Ascending
            ) {
                // The copy keeps the current type, so only the direction changes.
                onOrderChange(order.copy(rule = StoryOrderRule.Ascending))
            }

            // Descending
            PureRadioButton(
                R.string.order_descending,
                order.rule is StoryOrderRule.Descending
            ) {
                onOrderChange(order.copy(rule = StoryOrderRule.Descending))
            }
        }
    }
}

/*
 * Places content in a bare Material scaffold and discards the scaffold's padding values.
 */
package com.valtator.creepyone.core.component.scaffold

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun PureScaffold(
    content: @Composable () -> Unit
) {
    Scaffold { _ ->
        content()
    }
}

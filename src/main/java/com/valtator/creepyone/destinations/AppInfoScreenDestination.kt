/*
 * Destination for the info screen, whose route carries one enum argument, appInfoType. The
 * one-argument invoke writes the enum constant's name into the route, and NavType.EnumType parses
 * that path segment back into the constant. The two argsFrom overloads rebuild the AppInfoArgument
 * from a Bundle or from a SavedStateHandle.
 */
package com.valtator.creepyone.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.valtator.creepyone.feature_app.domain.util.AppInfoType
import com.valtator.creepyone.feature_app.presentation.app_info.AppInfoArgument
import com.valtator.creepyone.feature_app.presentation.app_info.AppInfoScreen
import com.valtator.creepyone.feature_app.presentation.app_info.AppInfoTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object AppInfoScreenDestination : TypedDestination<AppInfoArgument> {

    override val baseRoute = "app_info_screen"

    /**
     * The placeholder name must match the navArgument name and the keys that both argsFrom
     * overloads read.
     */
    override val route = "$baseRoute/{appInfoType}"

    override val arguments = listOf(
        navArgument("appInfoType") { type = NavType.EnumType(AppInfoType::class.java) }
    )

    override val style = AppInfoTransition

    @Composable
    override fun DestinationScope<AppInfoArgument>.Content() {
        AppInfoScreen(appInfoType = navArgs.appInfoType)
    }

    /**
     * A null bundle, or one without the key, gives null, and the cast to a non-null AppInfoType
     * then throws.
     */
    override fun argsFrom(bundle: Bundle?) =
        AppInfoArgument(bundle?.getSerializable("appInfoType") as AppInfoType)

    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        AppInfoArgument(savedStateHandle.get<AppInfoType>("appInfoType")!!)

    override fun invoke(navArgs: AppInfoArgument) = invoke(navArgs.appInfoType)

    /**
     * For a constant X the direction is app_info_screen/X.
     */
    operator fun invoke(appInfoType: AppInfoType) = Direction("$baseRoute/${appInfoType.name}")

}

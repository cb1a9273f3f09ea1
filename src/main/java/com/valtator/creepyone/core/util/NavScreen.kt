/*
 * Enumerates four app screens in declaration order. Each entry ties a string label, an unselected
 * and a selected drawable, and the direction destination to navigate to. Code can iterate the
 * entries in that order and read each destination's spec straight from them.
 */
package com.valtator.creepyone.core.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valtator.creepyone.R
import com.valtator.creepyone.destinations.AppArchiveScreenDestination
import com.valtator.creepyone.destinations.AppExploreScreenDestination
import com.valtator.creepyone.destinations.AppHomeScreenDestination
import com.valtator.creepyone.destinations.AppUserScreenDestination
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * The resource annotations let lint flag a wrong resource kind, and in every entry selectedIcon is
 * the filled variant of icon.
 */
enum class NavScreen(
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val selectedIcon: Int,
    val destination: DirectionDestinationSpec
) {
    AppHome(
        label = R.string.app_home,
        icon = R.drawable.ic_home,
        selectedIcon = R.drawable.ic_home_filled,
        destination = AppHomeScreenDestination
    ),
    AppExplore(
        label = R.string.app_explore,
        icon = R.drawable.ic_explore,
        selectedIcon = R.drawable.ic_explore_filled,
        destination = AppExploreScreenDestination
    ),
    AppArchive(
        label = R.string.app_archive,
        icon = R.drawable.ic_archive,
        selectedIcon = R.drawable.ic_archive_filled,
        destination = AppArchiveScreenDestination
    ),
    AppUser(
        label = R.string.app_user,
        icon = R.drawable.ic_user,
        selectedIcon = R.drawable.ic_user_filled,
        destination = AppUserScreenDestination
    )
}

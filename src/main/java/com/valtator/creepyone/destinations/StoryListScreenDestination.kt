/*
 * Destination for the story list screen, whose route carries the list type as an enum argument.
 * The one-argument invoke puts the constant's name into the path, for example
 * story_list_screen/Popular, and NavType.EnumType turns that segment back into a StoryListType.
 * The argsFrom overloads rebuild a StoryListArgument from a Bundle or a SavedStateHandle.
 */
package com.valtator.creepyone.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.feature_story.domain.util.StoryListType
import com.valtator.creepyone.feature_story.presentation.story_list.StoryListArgument
import com.valtator.creepyone.feature_story.presentation.story_list.StoryListScreen
import com.valtator.creepyone.feature_story.presentation.story_list.StoryListTransition
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object StoryListScreenDestination : TypedDestination<StoryListArgument> {

    override val baseRoute = "story_list_screen"

    /**
     * The placeholder must match the navArgument name and the key that argsFrom reads.
     */
    override val route = "$baseRoute/{storyListType}"

    override val arguments = listOf(
        navArgument("storyListType") { type = NavType.EnumType(StoryListType::class.java) }
    )

    override val style = StoryListTransition

    @Composable
    override fun DestinationScope<StoryListArgument>.Content() {
        // No argument is passed here; the screen takes the list type from its view model's
        // argStoryListType.
        StoryListScreen(
            destinationsNavigator,
            buildDependencies().require<MainViewModel>()
        )
    }

    /**
     * A missing bundle or key gives null, and the cast to non-null StoryListType then throws.
     */
    override fun argsFrom(bundle: Bundle?) =
        StoryListArgument(bundle?.getSerializable("storyListType") as StoryListType)

    /**
     * !! throws when the handle has no storyListType.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        StoryListArgument(savedStateHandle.get<StoryListType>("storyListType")!!)

    override fun invoke(navArgs: StoryListArgument) = invoke(navArgs.storyListType)

    operator fun invoke(storyListType: StoryListType) = Direction("$baseRoute/${storyListType.name}")

}

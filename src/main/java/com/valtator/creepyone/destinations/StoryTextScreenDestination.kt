/*
 * Destination for the story text screen, whose route carries the story's id as an Int argument.
 * invoke places the id in the path, so storyId 42 gives story_text_screen/42, and NavType.IntType
 * parses it back. The argsFrom overloads rebuild a StoryTextArgument from a Bundle or a
 * SavedStateHandle.
 */
package com.valtator.creepyone.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.valtator.creepyone.MainViewModel
import com.valtator.creepyone.feature_story.presentation.story_text.StoryTextArgument
import com.valtator.creepyone.feature_story.presentation.story_text.StoryTextScreen
import com.valtator.creepyone.feature_story.presentation.story_text.StoryTextTransition
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object StoryTextScreenDestination : TypedDestination<StoryTextArgument> {

    override val baseRoute = "story_text_screen"

    override val route = "$baseRoute/{storyId}"

    override val arguments = listOf(
        navArgument("storyId") { type = NavType.IntType }
    )

    override val style = StoryTextTransition

    @Composable
    override fun DestinationScope<StoryTextArgument>.Content() {
        // The id is not passed here, so the screen's own code must read storyId from the
        // navigation arguments.
        StoryTextScreen(
            destinationsNavigator,
            buildDependencies().require<MainViewModel>()
        )
    }

    /**
     * A null bundle throws at the !!; a bundle without the key gives Bundle.getInt's default of 0.
     */
    override fun argsFrom(bundle: Bundle?) =
        StoryTextArgument(bundle!!.getInt("storyId"))

    /**
     * !! throws when the handle has no storyId.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        StoryTextArgument(savedStateHandle.get<Int>("storyId")!!)

    override fun invoke(navArgs: StoryTextArgument) = invoke(navArgs.storyId)

    operator fun invoke(storyId: Int) = Direction("$baseRoute/$storyId")

}

/*
 * Maps a serialized remote story record to the local StoryDataEntity. toStoryDataEntity copies the
 * fields and routes author and translator through helpers that replace the literal "Anonymous"
 * with a localized string from CreepyoneApp.instance. It also derives length from the content.
 * operationId and operationDate are not carried into the entity.
 */
package com.valtator.creepyone.feature_story.data.remote.dto

import com.valtator.creepyone.CreepyoneApp
import com.valtator.creepyone.R
import com.valtator.creepyone.feature_story.data.local.entity.StoryDataEntity
import kotlinx.serialization.Serializable

@Serializable
data class StoryDataDto(
    val storyId: Int,
    val storyTitle: String,
    val storyContent: String,
    val storyAuthor: String,
    val translatorName: String?,
    val storyImage: String?,
    val storyPopularity: Int,
    val operationId: Int,
    val operationDate: String,
    val characterIdList: List<Int>
)
{
    fun toStoryDataEntity(): StoryDataEntity
    {
        return StoryDataEntity(
            id = storyId,
            title = storyTitle,
            content = storyContent,
            author = getStoryAuthor(storyAuthor),
            translator = getStoryTranslator(translatorName),
            image = storyImage,
            popularity = storyPopularity,
            length = getStoryLength(storyContent),
            characterIdList = characterIdList
        )
    }

    private fun getStoryAuthor(author: String) : String
    {
        val auth: String
        when (author)
        {
            "Anonymous" -> {
                auth = CreepyoneApp.instance.getString(R.string.story_author_anonymous)
            }
            else -> {
                auth = author
            }
        }

        return auth
    }

    /**
     * A null translator falls to the else branch and stays null; only the exact, case-sensitive
     * "Anonymous" is replaced.
     */
    private fun getStoryTranslator(translator: String?) : String?
    {
        val trans: String?
        when (translator)
        {
            "Anonymous" -> {
                trans = CreepyoneApp.instance.getString(R.string.story_translator_anonymous)
            }
            else -> {
                trans = translator
            }
        }

        return trans
    }

    // Counts space-separated words and divides the count by 200
    private fun getStoryLength(content: String): Float
    {
        val strSize = content.length
        var words = 0f
        val charArr = CharArray(strSize)

        for (i in 0 until strSize)
        {
            charArr[i] = content[i]

            // A word starts at each non-space character right after a space, so only ' ' separates
            // words and tabs or newlines do not; " ab cd" counts at i=1 and i=4, giving 2.
            if (i > 0 && charArr[i] != ' ' && charArr[i - 1] == ' ')
            {
                words++
            }
            else if (charArr[0] != ' ' && i == 0)
            {
                words++
            }
        }

        // For example, 300 words give 1.5 and 50 words give 0.25.
        return words / 200
    }
}

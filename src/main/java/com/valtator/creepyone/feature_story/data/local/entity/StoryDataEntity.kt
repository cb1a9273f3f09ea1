/*
 * Room row for one story, converted into the StoryData domain model. At conversion, the stored
 * image path is turned into a Coil ImageRequest instead of being passed on as a string.
 */
package com.valtator.creepyone.feature_story.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import coil.request.ImageRequest
import coil.size.OriginalSize

import com.valtator.creepyone.CreepyoneApp
import com.valtator.creepyone.R
import com.valtator.creepyone.core.value.HttpRouteVal
import com.valtator.creepyone.feature_story.domain.model.StoryData

@Entity(tableName = "story_data")
data class StoryDataEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val title: String,
    val content: String,
    val author: String,
    val translator: String?,
    val image: String?,
    val popularity: Int,
    val length: Float,
    val characterIdList: List<Int>
) {
    /**
     * Every field passes through unchanged except image. isFavorite and isRead are left at
     * StoryData's defaults until StoryUserDataEntity.toStoryData copies them in.
     */
    fun toStoryData(): StoryData = StoryData(
        id = id,
        title = title,
        content = content,
        author = author,
        translator = translator,
        image = getStoryImageRequest(image),
        popularity = popularity,
        length = length,
        characterIdList = characterIdList,
    )

    // Stories without an image get no request
    private fun getStoryImageRequest(path: String?): ImageRequest? =
        if (path != null) {
            // Builds the URL as STORY_IMAGE_URL followed by the path, loads it at original size,
            // and shows img_story while it loads.
            ImageRequest.Builder(CreepyoneApp.instance)
                .data(HttpRouteVal.STORY_IMAGE_URL + path)
                .size(OriginalSize)
                .placeholder(R.drawable.img_story)
                .build()
        } else null
}

/*
 * Immutable story record with a default for every field, so StoryData() builds a placeholder;
 * isFavorite and isRead hold per-user state beside the story content.
 */
package com.valtator.creepyone.feature_story.domain.model

import coil.request.ImageRequest

data class StoryData(
    val id: Int = 0,
    val title: String = "Title",
    val content: String = "Content",
    val author: String = "Author",
    val translator: String? = null,
    val image: ImageRequest? = null,
    val popularity: Int = 0,
    val length: Float = 0F,
    val characterIdList: List<Int> = emptyList(),
    val isFavorite: Boolean = false,
    val isRead: Boolean = false
)

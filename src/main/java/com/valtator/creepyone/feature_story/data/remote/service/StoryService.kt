/*
 * Declares the contract for fetching one page of stories, plus a factory that wires it to a Ktor
 * client on the Android engine. create builds a new HttpClient with INFO-level logging and kotlinx
 * JSON decoding, then passes it to StoryServiceImp, which makes the request.
 */
package com.valtator.creepyone.feature_story.data.remote.service

import com.valtator.creepyone.feature_story.data.remote.dto.StoryResponseDto

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import io.ktor.http.ContentType

interface StoryService {

    suspend fun getStoryResponseDto(
        languageId: Int,
        lastSyncDate: String,
        page: Int,
    ): StoryResponseDto?

    companion object {
        fun create(): StoryService {
            return StoryServiceImp(
                client = HttpClient(engineFactory = Android) {
                    install(feature = Logging) {
                        level = LogLevel.INFO
                    }
                    install(feature = JsonFeature) {
                        serializer = KotlinxSerializer()
                        // Accepting any content type lets the JSON serializer decode replies even
                        // when the server labels them with a type other than JSON.
                        acceptContentTypes += ContentType.Any
                    }
                }
            )
        }
    }
}

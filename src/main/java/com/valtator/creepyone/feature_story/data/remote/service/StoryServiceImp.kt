/*
 * Fetches one page of stories by adding optional query parameters to the story route, then
 * decoding the reply into StoryResponseDto through the injected client. HTTP error statuses and
 * other exceptions are logged under TAG and returned as null, so callers check for null instead of
 * catching.
 */
package com.valtator.creepyone.feature_story.data.remote.service

import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.value.HttpRouteVal
import com.valtator.creepyone.feature_story.data.remote.dto.StoryResponseDto

import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.RedirectResponseException
import io.ktor.client.features.ServerResponseException
import io.ktor.client.request.get

class StoryServiceImp(
    private val client: HttpClient,
) : StoryService {

    companion object {
        private const val TAG = "StoryServiceImp"
    }

    override suspend fun getStoryResponseDto(
        languageId: Int,
        lastSyncDate: String,
        page: Int,
    ): StoryResponseDto? {
        return try {
            // Each parameter is added only when set. The first one present starts with ?, and
            // later ones join with &. For example, languageId 2, lastSyncDate "0" and page 3 give
            // ?languageId=2&currentPage=3.
            var queryLanguageId = ""
            // A languageId of zero or below leaves the language filter out.
            if (languageId>0){
                queryLanguageId = "?languageId=$languageId"
            }

            var queryLastSyncDate = queryLanguageId
            // The string "0" means no sync-date filter; any other value is wrapped in single
            // quotes.
            if (lastSyncDate != "0") {
                queryLastSyncDate = if (queryLanguageId == "") {
                    "?lastSyncDate='$lastSyncDate'"
                } else {
                    "$queryLanguageId&lastSyncDate='$lastSyncDate'"
                }
            }

            var queryPage = queryLastSyncDate
            if (page>0) {
                queryPage = if (queryLastSyncDate == "") {
                    "?currentPage=$page"
                } else {
                    "$queryLastSyncDate&currentPage=$page"
                }
            }

            // The generic get takes StoryResponseDto from the return type and decodes the body
            // with the JSON feature set up in create.
            client.get(
                urlString = HttpRouteVal.STORY_URL + queryPage
            )
        } catch (e: RedirectResponseException) {
            // Each HTTP status branch logs only the status description, not the response body, and
            // returns null.
            LogFun.logError(TAG, e.response.status.description)
            null
        } catch (e: ClientRequestException) {
            LogFun.logError(TAG, e.response.status.description)
            null
        } catch (e: ServerResponseException) {
            LogFun.logError(TAG, e.response.status.description)
            null
        } catch (e: Exception) {
            // Catches other errors such as network or decoding failures; a null message is logged
            // as the text null.
            LogFun.logError(TAG, e.message.toString())
            null
        }
    }
}

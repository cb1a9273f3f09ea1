/*
 * Stages and outcomes of a story sync; Update, Success and Finish carry an insert count, a date
 * string or a total.
 */
package com.valtator.creepyone.feature_story.domain.util

sealed class StorySync {
    object Start: StorySync()
    object Reset: StorySync()
    data class Update(val insertCount: Int): StorySync()
    data class Success(val syncDate: String): StorySync()
    object Failure: StorySync()
    data class Finish(val totalCount: Int): StorySync()
}

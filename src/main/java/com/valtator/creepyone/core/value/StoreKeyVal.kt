/*
 * Collects the string keys for persisted values: launch and sync state, language, version, user
 * preferences, story scroll position and sync date. Every key is a distinct string, so no two keys
 * collide.
 */
package com.valtator.creepyone.core.value

object StoreKeyVal {


    const val APP_LAUNCH_COUNT = "app_launch_count"

    const val APP_IS_FIRST_SYNC = "app_is_first_sync"


    const val APP_LANGUAGE_ID = "app_language_id"

    const val APP_VERSION_CODE = "app_version_code"


    // USER PREFERENCES //

    const val PREF_FONT_FAMILY_ID = "pref_font_family_id"


    // STORY SCROLL STATE //

    const val STORY_SCROLL_INDEX = "story_scroll_index"

    /**
     * Pairs with STORY_SCROLL_INDEX: an item index plus an offset within that item.
     */
    const val STORY_SCROLL_OFFSET = "story_scroll_offset"


    // SYNC DATE //

    const val STORY_SYNC_DATE = "story_sync_date"


    const val PREF_IS_TERMS_ACCEPTED = "pref_is_terms_accepted"

}

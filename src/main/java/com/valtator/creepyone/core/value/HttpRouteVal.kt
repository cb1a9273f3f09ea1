package com.valtator.creepyone.core.value

object HttpRouteVal {

    /**
     * The system property creepyone.base_url points the app at another story server; the
     * default stays the app's own.
     */
    private val BASE_URL = System.getProperty("creepyone.base_url") ?: "https://functions.example/app"
    val STORY_URL = "$BASE_URL/story"
    /**
     * Ends with a slash so an image name can be appended directly.
     */
    val STORY_IMAGE_URL = "$BASE_URL/image/story/"
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.valtator.creepyone"

}

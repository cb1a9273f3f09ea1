package com.valtator.creepyone.core.value

object HttpRouteVal {

    private const val BASE_URL = "https://functions.example/app"
    const val STORY_URL = "$BASE_URL/story"
    /**
     * Ends with a slash so an image name can be appended directly.
     */
    const val STORY_IMAGE_URL = "$BASE_URL/image/story/"
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.valtator.creepyone"

}

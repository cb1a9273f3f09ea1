package com.valtator.creepyone.feature_app.presentation.app_gallery

/**
 * AppGalleryEvent class to represent app gallery events
 */
sealed class AppGalleryEvent {

    /**
     * LoadStories event to request a story list retrieval
     */
    object LoadStories : AppGalleryEvent()

}

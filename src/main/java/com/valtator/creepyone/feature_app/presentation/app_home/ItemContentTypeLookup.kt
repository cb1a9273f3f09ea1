package com.valtator.creepyone.feature_app.presentation.app_home

// Maps a list index to the content type of the item at that position.
class ItemContentTypeLookup(
    private val contentType: (data: Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {
    /**
     * An out-of-range index throws before contentType is ever called.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

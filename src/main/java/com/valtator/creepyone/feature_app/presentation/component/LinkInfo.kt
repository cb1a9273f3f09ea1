package com.valtator.creepyone.feature_app.presentation.component

/**
 * Pairs a URL with start and end positions; visible only within this file.
 */
private data class LinkInfo(val url: String, val start: Int, val end: Int)

/*
 * A shared function that ignores its argument and always returns null.
 */
package com.valtator.creepyone.feature_app.presentation.app_home

object NullKeyFunction: (Any?) -> Nothing? {
    override
    fun invoke(data: Any?): Nothing? = null
}

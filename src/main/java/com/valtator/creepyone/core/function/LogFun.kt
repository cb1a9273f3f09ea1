/*
 * Wraps Android's Log so that callers write info and error lines under their own tag.
 */
package com.valtator.creepyone.core.function

import android.util.Log

object LogFun {
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}

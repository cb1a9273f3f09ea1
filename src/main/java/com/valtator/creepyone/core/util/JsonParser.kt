/*
 * Converts JSON by explicit reflective Type; either direction may return null.
 */
package com.valtator.creepyone.core.util

import java.lang.reflect.Type

interface JsonParser {
    fun <T> fromJson(json: String, type: Type) : T?
    fun <T> toJson(obj: T, type: Type): String?
}

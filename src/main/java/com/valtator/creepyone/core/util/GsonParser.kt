/*
 * Implements JsonParser by delegating to an injected Gson; the explicit Type keeps generic details
 * that T's erasure drops.
 */
package com.valtator.creepyone.core.util

import com.google.gson.Gson
import java.lang.reflect.Type

class GsonParser(
    private val gson: Gson,
) : JsonParser {

    override fun <T> fromJson(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }

    override fun <T> toJson(obj: T, type: Type): String {
        return gson.toJson(obj, type)
    }
}

/*
 * Lets Room store a List<Int> column as JSON text through the injected JsonParser. Because it is a
 * provided converter, an instance must be given to the database builder.
 */
package com.valtator.creepyone.feature_app.data.local

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.valtator.creepyone.core.util.JsonParser

@ProvidedTypeConverter
class Converter(
    private val jsonParser: JsonParser
) {

    @TypeConverter
    fun fromIntArrayListJson(json: String): List<Int> {
        val type = object : TypeToken<ArrayList<Int>>() {

        }.type
        // A null parse result becomes an empty list.
        return jsonParser.fromJson<ArrayList<Int>>(
            json,
            type
        ) ?: emptyList()
    }

    @TypeConverter
    fun toIntArrayListJson(meanings: List<Int>): String {
        val type = object : TypeToken<ArrayList<Int>>() {

        }.type
        // If serializing returns null, an empty JSON array is stored instead, so reading it back
        // gives an empty list.
        return jsonParser.toJson(
            meanings,
            type
        ) ?: "[]"
    }
}

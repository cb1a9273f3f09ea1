/*
 * Stores and reads single typed values in one Jetpack DataStore preferences file tied to the
 * application context. Each write runs its own edit transaction, and each read takes one snapshot
 * of the data flow. Callers therefore need a coroutine, and a read started after a write returns
 * sees that value.
 */
package com.valtator.creepyone.core.function

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.valtator.creepyone.CreepyoneApp
import kotlinx.coroutines.flow.first

object StoreFun {

    /**
     * edit suspends until the change is persisted, and other keys in the file stay untouched.
     */
    suspend fun writeString(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        CreepyoneApp.instance.dataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    /**
     * first() takes only the current snapshot rather than following later changes; an absent key
     * yields defaultValue.
     */
    suspend fun readString(key: String, defaultValue: String = ""): String {
        val dataStoreKey = stringPreferencesKey(key)
        val preferences = CreepyoneApp.instance.dataStore.data.first()
        return preferences[dataStoreKey] ?: defaultValue
    }

    suspend fun writeInt(key: String, value: Int) {
        val dataStoreKey = intPreferencesKey(key)
        CreepyoneApp.instance.dataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    /**
     * For example, readInt("count") before any writeInt for that key returns 0, or 5 when called
     * with defaultValue = 5.
     */
    suspend fun readInt(key: String, defaultValue: Int = 0): Int {
        val dataStoreKey = intPreferencesKey(key)
        val preferences = CreepyoneApp.instance.dataStore.data.first()
        return preferences[dataStoreKey] ?: defaultValue
    }

    suspend fun writeBoolean(key: String, value: Boolean) {
        val dataStoreKey = booleanPreferencesKey(key)
        CreepyoneApp.instance.dataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    suspend fun readBoolean(key: String, defaultValue: Boolean = false): Boolean {
        val dataStoreKey = booleanPreferencesKey(key)
        val preferences = CreepyoneApp.instance.dataStore.data.first()
        return preferences[dataStoreKey] ?: defaultValue
    }

    /**
     * The preferencesDataStore delegate keeps a single DataStore for the file named preferences,
     * and since it is private it is reached only through the functions above.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "preferences")
}

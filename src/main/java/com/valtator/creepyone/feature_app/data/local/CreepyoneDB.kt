/*
 * Declares the Room database at schema version 1, holding the story data and story user data
 * tables. Converter handles its List<Int> columns, and Room generates the class body and the two
 * DAO getters.
 */
package com.valtator.creepyone.feature_app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.valtator.creepyone.feature_story.data.local.dao.StoryDataDao
import com.valtator.creepyone.feature_story.data.local.dao.StoryUserDataDao
import com.valtator.creepyone.feature_story.data.local.entity.StoryDataEntity
import com.valtator.creepyone.feature_story.data.local.entity.StoryUserDataEntity

/**
 * Changing these entities or their fields requires raising the version and supplying a migration.
 */
@Database(
    entities = [StoryDataEntity::class,
                StoryUserDataEntity::class],
    version = 1
)
@TypeConverters(Converter::class)
abstract class CreepyoneDB:RoomDatabase() {
    abstract val storyDataDao : StoryDataDao
    abstract val storyUserDataDao : StoryUserDataDao

    companion object{
        const val DATABASE_NAME = "creepyone_db"
    }

}

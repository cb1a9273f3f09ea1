/*
 * Hilt module that builds one Room database for the whole singleton component and registers a
 * Converter instance backed by Gson for it.
 */
package com.valtator.creepyone.feature_app.di

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.valtator.creepyone.core.util.GsonParser
import com.valtator.creepyone.feature_app.data.local.Converter
import com.valtator.creepyone.feature_app.data.local.CreepyoneDB
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideCreepyoneDB(app: Application): CreepyoneDB {
        return Room.databaseBuilder(
            app,
            CreepyoneDB::class.java,
            CreepyoneDB.DATABASE_NAME
        )
            .addTypeConverter(Converter(GsonParser(Gson())))
            .fallbackToDestructiveMigration()
            .build()
    }

}

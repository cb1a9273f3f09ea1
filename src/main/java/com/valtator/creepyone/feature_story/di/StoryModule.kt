/*
 * Hilt wiring for the story feature, installed in the singleton component so each binding below is
 * created once for the application. The service and the database's two story DAOs feed one
 * StoryRepoImp, exposed as StoryRepo. That single repo then backs all four use cases bundled into
 * StoryUseCase.
 */
package com.valtator.creepyone.feature_story.di

import com.valtator.creepyone.feature_app.data.local.CreepyoneDB
import com.valtator.creepyone.feature_story.data.remote.service.StoryService
import com.valtator.creepyone.feature_story.data.repository.StoryRepo
import com.valtator.creepyone.feature_story.data.repository.StoryRepoImp
import com.valtator.creepyone.feature_story.domain.use_case.GetStoryDataById
import com.valtator.creepyone.feature_story.domain.use_case.GetStoryDataFlow
import com.valtator.creepyone.feature_story.domain.use_case.GetStorySyncFlow
import com.valtator.creepyone.feature_story.domain.use_case.InsertStoryUserData
import com.valtator.creepyone.feature_story.domain.use_case.StoryUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StoryModule {

    @Provides
    @Singleton
    fun provideStoryService(): StoryService {
        return StoryService.create()
    }

    @Provides
    @Singleton
    fun provideStoryRepo(
        creepyoneDB: CreepyoneDB,
        storyService: StoryService
    ): StoryRepo {
        // CreepyoneDB is not provided in this module, so Hilt needs a binding for it from
        // elsewhere in the graph.
        return StoryRepoImp(
            creepyoneDB.storyDataDao,
            creepyoneDB.storyUserDataDao,
            storyService
        )
    }

    @Provides
    @Singleton
    fun provideStoryUseCase(
        storyRepo: StoryRepo
    ): StoryUseCase {
        // The use cases are passed positionally, so their order must match StoryUseCase's
        // constructor parameters.
        return StoryUseCase(
            GetStorySyncFlow(storyRepo),
            GetStoryDataFlow(storyRepo),
            GetStoryDataById(storyRepo),
            InsertStoryUserData(storyRepo)
        )
    }
}

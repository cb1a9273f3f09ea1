package com.valtator.creepyone.feature_story.di;

import com.valtator.creepyone.feature_app.data.local.CreepyoneDB;
import com.valtator.creepyone.feature_story.data.remote.service.StoryService;
import com.valtator.creepyone.feature_story.data.repository.StoryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryModule_ProvideStoryRepoFactory implements Factory<StoryRepo> {
  private final Provider<CreepyoneDB> creepyoneDBProvider;

  private final Provider<StoryService> storyServiceProvider;

  public StoryModule_ProvideStoryRepoFactory(Provider<CreepyoneDB> creepyoneDBProvider,
      Provider<StoryService> storyServiceProvider) {
    this.creepyoneDBProvider = creepyoneDBProvider;
    this.storyServiceProvider = storyServiceProvider;
  }

  @Override
  public StoryRepo get() {
    // Every get() asks both providers again. Whether the database and service are shared instances
    // depends on how those providers are scoped.
    return provideStoryRepo(creepyoneDBProvider.get(), storyServiceProvider.get());
  }

  public static StoryModule_ProvideStoryRepoFactory create(
      Provider<CreepyoneDB> creepyoneDBProvider, Provider<StoryService> storyServiceProvider) {
    return new StoryModule_ProvideStoryRepoFactory(creepyoneDBProvider, storyServiceProvider);
  }

  public static StoryRepo provideStoryRepo(CreepyoneDB creepyoneDB, StoryService storyService) {
    // If the module method returns null, this throws immediately, so a null StoryRepo never
    // reaches anything that depends on it.
    return Preconditions.checkNotNullFromProvides(StoryModule.INSTANCE.provideStoryRepo(creepyoneDB, storyService));
  }
}

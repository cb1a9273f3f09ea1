package com.valtator.creepyone.feature_story.di;

import com.valtator.creepyone.feature_story.data.remote.service.StoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryModule_ProvideStoryServiceFactory implements Factory<StoryService> {
  @Override
  public StoryService get() {
    return provideStoryService();
  }

  public static StoryModule_ProvideStoryServiceFactory create() {
    // The factory holds no state, so one shared instance is enough. The holder class creates it
    // lazily the first time create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static StoryService provideStoryService() {
    // A null StoryService from the module fails here, before any consumer receives it.
    return Preconditions.checkNotNullFromProvides(StoryModule.INSTANCE.provideStoryService());
  }

  private static final class InstanceHolder {
    private static final StoryModule_ProvideStoryServiceFactory INSTANCE = new StoryModule_ProvideStoryServiceFactory();
  }
}

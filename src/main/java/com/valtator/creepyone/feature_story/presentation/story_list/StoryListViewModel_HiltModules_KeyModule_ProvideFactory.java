package com.valtator.creepyone.feature_story.presentation.story_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide() throws here instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(StoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

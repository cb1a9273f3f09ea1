package com.valtator.creepyone.feature_story.presentation.story_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryListViewModel_HiltModules {
  private StoryListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must be exactly the same string that KeyModule contributes. If the ViewModel
     * class is renamed or moved, both strings must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.valtator.creepyone.feature_story.presentation.story_list.StoryListViewModel")
    public abstract ViewModel binds(StoryListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on the binding above, or the ViewModel cannot be found by
      // its key.
      return "com.valtator.creepyone.feature_story.presentation.story_list.StoryListViewModel";
    }
  }
}

package com.valtator.creepyone.feature_story.di;

import com.valtator.creepyone.feature_story.data.repository.StoryRepo;
import com.valtator.creepyone.feature_story.domain.use_case.StoryUseCase;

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
public final class StoryModule_ProvideStoryUseCaseFactory implements Factory<StoryUseCase> {
  private final Provider<StoryRepo> storyRepoProvider;

  public StoryModule_ProvideStoryUseCaseFactory(Provider<StoryRepo> storyRepoProvider) {
    this.storyRepoProvider = storyRepoProvider;
  }

  @Override
  public StoryUseCase get() {
    // A StoryRepo is requested on every call, so a new use case is built each time.
    return provideStoryUseCase(storyRepoProvider.get());
  }

  public static StoryModule_ProvideStoryUseCaseFactory create(
      Provider<StoryRepo> storyRepoProvider) {
    return new StoryModule_ProvideStoryUseCaseFactory(storyRepoProvider);
  }

  public static StoryUseCase provideStoryUseCase(StoryRepo storyRepo) {
    // A null StoryUseCase from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(StoryModule.INSTANCE.provideStoryUseCase(storyRepo));
  }
}

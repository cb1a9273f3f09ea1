package com.valtator.creepyone.feature_story.presentation.story_list;

import androidx.lifecycle.SavedStateHandle;

import com.valtator.creepyone.feature_story.domain.use_case.StoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryListViewModel_Factory implements Factory<StoryListViewModel> {
  private final Provider<StoryUseCase> storyUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoryListViewModel_Factory(Provider<StoryUseCase> storyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storyUseCaseProvider = storyUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoryListViewModel get() {
    // Both dependencies are fetched on each call. The SavedStateHandle belongs to the ViewModel
    // being created.
    return newInstance(storyUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static StoryListViewModel_Factory create(Provider<StoryUseCase> storyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoryListViewModel_Factory(storyUseCaseProvider, savedStateHandleProvider);
  }

  public static StoryListViewModel newInstance(StoryUseCase storyUseCase,
      SavedStateHandle savedStateHandle) {
    // This builds the ViewModel directly from its two arguments, without going through the
    // providers.
    return new StoryListViewModel(storyUseCase, savedStateHandle);
  }
}

package im.vector.app.features.home;

import android.content.Context;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.settings.VectorPreferences;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class HomeActivityViewModel_AssistedFactory implements HomeActivityViewModel.Factory {
  private final Provider<ActiveSessionHolder> activeSessionHolder;

  private final Provider<ReAuthHelper> reAuthHelper;

  private final Provider<VectorPreferences> vectorPreferences;

  private final Provider<Context> applicationContext;

  public HomeActivityViewModel_AssistedFactory(
      Provider<ActiveSessionHolder> activeSessionHolder, Provider<ReAuthHelper> reAuthHelper,
      Provider<VectorPreferences> vectorPreferences, Provider<Context> applicationContext) {
    this.activeSessionHolder = activeSessionHolder;
    this.reAuthHelper = reAuthHelper;
    this.vectorPreferences = vectorPreferences;
    this.applicationContext = applicationContext;
  }

  @Override
  public HomeActivityViewModel create(HomeActivityViewState initialState, HomeActivityArgs args) {
    return new HomeActivityViewModel(initialState, args,
        activeSessionHolder.get(),
        reAuthHelper.get(),
        vectorPreferences.get(),
        applicationContext.get());
  }
}

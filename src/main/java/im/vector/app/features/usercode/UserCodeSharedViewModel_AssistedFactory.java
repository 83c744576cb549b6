package im.vector.app.features.usercode;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class UserCodeSharedViewModel_AssistedFactory implements UserCodeSharedViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RawService> rawService;

  public UserCodeSharedViewModel_AssistedFactory(Provider<Session> session,
      Provider<StringProvider> stringProvider, Provider<RawService> rawService) {
    this.session = session;
    this.stringProvider = stringProvider;
    this.rawService = rawService;
  }

  @Override
  public UserCodeSharedViewModel create(UserCodeState initialState) {
    return new UserCodeSharedViewModel(initialState, session.get(), stringProvider.get(), rawService.get());
  }
}

package im.vector.app.features.discovery.change;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class SetIdentityServerViewModel_AssistedFactory implements SetIdentityServerViewModel.Factory {
  private final Provider<Session> mxSession;

  private final Provider<StringProvider> stringProvider;

  public SetIdentityServerViewModel_AssistedFactory(
      Provider<Session> mxSession,
      Provider<StringProvider> stringProvider) {
    this.mxSession = mxSession;
    this.stringProvider = stringProvider;
  }

  @Override
  public SetIdentityServerViewModel create(SetIdentityServerState initialState) {
    return new SetIdentityServerViewModel(initialState, mxSession.get(), stringProvider.get());
  }
}

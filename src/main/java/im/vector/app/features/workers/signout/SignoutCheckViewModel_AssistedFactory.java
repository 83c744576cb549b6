package im.vector.app.features.workers.signout;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class SignoutCheckViewModel_AssistedFactory implements SignoutCheckViewModel.Factory {
  private final Provider<Session> session;

  public SignoutCheckViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public SignoutCheckViewModel create(SignoutCheckViewState initialState) {
    return new SignoutCheckViewModel(initialState, session.get());
  }
}

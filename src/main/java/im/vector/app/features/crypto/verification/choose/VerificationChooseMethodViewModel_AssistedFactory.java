package im.vector.app.features.crypto.verification.choose;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class VerificationChooseMethodViewModel_AssistedFactory implements VerificationChooseMethodViewModel.Factory {
  private final javax.inject.Provider<Session> session;

  public VerificationChooseMethodViewModel_AssistedFactory(javax.inject.Provider<Session> session) {
    this.session = session;
  }

  @Override
  public VerificationChooseMethodViewModel create(VerificationChooseMethodViewState state) {
    return new VerificationChooseMethodViewModel(state, session.get());
  }
}

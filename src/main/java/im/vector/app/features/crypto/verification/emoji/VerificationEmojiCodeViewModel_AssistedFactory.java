package im.vector.app.features.crypto.verification.emoji;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class VerificationEmojiCodeViewModel_AssistedFactory implements VerificationEmojiCodeViewModel.Factory {
  private final javax.inject.Provider<Session> session;

  public VerificationEmojiCodeViewModel_AssistedFactory(javax.inject.Provider<Session> session) {
    this.session = session;
  }

  @Override
  public VerificationEmojiCodeViewModel create(VerificationEmojiCodeViewState state) {
    return new VerificationEmojiCodeViewModel(state, session.get());
  }
}

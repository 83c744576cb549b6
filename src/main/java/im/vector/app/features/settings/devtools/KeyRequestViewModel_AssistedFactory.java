package im.vector.app.features.settings.devtools;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class KeyRequestViewModel_AssistedFactory implements KeyRequestViewModel.Factory {
  private final Provider<Session> session;

  public KeyRequestViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public KeyRequestViewModel create(KeyRequestViewState initialState) {
    return new KeyRequestViewModel(initialState, session.get());
  }
}

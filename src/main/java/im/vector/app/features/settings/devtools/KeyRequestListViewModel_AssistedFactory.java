package im.vector.app.features.settings.devtools;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class KeyRequestListViewModel_AssistedFactory implements KeyRequestListViewModel.Factory {
  private final Provider<Session> session;

  public KeyRequestListViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public KeyRequestListViewModel create(KeyRequestListViewState initialState) {
    return new KeyRequestListViewModel(initialState, session.get());
  }
}

package im.vector.app.features.roomprofile.alias;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomAliasViewModel_AssistedFactory implements RoomAliasViewModel.Factory {
  private final Provider<Session> session;

  public RoomAliasViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomAliasViewModel create(RoomAliasViewState initialState) {
    return new RoomAliasViewModel(initialState, session.get());
  }
}

package im.vector.app.features.roomprofile.permissions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class RoomPermissionsViewModel_AssistedFactory implements RoomPermissionsViewModel.Factory {
  private final Provider<Session> session;

  public RoomPermissionsViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomPermissionsViewModel create(RoomPermissionsViewState initialState) {
    return new RoomPermissionsViewModel(initialState, session.get());
  }
}

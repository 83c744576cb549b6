package im.vector.app.features.roomprofile.uploads;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class RoomUploadsViewModel_AssistedFactory implements RoomUploadsViewModel.Factory {
  private final Provider<Session> session;

  public RoomUploadsViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomUploadsViewModel create(RoomUploadsViewState initialState) {
    return new RoomUploadsViewModel(initialState, session.get());
  }
}

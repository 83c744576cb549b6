package im.vector.app.features.roomdirectory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public  final class RoomDirectoryViewModel_AssistedFactory implements RoomDirectoryViewModel.Factory {
  private final Provider<Session> session;

  public RoomDirectoryViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomDirectoryViewModel create(PublicRoomsViewState initialState) {
    return new RoomDirectoryViewModel(initialState, session.get());
  }
}

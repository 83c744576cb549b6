package im.vector.app.features.roomdirectory.roompreview;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomPreviewViewModel_AssistedFactory implements RoomPreviewViewModel.Factory {
  private final Provider<Session> session;

  public RoomPreviewViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomPreviewViewModel create(RoomPreviewViewState initialState) {
    return new RoomPreviewViewModel(initialState, session.get());
  }
}

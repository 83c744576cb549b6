package im.vector.app.features.roomdirectory.picker;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomDirectoryPickerViewModel_AssistedFactory implements RoomDirectoryPickerViewModel.Factory {
  private final Provider<Session> session;

  public RoomDirectoryPickerViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomDirectoryPickerViewModel create(RoomDirectoryPickerViewState initialState) {
    return new RoomDirectoryPickerViewModel(initialState, session.get());
  }
}

package im.vector.app.features.roomdirectory.createroom;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class CreateRoomViewModel_AssistedFactory implements CreateRoomViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<RawService> rawService;

  public CreateRoomViewModel_AssistedFactory(Provider<Session> session,
      Provider<RawService> rawService) {
    this.session = session;
    this.rawService = rawService;
  }

  @Override
  public CreateRoomViewModel create(CreateRoomViewState initialState) {
    return new CreateRoomViewModel(initialState, session.get(), rawService.get());
  }
}

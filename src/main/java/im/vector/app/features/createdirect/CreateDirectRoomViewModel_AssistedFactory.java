package im.vector.app.features.createdirect;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class CreateDirectRoomViewModel_AssistedFactory implements CreateDirectRoomViewModel.Factory {
  private final Provider<RawService> rawService;

  private final Provider<Session> session;

  public CreateDirectRoomViewModel_AssistedFactory(Provider<RawService> rawService,
      Provider<Session> session) {
    this.rawService = rawService;
    this.session = session;
  }

  @Override
  public CreateDirectRoomViewModel create(CreateDirectRoomViewState initialState) {
    return new CreateDirectRoomViewModel(initialState, rawService.get(), session.get());
  }
}

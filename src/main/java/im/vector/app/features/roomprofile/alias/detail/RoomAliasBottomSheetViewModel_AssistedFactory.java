package im.vector.app.features.roomprofile.alias.detail;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomAliasBottomSheetViewModel_AssistedFactory implements RoomAliasBottomSheetViewModel.Factory {
  private final Provider<Session> session;

  public RoomAliasBottomSheetViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomAliasBottomSheetViewModel create(RoomAliasBottomSheetState initialState) {
    return new RoomAliasBottomSheetViewModel(initialState, session.get());
  }
}

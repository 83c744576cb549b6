package im.vector.app.features.roomprofile.banned;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomBannedMemberListViewModel_AssistedFactory implements RoomBannedMemberListViewModel.Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> session;

  public RoomBannedMemberListViewModel_AssistedFactory(Provider<StringProvider> stringProvider,
      Provider<Session> session) {
    this.stringProvider = stringProvider;
    this.session = session;
  }

  @Override
  public RoomBannedMemberListViewModel create(RoomBannedMemberListViewState initialState) {
    return new RoomBannedMemberListViewModel(initialState, stringProvider.get(), session.get());
  }
}

package im.vector.app.features.roommemberprofile;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomMemberProfileViewModel_AssistedFactory implements RoomMemberProfileViewModel.Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> session;

  public RoomMemberProfileViewModel_AssistedFactory(Provider<StringProvider> stringProvider,
      Provider<Session> session) {
    this.stringProvider = stringProvider;
    this.session = session;
  }

  @Override
  public RoomMemberProfileViewModel create(RoomMemberProfileViewState initialState) {
    return new RoomMemberProfileViewModel(initialState, stringProvider.get(), session.get());
  }
}

package im.vector.app.features.roomprofile.members;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomMemberListViewModel_AssistedFactory implements RoomMemberListViewModel.Factory {
  private final Provider<RoomMemberSummaryComparator> roomMemberSummaryComparator;

  private final Provider<Session> session;

  public RoomMemberListViewModel_AssistedFactory(
      Provider<RoomMemberSummaryComparator> roomMemberSummaryComparator,
      Provider<Session> session) {
    this.roomMemberSummaryComparator = roomMemberSummaryComparator;
    this.session = session;
  }

  @Override
  public RoomMemberListViewModel create(RoomMemberListViewState initialState) {
    return new RoomMemberListViewModel(initialState, roomMemberSummaryComparator.get(), session.get());
  }
}

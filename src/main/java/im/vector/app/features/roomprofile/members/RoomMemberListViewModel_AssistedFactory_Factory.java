/*
 * Supplies RoomMemberListViewModel_AssistedFactory objects, which pair a member list view state
 * with a RoomMemberSummaryComparator and a Session to make the view model. get() passes the two
 * providers on unresolved. The comparator and session are therefore fetched in each create call of
 * the assisted factory, not when this factory's get() runs.
 */
package im.vector.app.features.roomprofile.members;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomMemberListViewModel_AssistedFactory_Factory implements Factory<RoomMemberListViewModel_AssistedFactory> {
  // The comparator type lives in this package, so no import is needed.
  private final Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberListViewModel_AssistedFactory_Factory(
      Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider,
      Provider<Session> sessionProvider) {
    this.roomMemberSummaryComparatorProvider = roomMemberSummaryComparatorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomMemberListViewModel_AssistedFactory get() {
    // Every call returns a new assisted factory; all of them share the same two providers, so any
    // scoping of the comparator or session is decided by those providers.
    return newInstance(roomMemberSummaryComparatorProvider, sessionProvider);
  }

  public static RoomMemberListViewModel_AssistedFactory_Factory create(
      Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider,
      Provider<Session> sessionProvider) {
    return new RoomMemberListViewModel_AssistedFactory_Factory(roomMemberSummaryComparatorProvider, sessionProvider);
  }

  public static RoomMemberListViewModel_AssistedFactory newInstance(
      Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider,
      Provider<Session> sessionProvider) {
    return new RoomMemberListViewModel_AssistedFactory(roomMemberSummaryComparatorProvider, sessionProvider);
  }
}

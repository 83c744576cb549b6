/*
 * Supplies RoomListQuickActionsViewModel_AssistedFactory objects that hold the session provider
 * rather than a resolved Session.
 */
package im.vector.app.features.home.room.list.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomListQuickActionsViewModel_AssistedFactory_Factory implements Factory<RoomListQuickActionsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomListQuickActionsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomListQuickActionsViewModel_AssistedFactory get() {
    // The provider itself is passed, not its value, so the Session is fetched only when the
    // assisted factory's create builds a view model from an initial state.
    return newInstance(sessionProvider);
  }

  public static RoomListQuickActionsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomListQuickActionsViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomListQuickActionsViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new RoomListQuickActionsViewModel_AssistedFactory(sessionProvider);
  }
}

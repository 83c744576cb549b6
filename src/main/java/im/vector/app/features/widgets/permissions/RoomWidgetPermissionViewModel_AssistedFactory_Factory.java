/*
 * Builds the RoomWidgetPermissionViewModel_AssistedFactory, which implements
 * RoomWidgetPermissionViewModel.Factory, the type written into WidgetActivity's
 * permissionsViewModelFactory field. It keeps only the Session provider. It resolves that provider
 * inside create and pairs the session with the caller's initial RoomWidgetPermissionViewState.
 */
package im.vector.app.features.widgets.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomWidgetPermissionViewModel_AssistedFactory_Factory implements Factory<RoomWidgetPermissionViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public RoomWidgetPermissionViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomWidgetPermissionViewModel_AssistedFactory get() {
    // A new assisted factory is made on every get call, but all of them share the same Session
    // provider.
    return newInstance(sessionProvider);
  }

  public static RoomWidgetPermissionViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomWidgetPermissionViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static RoomWidgetPermissionViewModel_AssistedFactory newInstance(
      Provider<Session> session) {
    return new RoomWidgetPermissionViewModel_AssistedFactory(session);
  }
}

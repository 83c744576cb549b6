/*
 * Fills two view-model factory fields on a RoomDetailActivity that already exists, rather than
 * building the activity. injectMembers resolves each provider once per call and hands the value to
 * a static setter that assigns straight to the activity's field. Those fields must therefore stay
 * non-private and reachable from this package.
 */
package im.vector.app.features.home.room.detail;

import dagger.MembersInjector;

import im.vector.app.features.room.RequireActiveMembershipViewModel;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;

import javax.inject.Provider;

public final class RoomDetailActivity_MembersInjector implements MembersInjector<RoomDetailActivity> {
  private final Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider;

  private final Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider;

  public RoomDetailActivity_MembersInjector(
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider,
      Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider) {
    this.requireActiveMembershipViewModelFactoryProvider = requireActiveMembershipViewModelFactoryProvider;
    this.permissionsViewModelFactoryProvider = permissionsViewModelFactoryProvider;
  }

  public static MembersInjector<RoomDetailActivity> create(
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider,
      Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider) {
    return new RoomDetailActivity_MembersInjector(requireActiveMembershipViewModelFactoryProvider, permissionsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomDetailActivity instance) {
    // The membership factory is set before the widget-permission one. Calling injectMembers again
    // resolves both providers afresh and overwrites the fields.
    injectRequireActiveMembershipViewModelFactory(instance, requireActiveMembershipViewModelFactoryProvider.get());
    injectPermissionsViewModelFactory(instance, permissionsViewModelFactoryProvider.get());
  }

  /**
   * The static setters let other wiring code set one field from an already resolved value, without
   * a provider or an injector instance.
   */
  public static void injectRequireActiveMembershipViewModelFactory(RoomDetailActivity instance,
      RequireActiveMembershipViewModel.Factory requireActiveMembershipViewModelFactory) {
    instance.requireActiveMembershipViewModelFactory = requireActiveMembershipViewModelFactory;
  }

  public static void injectPermissionsViewModelFactory(RoomDetailActivity instance,
      RoomWidgetPermissionViewModel.Factory permissionsViewModelFactory) {
    instance.permissionsViewModelFactory = permissionsViewModelFactory;
  }
}

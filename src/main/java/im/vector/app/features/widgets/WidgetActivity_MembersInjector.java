/*
 * Fills the two view-model factory fields of an already constructed WidgetActivity, acting as a
 * Dagger MembersInjector. The providers are stored at construction and are asked for values only
 * when injectMembers runs. The static inject methods each write one field and can be called
 * without an injector instance.
 */
package im.vector.app.features.widgets;

import dagger.MembersInjector;

import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;

import javax.inject.Provider;

public final class WidgetActivity_MembersInjector implements MembersInjector<WidgetActivity> {
  private final Provider<WidgetViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider;

  public WidgetActivity_MembersInjector(Provider<WidgetViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsViewModelFactoryProvider = permissionsViewModelFactoryProvider;
  }

  public static MembersInjector<WidgetActivity> create(
      Provider<WidgetViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomWidgetPermissionViewModel.Factory> permissionsViewModelFactoryProvider) {
    return new WidgetActivity_MembersInjector(viewModelFactoryProvider, permissionsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WidgetActivity instance) {
    // Both providers are read again on each call, and the fields are plain assignments, so a
    // second injectMembers call replaces the factories written by the first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionsViewModelFactory(instance, permissionsViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WidgetActivity instance,
      WidgetViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionsViewModelFactory(WidgetActivity instance,
      RoomWidgetPermissionViewModel.Factory permissionsViewModelFactory) {
    instance.permissionsViewModelFactory = permissionsViewModelFactory;
  }
}

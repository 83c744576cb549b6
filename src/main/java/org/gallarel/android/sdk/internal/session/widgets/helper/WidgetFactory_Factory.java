/*
 * Supplies Dagger with WidgetFactory instances, each built from a UserDataSource, a
 * RealmSessionProvider and the user id string. The three providers are read only when get() runs,
 * so each call creates a separate WidgetFactory with freshly fetched dependencies.
 */
package org.gallarel.android.sdk.internal.session.widgets.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;

public final class WidgetFactory_Factory implements Factory {
  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<RealmSessionProvider> realmSessionProvider;

  /**
   * Its String is passed as the third constructor argument.
   */
  public final Provider<String> userIdProvider;

  public WidgetFactory_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<RealmSessionProvider> realmSessionProvider, Provider<String> userIdProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Object get() {
    return new WidgetFactory(userDataSourceProvider.get(), realmSessionProvider.get(), userIdProvider.get());
  }
}

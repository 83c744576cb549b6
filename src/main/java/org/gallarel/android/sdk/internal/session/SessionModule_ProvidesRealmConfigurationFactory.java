/*
 * Supplies the session's RealmConfiguration by resolving the SessionRealmConfigurationFactory and
 * passing it to SessionModule.providesRealmConfiguration; every get() repeats both steps and keeps
 * nothing between calls.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory;

public final class SessionModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  /**
   * The configuration factory is looked up only inside get(), never at construction.
   */
  private final Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider;

  public SessionModule_ProvidesRealmConfigurationFactory(Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    this.realmConfigurationFactoryProvider = realmConfigurationFactoryProvider;
  }

  @Override
  public RealmConfiguration get() {
    return SessionModule.providesRealmConfiguration(realmConfigurationFactoryProvider.get());
  }
}

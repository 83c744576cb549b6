/*
 * Creates a DirectChatsHelper with a RealmConfiguration taken from the provider on each get()
 * call. The helper opens its own Realm from that configuration on every lookup.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

/**
 * Builds DirectChatsHelper from its providers, resolving each one on every get() call.
 */
public final class DirectChatsHelper_Factory implements Factory {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public DirectChatsHelper_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Object get() {
    return new DirectChatsHelper(realmConfigurationProvider.get());
  }
}

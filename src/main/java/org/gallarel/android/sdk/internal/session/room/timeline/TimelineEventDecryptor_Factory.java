/*
 * Builds a TimelineEventDecryptor for Dagger from a Realm configuration and a crypto service.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;

public final class TimelineEventDecryptor_Factory implements Factory<TimelineEventDecryptor> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public TimelineEventDecryptor_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public TimelineEventDecryptor get() {
    // Both providers are resolved on each get(), so every call yields a separate decryptor built
    // on whatever configuration and crypto service those providers return.
    return new TimelineEventDecryptor(realmConfigurationProvider.get(), cryptoServiceProvider.get());
  }
}

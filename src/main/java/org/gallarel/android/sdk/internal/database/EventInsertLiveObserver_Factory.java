/*
 * Builds EventInsertLiveObserver instances for dependency injection: each get() call reads the
 * realm configuration, the set of live processors and the event decryptor from their providers and
 * passes them to a new observer.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import java.util.Set;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor;

public final class EventInsertLiveObserver_Factory implements Factory {
   public final Provider<EventDecryptor> eventDecryptorProvider;
   public final Provider<Set<EventInsertLiveProcessor>> processorsProvider;
   public final Provider<RealmConfiguration> realmConfigurationProvider;

   public EventInsertLiveObserver_Factory(Provider<RealmConfiguration> realmConfigurationProvider, Provider<Set<EventInsertLiveProcessor>> processorsProvider, Provider<EventDecryptor> eventDecryptorProvider) {
      this.realmConfigurationProvider = realmConfigurationProvider;
      this.processorsProvider = processorsProvider;
      this.eventDecryptorProvider = eventDecryptorProvider;
   }

   @Override
   public Object get() {
      // The providers are queried anew on every call, so whether separate observers share a
      // configuration, processor set or decryptor depends on how those providers are bound, not on
      // this factory.
      return new EventInsertLiveObserver(this.realmConfigurationProvider.get(), this.processorsProvider.get(), this.eventDecryptorProvider.get());
   }
}

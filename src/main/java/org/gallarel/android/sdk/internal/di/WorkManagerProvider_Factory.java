/*
 * Produces a WorkManagerProvider by combining the Android Context with the session id string, both
 * fetched from their providers on each get() call.
 */
package org.gallarel.android.sdk.internal.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkManagerProvider_Factory implements Factory {
   public final Provider<Context> contextProvider;
   public final Provider<String> sessionIdProvider;

   public WorkManagerProvider_Factory(Provider<Context> contextProvider, Provider<String> sessionIdProvider) {
      this.contextProvider = contextProvider;
      this.sessionIdProvider = sessionIdProvider;
   }

   @Override
   public Object get() {
      return new WorkManagerProvider(this.contextProvider.get(), this.sessionIdProvider.get());
   }
}

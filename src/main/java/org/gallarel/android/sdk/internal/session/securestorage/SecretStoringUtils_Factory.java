/*
 * Dagger factory that builds a SecretStoringUtils from the injected Android Context.
 */
package org.gallarel.android.sdk.internal.session.securestorage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretStoringUtils_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public SecretStoringUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here: each get() resolves the Context again and constructs a fresh
    // instance.
    return new SecretStoringUtils(contextProvider.get());
  }
}

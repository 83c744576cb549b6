/*
 * Dagger factory for RealmKeysUtils: each get builds a new instance from the Context and
 * SecretStoringUtils that its providers supply at that moment. Nothing is kept between calls.
 */
package org.gallarel.android.sdk.internal.database;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils;

public final class RealmKeysUtils_Factory implements Factory<RealmKeysUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<SecretStoringUtils> secretStoringUtilsProvider;

  public RealmKeysUtils_Factory(Provider<Context> contextProvider, Provider<SecretStoringUtils> secretStoringUtilsProvider) {
    this.contextProvider = contextProvider;
    this.secretStoringUtilsProvider = secretStoringUtilsProvider;
  }

  @Override
  public RealmKeysUtils get() {
    return new RealmKeysUtils(contextProvider.get(), secretStoringUtilsProvider.get());
  }
}

/*
 * Supplies the user MD5 string by passing the resolved user id string to
 * SessionModule.providesUserMd5 on each get().
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionModule_ProvidesUserMd5Factory implements Factory<String> {
  private final Provider<String> userIdProvider;

  public SessionModule_ProvidesUserMd5Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    return SessionModule.providesUserMd5(userIdProvider.get());
  }
}

/*
 * Supplies the session id string, which SessionModule.providesSessionId derives from the resolved
 * Credentials; each get() resolves the credentials again.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class SessionModule_ProvidesSessionIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesSessionIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return SessionModule.providesSessionId(credentialsProvider.get());
  }
}

/*
 * Creates DefaultContentUrlResolver for injection. Each get() reads the homeserver connection
 * config from its provider and passes it to the resolver's only constructor argument, so the
 * resolver works from that config.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class DefaultContentUrlResolver_Factory implements Factory {
  public final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  public DefaultContentUrlResolver_Factory(
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
  }

  @Override
  public Object get() {
    return new DefaultContentUrlResolver(homeServerConnectionConfigProvider.get());
  }
}

/*
 * Creates WebRtcPeerConnectionManager objects for Dagger by constructor injection, from an Android
 * Context and the active session data source.
 */
package im.vector.app.features.call;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;

public final class WebRtcPeerConnectionManager_Factory implements Factory<WebRtcPeerConnectionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public WebRtcPeerConnectionManager_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public WebRtcPeerConnectionManager get() {
    // Both providers are resolved on every get() call, context first. This class keeps no
    // instance, so any sharing of one manager comes from how this factory is bound.
    return newInstance(contextProvider.get(), activeSessionDataSourceProvider.get());
  }

  public static WebRtcPeerConnectionManager_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new WebRtcPeerConnectionManager_Factory(contextProvider, activeSessionDataSourceProvider);
  }

  /**
   * Needs both values already in hand and calls the constructor with no checks of its own.
   */
  public static WebRtcPeerConnectionManager newInstance(Context context,
      ActiveSessionDataSource activeSessionDataSource) {
    return new WebRtcPeerConnectionManager(context, activeSessionDataSource);
  }
}

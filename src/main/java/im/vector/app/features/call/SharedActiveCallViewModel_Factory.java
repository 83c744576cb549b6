/*
 * Creates SharedActiveCallViewModel objects for Dagger by constructor injection, passing in the
 * one WebRtcPeerConnectionManager it needs.
 */
package im.vector.app.features.call;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedActiveCallViewModel_Factory implements Factory<SharedActiveCallViewModel> {
  private final Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider;

  public SharedActiveCallViewModel_Factory(
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider) {
    this.webRtcPeerConnectionManagerProvider = webRtcPeerConnectionManagerProvider;
  }

  @Override
  public SharedActiveCallViewModel get() {
    // Asks the provider for a manager on every get() call. This class keeps no instance, so
    // whether successive view models share one manager depends on how that provider is bound.
    return newInstance(webRtcPeerConnectionManagerProvider.get());
  }

  public static SharedActiveCallViewModel_Factory create(
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider) {
    return new SharedActiveCallViewModel_Factory(webRtcPeerConnectionManagerProvider);
  }

  /**
   * Calls the constructor with a manager already at hand and adds no checks of its own.
   */
  public static SharedActiveCallViewModel newInstance(
      WebRtcPeerConnectionManager webRtcPeerConnectionManager) {
    return new SharedActiveCallViewModel(webRtcPeerConnectionManager);
  }
}

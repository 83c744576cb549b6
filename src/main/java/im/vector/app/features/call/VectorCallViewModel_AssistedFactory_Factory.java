/*
 * Supplies the assisted factory that builds VectorCallViewModel objects from an initial state and
 * call arguments given at use time. get() forwards the session, peer connection manager and
 * proximity manager providers without resolving them. The returned factory calls each provider
 * once inside every create(initialState, args) call, so those three values are fetched per view
 * model rather than when this factory runs.
 */
package im.vector.app.features.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class VectorCallViewModel_AssistedFactory_Factory implements Factory<VectorCallViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider;

  private final Provider<CallProximityManager> proximityManagerProvider;

  public VectorCallViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<CallProximityManager> proximityManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.webRtcPeerConnectionManagerProvider = webRtcPeerConnectionManagerProvider;
    this.proximityManagerProvider = proximityManagerProvider;
  }

  @Override
  public VectorCallViewModel_AssistedFactory get() {
    // Resolving the providers here instead would fix one session and one manager for every view
    // model the assisted factory ever makes.
    return newInstance(sessionProvider, webRtcPeerConnectionManagerProvider, proximityManagerProvider);
  }

  public static VectorCallViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<CallProximityManager> proximityManagerProvider) {
    return new VectorCallViewModel_AssistedFactory_Factory(sessionProvider, webRtcPeerConnectionManagerProvider, proximityManagerProvider);
  }

  /**
   * Builds the assisted factory directly from providers the caller already holds.
   */
  public static VectorCallViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<CallProximityManager> proximityManagerProvider) {
    return new VectorCallViewModel_AssistedFactory(sessionProvider, webRtcPeerConnectionManagerProvider, proximityManagerProvider);
  }
}

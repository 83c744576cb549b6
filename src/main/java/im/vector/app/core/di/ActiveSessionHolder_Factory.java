/*
 * Builds an ActiveSessionHolder from eight injected providers: the authentication service, the
 * active-session data source, the handlers for key requests and incoming verification requests,
 * the WebRTC peer-connection manager, the push-rule trigger listener, a session listener and the
 * image manager. The constructor stores the providers and resolves nothing. Each get() call
 * resolves all eight and returns a new holder, so any sharing of its collaborators depends
 * entirely on how the providers are scoped.
 */
package im.vector.app.core.di;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.features.call.WebRtcPeerConnectionManager;
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler;
import im.vector.app.features.notifications.PushRuleTriggerListener;
import im.vector.app.features.session.SessionListener;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

public final class ActiveSessionHolder_Factory implements Factory<ActiveSessionHolder> {
  public final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * Supplies the ActiveSessionDataSource despite its field name. ImageManager_Factory injects the
   * same type, so the two objects can share a data source if the binding is scoped.
   */
  public final Provider<ActiveSessionDataSource> sessionObservableStoreProvider;

  public final Provider<KeyRequestHandler> keyRequestHandlerProvider;

  public final Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider;

  public final Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider;

  public final Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider;

  public final Provider<SessionListener> sessionListenerProvider;

  public final Provider<ImageManager> imageManagerProvider;

  /**
   * The argument order must match ActiveSessionHolder's constructor exactly, because get() passes
   * the resolved values in this same sequence.
   */
  public ActiveSessionHolder_Factory(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionDataSource> sessionObservableStoreProvider,
      Provider<KeyRequestHandler> keyRequestHandlerProvider,
      Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.sessionObservableStoreProvider = sessionObservableStoreProvider;
    this.keyRequestHandlerProvider = keyRequestHandlerProvider;
    this.incomingVerificationRequestHandlerProvider = incomingVerificationRequestHandlerProvider;
    this.webRtcPeerConnectionManagerProvider = webRtcPeerConnectionManagerProvider;
    this.pushRuleTriggerListenerProvider = pushRuleTriggerListenerProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ActiveSessionHolder get() {
    // Calls each provider once, left to right, then builds the holder. If any provider throws, no
    // holder is created.
    return new ActiveSessionHolder(authenticationServiceProvider.get(), sessionObservableStoreProvider.get(), keyRequestHandlerProvider.get(), incomingVerificationRequestHandlerProvider.get(), webRtcPeerConnectionManagerProvider.get(), pushRuleTriggerListenerProvider.get(), sessionListenerProvider.get(), imageManagerProvider.get());
  }
}

/*
 * Fills the peerConnectionManager and callViewModel fields of an existing CallConnection from two
 * Providers captured when the injector is made through the constructor or create. injectMembers
 * asks each Provider for a value on every call, the peer connection manager first and then the
 * view model, and hands each value to a static setter that writes the field directly. Those static
 * setters can also be called on their own to set a single field.
 */
package im.vector.app.features.call.telecom;

import dagger.MembersInjector;

import im.vector.app.features.call.VectorCallViewModel;
import im.vector.app.features.call.WebRtcPeerConnectionManager;

import javax.inject.Provider;

public final class CallConnection_MembersInjector implements MembersInjector<CallConnection> {
  private final Provider<WebRtcPeerConnectionManager> peerConnectionManagerProvider;

  private final Provider<VectorCallViewModel> callViewModelProvider;

  public CallConnection_MembersInjector(
      Provider<WebRtcPeerConnectionManager> peerConnectionManagerProvider,
      Provider<VectorCallViewModel> callViewModelProvider) {
    this.peerConnectionManagerProvider = peerConnectionManagerProvider;
    this.callViewModelProvider = callViewModelProvider;
  }

  public static MembersInjector<CallConnection> create(
      Provider<WebRtcPeerConnectionManager> peerConnectionManagerProvider,
      Provider<VectorCallViewModel> callViewModelProvider) {
    return new CallConnection_MembersInjector(peerConnectionManagerProvider, callViewModelProvider);
  }

  public static void injectCallViewModel(CallConnection instance,
      VectorCallViewModel callViewModel) {
    instance.callViewModel = callViewModel;
  }

  public static void injectPeerConnectionManager(CallConnection instance,
      WebRtcPeerConnectionManager peerConnectionManager) {
    instance.peerConnectionManager = peerConnectionManager;
  }

  @Override
  public void injectMembers(CallConnection instance) {
    // get() is called afresh for each instance being filled, so whether two connections share one
    // manager depends on how the Provider is bound.
    injectPeerConnectionManager(instance, peerConnectionManagerProvider.get());
    injectCallViewModel(instance, callViewModelProvider.get());
  }
}

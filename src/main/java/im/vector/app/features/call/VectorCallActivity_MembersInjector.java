/*
 * Fills the injected fields of a VectorCallActivity that already exists, by assigning them
 * directly after construction. injectMembers resolves the avatar renderer, the peer connection
 * manager and the call view model factory from their providers and writes them in that order. The
 * static inject methods let each field be set on its own. The fields must be reachable from this
 * package because they are assigned directly.
 */
package im.vector.app.features.call;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class VectorCallActivity_MembersInjector implements MembersInjector<VectorCallActivity> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<WebRtcPeerConnectionManager> peerConnectionManagerProvider;

  private final Provider<VectorCallViewModel.Factory> viewModelFactoryProvider;

  public VectorCallActivity_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<WebRtcPeerConnectionManager> peerConnectionManagerProvider,
      Provider<VectorCallViewModel.Factory> viewModelFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.peerConnectionManagerProvider = peerConnectionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VectorCallActivity> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<WebRtcPeerConnectionManager> peerConnectionManagerProvider,
      Provider<VectorCallViewModel.Factory> viewModelFactoryProvider) {
    return new VectorCallActivity_MembersInjector(avatarRendererProvider, peerConnectionManagerProvider, viewModelFactoryProvider);  }

  @Override
  public void injectMembers(VectorCallActivity instance) {
    // Each provider is asked once per injectMembers call, so injecting the same activity twice
    // replaces all three fields with freshly resolved values.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectPeerConnectionManager(instance, peerConnectionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAvatarRenderer(VectorCallActivity instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectPeerConnectionManager(VectorCallActivity instance,
      WebRtcPeerConnectionManager peerConnectionManager) {
    instance.peerConnectionManager = peerConnectionManager;
  }

  public static void injectViewModelFactory(VectorCallActivity instance,
      VectorCallViewModel.Factory viewModelFactory) {
    // Stores the factory itself, so no call view model is created during injection.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Creates HomeDetailFragment through its constructor, so the fragment receives its six
 * dependencies as arguments rather than through field injection. Two of them are view model
 * factories, for HomeDetailViewModel and ServerBackupStatusViewModel. The other four are an
 * AvatarRenderer, a PopupAlertManager, a WebRtcPeerConnectionManager and the VectorPreferences.
 * get() resolves every provider and passes the values to newInstance, which is the only place that
 * calls the constructor.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

import im.vector.app.features.call.WebRtcPeerConnectionManager;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel;

import javax.inject.Provider;

public final class HomeDetailFragment_Factory implements Factory<HomeDetailFragment> {
  /**
   * The fragment receives the view model factory, not a view model, so the factory's own providers
   * are resolved only when it is asked to create one.
   */
  private final Provider<HomeDetailViewModel.Factory> homeDetailViewModelFactoryProvider;

  private final Provider<ServerBackupStatusViewModel.Factory> serverBackupStatusViewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<PopupAlertManager> alertManagerProvider;

  private final Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * The constructor keeps the providers unresolved. Building this factory fetches nothing, and
   * each fragment receives values taken when get() is called.
   */
  public HomeDetailFragment_Factory(
      Provider<HomeDetailViewModel.Factory> homeDetailViewModelFactoryProvider,
      Provider<ServerBackupStatusViewModel.Factory> serverBackupStatusViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.homeDetailViewModelFactoryProvider = homeDetailViewModelFactoryProvider;
    this.serverBackupStatusViewModelFactoryProvider = serverBackupStatusViewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.webRtcPeerConnectionManagerProvider = webRtcPeerConnectionManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public HomeDetailFragment get() {
    // The argument order follows the HomeDetailFragment constructor: view model factory, backup
    // status factory, avatar renderer, alert manager, WebRTC manager, preferences. All six types
    // differ, so swapping two of them fails to build rather than passing the wrong object.
    return newInstance(homeDetailViewModelFactoryProvider.get(), serverBackupStatusViewModelFactoryProvider.get(), avatarRendererProvider.get(), alertManagerProvider.get(), webRtcPeerConnectionManagerProvider.get(), vectorPreferencesProvider.get());
  }

  public static HomeDetailFragment_Factory create(
      Provider<HomeDetailViewModel.Factory> homeDetailViewModelFactoryProvider,
      Provider<ServerBackupStatusViewModel.Factory> serverBackupStatusViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new HomeDetailFragment_Factory(homeDetailViewModelFactoryProvider, serverBackupStatusViewModelFactoryProvider, avatarRendererProvider, alertManagerProvider, webRtcPeerConnectionManagerProvider, vectorPreferencesProvider);
  }

  /**
   * This method is public so code holding ready values can build the fragment without any
   * providers, with the same arguments in the same order as get() uses.
   */
  public static HomeDetailFragment newInstance(
      HomeDetailViewModel.Factory homeDetailViewModelFactory,
      ServerBackupStatusViewModel.Factory serverBackupStatusViewModelFactory,
      AvatarRenderer avatarRenderer, PopupAlertManager alertManager,
      WebRtcPeerConnectionManager webRtcPeerConnectionManager,
      VectorPreferences vectorPreferences) {
    return new HomeDetailFragment(homeDetailViewModelFactory, serverBackupStatusViewModelFactory, avatarRenderer, alertManager, webRtcPeerConnectionManager, vectorPreferences);
  }
}

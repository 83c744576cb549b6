/*
 * Constructs GossipingEventsPaperTrailFragment from its view model factory, a
 * GossipingTrailPagedEpoxyController and a ColorProvider. create stores the three providers. get
 * resolves them and passes the values to newInstance, which calls the constructor.
 * GossipingTrailPagedEpoxyController_Factory builds its controller from providers in the same way,
 * so a full fragment build resolves dependencies at two levels.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class GossipingEventsPaperTrailFragment_Factory implements Factory<GossipingEventsPaperTrailFragment> {
  /**
   * Providers are held instead of values, so nothing is resolved until get runs.
   */
  private final Provider<GossipingEventsPaperTrailViewModel.Factory> viewModelFactoryProvider;

  private final Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  public GossipingEventsPaperTrailFragment_Factory(
      Provider<GossipingEventsPaperTrailViewModel.Factory> viewModelFactoryProvider,
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public GossipingEventsPaperTrailFragment get() {
    // All three providers are queried on every call, and each call yields a new fragment.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get(), colorProvider.get());
  }

  public static GossipingEventsPaperTrailFragment_Factory create(
      Provider<GossipingEventsPaperTrailViewModel.Factory> viewModelFactoryProvider,
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    return new GossipingEventsPaperTrailFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider, colorProvider);
  }

  /**
   * Calls the constructor directly with ready values, with no provider lookups.
   */
  public static GossipingEventsPaperTrailFragment newInstance(
      GossipingEventsPaperTrailViewModel.Factory viewModelFactory,
      GossipingTrailPagedEpoxyController epoxyController, ColorProvider colorProvider) {
    return new GossipingEventsPaperTrailFragment(viewModelFactory, epoxyController, colorProvider);
  }
}

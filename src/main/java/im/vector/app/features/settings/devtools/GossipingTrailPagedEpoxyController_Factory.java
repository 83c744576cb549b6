/*
 * Creates GossipingTrailPagedEpoxyController instances from a StringProvider, a
 * VectorDateFormatter and a ColorProvider. The constructor receives these three values in that
 * order. get resolves the providers on each call and newInstance performs the construction. create
 * is the static entry that stores the providers.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class GossipingTrailPagedEpoxyController_Factory implements Factory<GossipingTrailPagedEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  private final Provider<ColorProvider> colorProvider;

  public GossipingTrailPagedEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public GossipingTrailPagedEpoxyController get() {
    // Resolves strings, date formatter and colours in that order, then builds a new controller.
    // Two calls give two controllers unless a caller caches them.
    return newInstance(stringProvider.get(), vectorDateFormatterProvider.get(), colorProvider.get());
  }

  public static GossipingTrailPagedEpoxyController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    return new GossipingTrailPagedEpoxyController_Factory(stringProvider, vectorDateFormatterProvider, colorProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand. The argument order
   * must line up with the constructor's parameters.
   */
  public static GossipingTrailPagedEpoxyController newInstance(StringProvider stringProvider,
      VectorDateFormatter vectorDateFormatter, ColorProvider colorProvider) {
    return new GossipingTrailPagedEpoxyController(stringProvider, vectorDateFormatter, colorProvider);
  }
}

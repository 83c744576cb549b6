/*
 * Builds WidgetArgsBuilder instances for Dagger, passing in the ActiveSessionHolder taken from the
 * stored provider.
 */
package im.vector.app.features.widgets;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class WidgetArgsBuilder_Factory implements Factory<WidgetArgsBuilder> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public WidgetArgsBuilder_Factory(Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public WidgetArgsBuilder get() {
    // Each call reads the provider again and constructs a new WidgetArgsBuilder, so this factory
    // keeps no instance of its own.
    return newInstance(sessionHolderProvider.get());
  }

  public static WidgetArgsBuilder_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new WidgetArgsBuilder_Factory(sessionHolderProvider);
  }

  public static WidgetArgsBuilder newInstance(ActiveSessionHolder sessionHolder) {
    return new WidgetArgsBuilder(sessionHolder);
  }
}

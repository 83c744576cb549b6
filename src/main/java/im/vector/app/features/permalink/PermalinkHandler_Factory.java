/*
 * Builds PermalinkHandler objects from an ActiveSessionHolder and a Navigator supplied by two
 * providers. create wraps the providers in a factory, get draws from them, and newInstance passes
 * the values straight to the constructor.
 */
package im.vector.app.features.permalink;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.navigation.Navigator;

import javax.inject.Provider;

public final class PermalinkHandler_Factory implements Factory<PermalinkHandler> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<Navigator> navigatorProvider;

  public PermalinkHandler_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<Navigator> navigatorProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PermalinkHandler get() {
    // Each call queries both providers afresh and builds a new PermalinkHandler, because this
    // factory keeps no copy of what it returns.
    return newInstance(activeSessionHolderProvider.get(), navigatorProvider.get());
  }

  public static PermalinkHandler_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<Navigator> navigatorProvider) {
    return new PermalinkHandler_Factory(activeSessionHolderProvider, navigatorProvider);
  }

  public static PermalinkHandler newInstance(ActiveSessionHolder activeSessionHolder,
      Navigator navigator) {
    return new PermalinkHandler(activeSessionHolder, navigator);
  }
}
